package com.alronor.battle.ui.activity;

import android.widget.EditText;
import android.widget.Spinner;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;

/** Me tab -> game roles: each game with its QQ-server and WeChat-server role; add one, then edit it. */
@RunWith(RobolectricTestRunner.class)
public class BindGameRoleTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** On the game-roles screen: taps the first game's slot of this server, types the nickname, picks the level, saves. */
    static BindGameActionActivity addRole(BindGameActivity bind, String server, String nickname, int level) {
        waitFor(bind, "荒岛求生");
        androidx.recyclerview.widget.RecyclerView rows = bind.findViewById(R.id.baseList);
        android.view.View row = rows.getChildAt(0);
        row.findViewById("QQ区".equals(server) ? R.id.bindGameBtnServer2 : R.id.bindGameBtnServer1).performClick();
        BindGameActionActivity action = next(bind, BindGameActionActivity.class);
        waitFor(action, server);
        Spinner levels = action.findViewById(R.id.bindAccountId);
        waitShown(() -> levels.getAdapter() != null && levels.getAdapter().getCount() > level);
        levels.setSelection(level);
        ((EditText) action.findViewById(R.id.bindAccountName)).setText(nickname);
        click(action, "保存");
        return action;
    }

    @Test
    public void addAWeChatRoleThenEditIt() throws Exception {
        MainActivity main = AccountSteps.startLoggedIn(AppTestSupport.newPhone(), "secret1");
        AccountSteps.tapMeMenu(main, 0);
        BindGameActivity bind = next(main, BindGameActivity.class);
        waitFor(bind, "峡谷对决");
        BindGameActionActivity add = addRole(bind, "微信区", "阿强", 2);
        waitToast("绑定成功");
        waitShown(add::isFinishing);
        waitFor(bind, "阿强");
        assertFalse(bind.isFinishing());

        BindGameActionActivity edit = addRole(bind, "微信区", "阿强二号", 3);
        waitToast("修改成功");
        waitFor(bind, "阿强二号");
    }
}
