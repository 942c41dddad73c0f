/*
 * Robolectric tests that drive the quick-match flow of a home-tab game page. When logged out, the
 * quick-match box opens login. When logged in, it opens a server and tag picker; matching shows a
 * waiting dialog that ends either in a refusal dialog or on the mate-match screen. The public
 * helpers chain: openQuickMatch returns the picker that mateError takes. Both read
 * ShadowDialog.getLatestDialog, so no other dialog may open between their steps. The shared
 * account token is cleared after each test, so a later launch() starts logged out.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GameBindingBase;
import app.dialog3.MateErrorDialog;
import app.dialog3.QuickMateDialog;
import app.dialog3.QuickMateOptionsDialog;
import app.net.ApiClient;
import app.net.api.MallApi;
import app.net.api.PlayEndpointsTest;
import app.net.api.RechargeApi;
import app.net.api.RoleApi;
import app.ui.adapter.holder.BindingHolder;
import app.util.CountdownController;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.RewardListBean;
import com.alronor.battle.ui.activity.BindGameActivity;
import com.alronor.battle.ui.activity.GameDetailMateActivity;
import com.alronor.battle.ui.activity.LoginActivity;
import com.alronor.battle.ui.activity.MainActivity;
import com.alronor.battle.ui.activity.MainActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Quick match from the home tab's quick-match box. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    /**
     * Runs after every test. The token lives on the application-wide account info, so a login made
     * by launchLoggedIn would otherwise carry over into a logged-out test.
     */
    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void loggedOutTheQuickMatchBoxOpensLogin() {
        MainActivity activity = MainActivityTest.launch();
        // Page 0 is the first game's fragment, returned only once gamePages has seen both pages
        // and the first page's match types.
        GameFragment game = HomeFragmentTest.gamePages(activity).get(0);
        game.getView().findViewById(R.id.fastMatchContainer).performClick();
        // getNextStartedActivity also removes the intent it returns, so each check sees only the
        // start caused by the click just before it.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickMatchWithoutAGameRoleOffersToBindOne() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        Dialog pick = openQuickMatch(activity, 0);
        // The first row of the server list is checked by its text, which shows the picker was
        // bound from the server reply.
        assertEquals("QQ区", ((TextView) ((RecyclerView) pick.findViewById(R.id.serverRecycler)).getChildAt(0)).getText().toString());
        // no tag picked: the dialog stays
        pick.findViewById(R.id.mateButton).performClick();
        assertTrue(pick.isShowing());
        // mateError picks the first tag and matches. With no role bound, the refusal's second
        // button reads the go-bind string and leads to BindGameActivity.
        MateErrorDialog error = mateError(pick);
        assertEquals(activity.getString(R.string.alipay_go_bind), error.getBinding().secondButton.getText().toString());
        error.getBinding().secondButton.performClick();
        assertEquals(BindGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickMatchOutsideTheMatchTimeOnlyConfirms() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        // the second game has no quick match open
        MateErrorDialog error = mateError(openQuickMatch(activity, 1));
        // Outside the match time the refusal has nothing to offer, so its second button is only
        // the confirm string.
        assertEquals(activity.getString(R.string.btn_conform), error.getBinding().secondButton.getText().toString());
    }

    @Test
    public void aQuickMatchListArrivingWithoutAViewStillFillsTheList() {
        // e.g. a refresh reply while the page sits on the back stack
        GameFragment game = new GameFragment();
        // The fragment is never attached, so getView() is null; the list must still reach
        // matchAdapter without throwing.
        game.showGameList(new ArrayList<>(List.of(new GameListBean())));
        assertEquals(1, game.matchAdapter.getItemCount());
    }

    @Test
    public void aNewMatchTypeListStopsTheRewardCountdownsOfTheRowsItReplaces() {
        MainActivity activity = MainActivityTest.launch();
        GameFragment game = HomeFragmentTest.gamePages(activity).get(0);
        // the page's own calls are done and their replies, posted to the main thread, handled, so
        // none replaces the list below
        AppTestSupport.waitUntil(() -> ApiClient.okHttpClient.dispatcher().runningCallsCount() == 0);
        // Running the replies already posted settles the page. A late reply would otherwise
        // replace the list set below, and the holder read afterwards would belong to a different
        // list.
        ShadowLooper.idleMainLooper();
        GameData type = new GameData();
        type.setName("单排赛");
        // A single reward row is enough for the bound holder to own a countdown.
        type.setRewardList(new ArrayList<>(List.of(new RewardListBean(null, 1, null, null, null, "1", "玩家 获得 ￥1"))));
        game.showGameData(new ArrayList<>(List.of(type)));
        RecyclerView list = game.getView().findViewById(R.id.recyclerView);
        // The condition waited on is one laid-out child for the one GameData passed in.
        AppTestSupport.waitUntil(() -> list.getChildCount() == 1);
        // The listener of the first row's binding is that row's CountdownController. It is kept so
        // it can be checked after the row is replaced.
        CountdownController old = ((BindingHolder<GameBindingBase>) list.getChildViewHolder(list.getChildAt(0))).getBinding().getListener();
        // Posting the same list again makes the adapter replace the row that owns old.
        game.showGameData(new ArrayList<>(List.of(type)));
        ShadowLooper.idleMainLooper();
        // left is read after the replacement has settled. Three seconds of main-looper time later
        // remainingSeconds must not have moved, so a controller still ticking fails the test.
        int left = old.remainingSeconds;
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(left, old.remainingSeconds);
    }

    /** Taps the game page's quick-match box and returns its server and tag picker. */
    public static Dialog openQuickMatch(MainActivity activity, int page) throws Exception {
        // Taps the box on the given page and waits until the latest dialog is the options dialog.
        // It then idles the main looper so the server and tag lists are bound before callers read
        // their children.
        HomeFragmentTest.gamePages(activity).get(page).getView().findViewById(R.id.fastMatchContainer).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof QuickMateOptionsDialog);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the first tag and matches: the matching dialog asks 3 to 5 s later and shows the refusal. */
    public static MateErrorDialog mateError(Dialog pick) throws Exception {
        ((RecyclerView) pick.findViewById(R.id.tagRecycler)).getChildAt(0).performClick();
        pick.findViewById(R.id.mateButton).performClick();
        // The waiting dialog must open at once on the match tap, before any delay passes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuickMateDialog);
        // Six seconds of looper time covers the 3 to 5 s delay, so the request goes out; its
        // refusal then arrives as a MateErrorDialog.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MateErrorDialog);
        return (MateErrorDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void quickMatchWithAssistOpensTheMateMatchAndSignsUp() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        // Setup through the API, not the UI: a role is bound, diamonds are bought and item 1 is
        // bought at 10. PlayEndpointsTest shows sign-up fails with -13 without a role and -15
        // without a ticket.
        PlayEndpointsTest.addRole(ApiClient.instance.createService(RoleApi.class), "qq", "assist");
        PlayEndpointsTest.buyDiamondsByAlipay(ApiClient.instance.createService(RechargeApi.class), "10");
        PlayEndpointsTest.purchase(ApiClient.instance.createService(MallApi.class), 1, "10");
        Dialog pick = openQuickMatch(activity, 0);
        ((RecyclerView) pick.findViewById(R.id.tagRecycler)).getChildAt(0).performClick();
        // the assist option: the match screen signs up by itself
        pick.findViewById(R.id.supLayout).performClick();
        pick.findViewById(R.id.mateButton).performClick();
        // The waiting dialog is captured now, while it is still the latest dialog, so its closing
        // can be checked later.
        QuickMateDialog waiting = (QuickMateDialog) ShadowDialog.getLatestDialog();
        // the first request goes out 3 to 5 s later; a match found closes the waiting dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppTestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertFalse(waiting.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailMateActivity.class.getName(), next.getComponent().getClassName());
        // The shadow only records the start, so the recorded intent is replayed into a
        // GameDetailMateActivity built and set up here.
        GameDetailMateActivity detail = Robolectric.buildActivity(GameDetailMateActivity.class, next).setup().get();
        List<String> shown = new ArrayList<>();
        // Each check advances the main looper by 100 ms and collects every text of the window
        // again. It passes once the cancel-sign-up text and the sign-up-success toast both show,
        // meaning the screen signed up without a tap.
        AppTestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.clear();
            AppTestSupport.collectTexts(detail.getWindow().getDecorView(), shown);
            return shown.contains("取消报名") && AppTestSupport.toastShown("报名成功");
        });
    }
}
