package com.alronor.battle.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** The agreement and privacy links open WebActivity; weixin:// and alipays:// links are handed on and the page closes. */
    @Test
    public void agreementsOpenInWebActivityAndPayLinksAreHandedOn() {
        LoginActivity login = openLogin();
        tap(login, R.id.tvAgreement);
        WebActivity agreement = next(login, WebActivity.class);
        WebView web = agreement.findViewById(ResourceIds.webView);
        // The expected address is read from the app settings at run time, so the check follows
        // whatever protocol address those settings hold.
        assertEquals(MqApplication.Companion.getAppSetting().getProtocolService(), shadowOf(web).getLastLoadedUrl());
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(agreement.getWindow().getDecorView(), texts);
        // Collects every text in the page's window, which must include the login screen's
        // agreement string; the list is the failure message.
        assertTrue(texts.toString(), texts.contains(login.getString(R.string.str_agreement)));

        tap(login, R.id.tvPrivacyRule);
        WebActivity privacy = next(login, WebActivity.class);
        WebView privacyWeb = privacy.findViewById(ResourceIds.webView);
        assertEquals(MqApplication.Companion.getAppSetting().getProtocolPrivacy(), shadowOf(privacyWeb).getLastLoadedUrl());

        // Each link gets a newly opened page, because the page is expected to finish once it hands
        // a link on.
        for (String link : new String[]{"weixin://wap/pay?prepayid=1", "alipays://platformapi/startapp?appId=2"}) {
            tap(login, R.id.tvAgreement);
            WebActivity page = next(login, WebActivity.class);
            WebView pageWeb = page.findViewById(ResourceIds.webView);
            WebViewClient client = shadowOf(pageWeb).getWebViewClient();
            // Calling the client directly replaces a real navigation; true means the client
            // handles the link instead of the WebView loading it.
            assertTrue(client.shouldOverrideUrlLoading(pageWeb, link));
            // The intent is read from the page's shadow, not the login screen's, because the page
            // is what starts it.
            Intent handed = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, handed.getAction());
            assertEquals(link, handed.getDataString());
            assertTrue(page.isFinishing());
        }
    }
}
