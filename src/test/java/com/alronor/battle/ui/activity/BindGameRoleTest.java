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

    /** On the game-roles screen: taps the slot of this server in the game's row, types the nickname, picks the level, saves. */
    static BindGameActionActivity addRole(BindGameActivity bind, int game, String server, String nickname, int level) {
        waitFor(bind, "荒岛求生");
        androidx.recyclerview.widget.RecyclerView rows = bind.findViewById(R.id.baseList);
        android.view.View row = rows.getLayoutManager().findViewByPosition(game);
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
        BindGameActionActivity add = addRole(bind, 0, "微信区", "阿强", 2);
        waitToast("绑定成功");
        waitShown(add::isFinishing);
        waitFor(bind, "阿强");
        assertFalse(bind.isFinishing());

        BindGameActionActivity edit = addRole(bind, 0, "微信区", "阿强二号", 3);
        waitToast("修改成功");
        waitFor(bind, "阿强二号");

        // the other game's row, redrawn for its new QQ role, shows no WeChat role of the first game
        addRole(bind, 1, "QQ区", "峡谷老兵", 1);
        waitFor(bind, "峡谷老兵");
        android.view.View canyon = ((androidx.recyclerview.widget.RecyclerView) bind.findViewById(R.id.baseList)).getLayoutManager().findViewByPosition(1);
        assertEquals("去绑定", ((android.widget.TextView) canyon.findViewById(R.id.bindGameBtnServer1)).getText().toString());
    }
}
