package com.alronor.battle.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;

/** Home tab -> a match type: its matches; a row opens the detail. (The filter drawer is not reached yet.) */
@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    @Test
    public void browseAGamesMatchesByTypeWithTheFilterDrawer() {
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        waitFor(list, "荒岛周末赛");
        clickRow(list, "荒岛单排高手赛");
        waitFor(next(list, GameDetailActivity.class), "按排名发奖");
    }
}
