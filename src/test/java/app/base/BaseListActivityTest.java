/*
 * Drives PackageDetailsActivity under Robolectric through ApiClient as a logged-in user. A new
 * user first sees only the empty block. The user then buys 25 tickets: a fresh screen shows the
 * first 20 rows, and one load-more brings the last 5 and the footer's no-more text. Every wait
 * idles the main looper so that SmartRefreshLayout's timed work gets to run.
 */
package app.base;

import static app.net.api.PlayEndpointsTest.body;
import static app.net.api.PlayEndpointsTest.buyDiamondsByAlipay;
import static app.net.api.PlayEndpointsTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.ResourceIds;
import app.net.ApiClient;
import app.net.api.MallApi;
import app.net.api.RechargeApi;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.request.PurchaseRequest;
import com.alronor.battle.ui.activity.PackageDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseListActivity's paging through a list screen that uses it (the ticket history, 20 rows a page). */
@RunWith(RobolectricTestRunner.class)
public class BaseListActivityTest {

    @After
    public void logOut() {
        // The token is cleared after each test, so a login made in one test does not carry into
        // the next.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** Waits as waitUntil does, letting the refresh layout's delayed starts and animations run their time. */
    private static void waitShown(java.util.function.BooleanSupplier condition) {
        // idleFor moves the looper clock forward by 100 ms between checks, so the layout's posted
        // delays become due and run.
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static List<String> footerTexts(PackageDetailsActivity screen) {
        SmartRefreshLayout refresh = screen.findViewById(ResourceIds.smartRefreshLayout);
        List<String> texts = new ArrayList<>();
        // The footer's texts show whether it displays the no-more message.
        AppTestSupport.collectTexts(refresh.getRefreshFooter().getView(), texts);
        return texts;
    }

    @Test
    public void emptyThenFirstPageThenNextPageThenNoMore() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        PackageDetailsActivity empty = Robolectric.buildActivity(PackageDetailsActivity.class).setup().get();
        // The first screen, with nothing bought yet, waits for the empty block and checks that it
        // holds only the no-record text.
        waitShown(() -> empty.findViewById(ResourceIds.baseListRefresh).getVisibility() == View.VISIBLE);
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(empty.findViewById(ResourceIds.baseListRefresh), texts);
        assertEquals(List.of(empty.getString(R.string.error_empty_norecord)), texts);

        // Diamonds are bought first and then spent on 25 of product 1 for a total of 250, which is
        // 10 each. The assertion takes code 1 as the success code.
        buyDiamondsByAlipay(ApiClient.instance.createService(RechargeApi.class), "25");
        PurchaseRequest buy = new PurchaseRequest();
        buy.setProduct_id(1);
        buy.setNum(25);
        buy.setTotal_amount("250");
        assertEquals(1, call(ApiClient.instance.createService(MallApi.class).purchase(body(buy))).getCode());

        // A second screen is built rather than refreshing the first, so its load comes after the
        // purchase.
        PackageDetailsActivity screen = Robolectric.buildActivity(PackageDetailsActivity.class).setup().get();
        // The first page stops at 20 of the 25 rows. The empty block is gone, and the footer does
        // not yet show the no-more text.
        waitShown(() -> screen.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, screen.findViewById(ResourceIds.baseListRefresh).getVisibility());
        String noMore = screen.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        assertFalse(footerTexts(screen).contains(noMore));

        SmartRefreshLayout refresh = screen.findViewById(ResourceIds.smartRefreshLayout);
        // Load-more is triggered only once the layout is idle (RefreshState.None), and the
        // assertion expects autoLoadMore to start it.
        waitShown(() -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoLoadMore());
        // The second page adds the remaining 5 rows (20 + 5 = 25), after which the footer shows
        // the no-more text.
        waitShown(() -> screen.getAdapter().getItemCount() == 25);
        waitShown(() -> footerTexts(screen).contains(noMore));
        // The row at index 24, the last one, carries the bought ticket's name.
        assertTrue(screen.getAdapter().getPackages().get(24).getTicketName().contains("单排参赛券"));
    }
}
