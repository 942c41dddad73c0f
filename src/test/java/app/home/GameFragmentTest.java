package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.MateErrorDialog;
import app.dialog3.QuickMateDialog;
import app.dialog3.QuickMateDialog2;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.ui.activity.BindGameActivity;
import com.alronor.battle.ui.activity.LoginActivity;
import com.alronor.battle.ui.activity.MainActivity;
import com.alronor.battle.ui.activity.MainActivityTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Quick match from the home tab's quick-match box. */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void loggedOutTheQuickMatchBoxOpensLogin() {
        MainActivity activity = MainActivityTest.launch();
        GameFragment game = HomeFragmentTest.gamePages(activity).get(0);
        game.getView().findViewById(R.id.fastMatchContainer).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quickMatchWithoutAGameRoleOffersToBindOne() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        GameFragment game = HomeFragmentTest.gamePages(activity).get(0);
        game.getView().findViewById(R.id.fastMatchContainer).performClick();
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof QuickMateDialog2);
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView servers = pick.findViewById(R.id.serverRecycler);
        RecyclerView tags = pick.findViewById(R.id.tagRecycler);
        ShadowLooper.idleMainLooper();
        assertEquals("QQ区", ((TextView) servers.getChildAt(0)).getText().toString());
        // no tag picked: the dialog stays
        pick.findViewById(R.id.mateButton).performClick();
        assertTrue(pick.isShowing());
        tags.getChildAt(0).performClick();
        pick.findViewById(R.id.mateButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QuickMateDialog);
        // the first request goes out 3 to 5 s later
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MateErrorDialog);
        MateErrorDialog error = (MateErrorDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.alipay_go_bind), error.getBinding().secondButton.getText().toString());
        error.getBinding().secondButton.performClick();
        assertEquals(BindGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
