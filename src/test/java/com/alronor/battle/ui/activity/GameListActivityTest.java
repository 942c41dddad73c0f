package com.alronor.battle.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.MatchScreens.*;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    @Test
    public void browseAGamesMatchesByTypeWithTheFilterDrawer() {
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        waitFor(list, "荒岛周末赛");
        System.out.println("COUNT " + list.adapter.getItemCount());
        for (int i = 0; i < list.adapter.getItemCount(); i++) System.out.println("ITEM " + list.adapter.getItems().get(i).getMatchDesc());
        android.view.View rv = list.findViewById(com.alronor.battle.R.id.baseList);
        System.out.println("RV " + rv.getHeight() + " " + list.getWindow().getDecorView().getHeight());
    }
}
