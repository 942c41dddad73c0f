package com.alronor.battle.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import app.util.AppUtils;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;

/** The offline match by its Intent (a match id in a GameListBean): joined on opening, the room owner's buttons. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailO2OActivityTest {

    @Test
    public void joinsAndShowsTheOwnersStep() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        GameListBean match = new GameListBean();
        match.setId(301);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailO2OActivity.class)
                .putExtra(AppUtils.getDataExtraKey(), match);
        GameDetailO2OActivity activity = Robolectric.buildActivity(GameDetailO2OActivity.class, intent).setup().get();
        // opening a match the user has not joined asks to join: refused without a game role
        waitFor(() -> "请先绑定该区服的游戏角色".equals(ActScreens.toast()));
        waitFor(() -> ActScreens.texts(activity.getWindow().getDecorView()).contains("报名消耗：使用单排参赛券报名"));
        assertEquals("立即报名", ((TextView) activity.findViewById(R.id.submit)).getText().toString());
    }
}
