/*
 * Buys diamonds and two different mall items over the API, then opens the ticket screen with a
 * bare Intent. It compares every text in the list: each owned ticket kind gets a row with its
 * name, expiry date and count.
 */
package com.alronor.battle.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.net.ApiClient;
import app.net.api.MallApi;
import app.net.api.PlayEndpointsTest;
import app.net.api.RechargeApi;
import com.alronor.battle.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;

/** The user's tickets by the screen's own Intent (it reads no extras): a row for each kind bought, with its name, date and count. */
@RunWith(RobolectricTestRunner.class)
public class PackageChildActivityTest {

    @Test
    public void showsTheUsersTickets() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        // Diamonds come first, because the two purchases that follow are paid from them.
        PlayEndpointsTest.buyDiamondsByAlipay(ApiClient.instance.createService(RechargeApi.class), "4");
        PlayEndpointsTest.purchase(ApiClient.instance.createService(MallApi.class), 1, "10");
        // The two purchases are of different items, so two rows are expected rather than one row
        // with a count of two.
        PlayEndpointsTest.purchase(ApiClient.instance.createService(MallApi.class), 2, "30");

        // The screen reads no extras, so an Intent naming only the class is enough.
        PackageChildActivity screen = Robolectric.buildActivity(PackageChildActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PackageChildActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(ResourceIds.baseList);
        // Polls until both rows are attached; the tickets load asynchronously.
        waitFor(() -> list.getChildCount() == 2);
        // Expiry dates depend on when the tickets were bought, so they are read back from the
        // adapter's own data instead of being fixed in the expected string.
        assertEquals("[单排参赛券, 有效期至" + screen.childAdapter.packages.get(0).getExpireDate() + ", 1张, 高手参赛券, 有效期至"
                + screen.childAdapter.packages.get(1).getExpireDate() + ", 1张]", ActScreens.texts(list).toString());
    }
}
