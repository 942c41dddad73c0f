/*
 * Shows a web page in a WebView using the title, url and optional referer passed in the launching
 * intent, with JavaScript on and the cache bypassed. initData reads those extras and loads the
 * url, adding a Referer header when one was given. initView installs a client that shows a loading
 * indicator when a page starts and hides it when the page finishes. The client also cancels loads
 * that hit SSL errors, and hands two payment-app URL schemes to an external activity before
 * closing this screen.
 */
package com.alronor.battle.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import app.ResourceIds;
import app.base.BaseActivity;
import app.base.ViewContext;
import app.util.ToastKt;
import com.alronor.battle.R;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public final class WebActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Filled from the "referer" extra in initData; it stays null when there are no extras or that
     * key is absent.
     */
    public String referer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitleText(title);
        initBackNavigation();
        WebSettings settings = ((WebView) findViewById(ResourceIds.webView)).getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // getExtras returns null when the intent carries no extras, so the null check is needed
        // before reading the referer.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.referer = extras.getString("referer");
        }
        Map<String, String> headers = new HashMap<>();
        // A null or empty referer sends no Referer header, and the page then loads with an empty
        // header map.
        if (!TextUtils.isEmpty(this.referer)) {
            headers.put("Referer", this.referer);
        }
        // Without a url extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            ((WebView) findViewById(ResourceIds.webView)).loadUrl(url, headers);
        }
    }

    @Override
    public void initView() {
        ((WebView) findViewById(ResourceIds.webView)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebActivity.this.hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the loading indicator with its default argument, and onPageFinished hides
                // it again, so every started page shows the indicator until it completes.
                ViewContext.DefaultImpls.showLoading$default(WebActivity.this, null, 1, null);
            }

            /**
             * 证书错误时取消加载
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
                // Cancelling instead of proceeding makes any page with a certificate problem fail
                // to load.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL falls through to the default WebViewClient behaviour.
                if (url == null) return super.shouldOverrideUrlLoading(view, url);
                final Activity activity = WebActivity.this;
                if (StringsKt.startsWith(url, "weixin://wap/pay?", false)) {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                        // The screen closes only after the external app launched. If no activity
                        // handles the scheme, startActivity throws, a toast is shown and the page
                        // stays open.
                        activity.finish();
                    } catch (Exception e) {
                        ToastKt.showToastRes(activity, R.string.hg_unknown_error);
                    }
                    // Returning true stops the WebView from trying to load the payment scheme
                    // itself, even when the launch failed.
                    return true;
                } else if (StringsKt.startsWith(url, "alipays://platformapi/startapp?", false)) {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        activity.startActivity(intent);
                        activity.finish();
                    } catch (Exception e) {
                        ToastKt.showToastRes(activity, R.string.hg_unknown_error);
                    }
                    return true;
                } else {
                    // All other URLs, http and https included, are loaded inside this WebView.
                    return false;
                }
            }
        });
    }
}
