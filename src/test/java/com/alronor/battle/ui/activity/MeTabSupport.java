package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AccountStoreKt;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The money screens' tests: the start, the Me tab, and the screens a tap there opens. */
final class MeTabSupport {

    private MeTabSupport() {
    }

    /** Logs a new user in, starts MainActivity from the launcher intent and selects the Me tab. */
    static MainActivity meTab() throws Exception {
        return meTab(AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456"));
    }

    /** As meTab(), for the seeded user 13800000000, who has a balance of 100 yuan. */
    static MainActivity seededUserMeTab() throws Exception {
        return meTab(AppTestSupport.login("13800000000", "123456"));
    }

    private static MainActivity meTab(AccountInfo account) throws Exception {
        // Stored as the login screen stores it, so that MainActivity's session restore finds it.
        AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(), account);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ((BottomNavigationViewEx) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page3);
        AppTestSupport.waitUntil(() -> main.findViewById(R.id.meItems) != null
                && item((RecyclerView) main.findViewById(R.id.meItems), 5) != null);
        return main;
    }

    /** Clicks the view and starts the activity the click asked for, which must be of the given class. */
    static <T extends Activity> T open(Activity from, View view, Class<T> type) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Pays 33 diamonds (shop -> charge, Alipay order settled by the billing service) and redeems the first shop item. */
    static void buyFirstTicket(MainActivity main) throws Exception {
        ShopActivity shop = open(main, main.findViewById(R.id.itemShop), ShopActivity.class);
        ChargeActivity charge = open(shop, shop.findViewById(R.id.ivCharge), ChargeActivity.class);
        AppTestSupport.waitUntil(() -> charge.payTypeAdapter.getItemCount() > 0 && charge.chargeButtonAdapter.getItemCount() > 0);
        String before = lastOrder("recharge", "zfb");
        charge.findViewById(R.id.btnCharge).performClick();
        AppTestSupport.waitUntil(() -> {
            try {
                String order = lastOrder("recharge", "zfb");
                return order != null && !order.equals(before) && AppTestSupport.backend().settleOrder(order);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        waitTimed(() -> shop.shopAdapter.getItemCount() > 0);
        ShopDetailActivity item = open(shop, item((RecyclerView) shop.findViewById(R.id.baseList), 0), ShopDetailActivity.class);
        item.findViewById(R.id.btnExchange).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitForToast("购买成功");
        next();
    }

    /** The next activity started, or null. */
    static Intent next() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** As AppTestSupport.waitUntil, but the main looper's clock also runs (pull-to-refresh animates before it loads). */
    static void waitTimed(java.util.function.BooleanSupplier condition) {
        AppTestSupport.waitUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The id of the last order the backend made of this kind and pay type (its log says so). */
    static String lastOrder(String kind, String payType) throws java.io.IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("order (\\d+) made \\(" + kind + ", " + payType + ",")
                .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                        System.getProperty("backend.log", "target/backend.log"))), java.nio.charset.StandardCharsets.UTF_8));
        String id = null;
        while (m.find()) {
            id = m.group(1);
        }
        return id;
    }

    /** Waits for a toast with this text among those shown (another screen's toast may come after it). */
    static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> AppTestSupport.toastShown(text));
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        AppTestSupport.collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        AppTestSupport.collectTexts(view, out);
        return out;
    }

    /** Waits until some shown text of the activity contains the given part. */
    static void waitForText(Activity activity, String part) {
        AppTestSupport.waitUntil(() -> String.join("|", texts(activity)).contains(part));
    }

    /** The RecyclerView's item at the position, laid out. */
    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
