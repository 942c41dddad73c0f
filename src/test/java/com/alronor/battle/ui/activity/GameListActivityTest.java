/*
 * Robolectric tests of a match type's list screen. The first test filters the list through the
 * drawer to the QQ区 matches and opens a row. The second test seeds 25 extra matches and checks
 * paging: 20 rows per page, with the rest loaded either by the list by itself or by a simulated
 * pull-up gesture. Drawer motion is advanced by polling computeScroll, and the list is read
 * through the adapter's items.
 */
package com.alronor.battle.ui.activity;

import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alronor.battle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;

/** Home tab -> a match type: its matches, filtered in the drawer; a row opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    @Test
    public void browseAGamesMatchesByTypeWithTheFilterDrawer() {
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        waitFor(list, "荒岛周末赛");
        assertTrue(titles(list).contains("荒岛单排高手赛"));

        DrawerLayout drawer = list.findViewById(R.id.drawerLayout);
        ((Toolbar) list.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.menuFilter, 0);
        waitDrawer(drawer, true);
        android.view.View filters = list.findViewById(R.id.drawerContent);
        clickIn(filters, "QQ区");
        clickIn(filters, "确定");
        waitDrawer(drawer, false);
        // The filter takes effect asynchronously, so the test waits until the 高手赛 row is gone
        // before checking the 新手赛 row.
        waitShown(() -> !titles(list).contains("荒岛单排高手赛"));
        assertTrue(titles(list).contains("荒岛单排新手赛"));

        clickRow(list, "荒岛单排新手赛");
        waitFor(next(list, GameDetailActivity.class), "按排名和击杀发奖");
    }

    /** 25 more night matches: a page holds 20 rows; at the end of the list, a pull up (or the list by itself) loads the rest. */
    @Test
    public void theEndOfTheListLoadsTheNextPage() {
        // Adds the 25 extra matches to the backend before the app launches, so the first load
        // already sees them.
        backend.TestMatches.copy(com.alronor.battle.AppTestSupport.backend(), 103, 25);
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        waitShown(() -> list.adapter.getItemCount() >= 20);
        ActScreens.settle(list);
        // If only the first 20 rows are present after settling, the list is scrolled to its end
        // and pulled up to ask for page two; if more rows are already there, the list has loaded
        // them by itself.
        if (list.adapter.getItemCount() == 20) {
            androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.baseList);
            rows.scrollToPosition(19);
            waitShown(() -> !rows.canScrollVertically(1));
            pullUp(list.findViewById(R.id.smartRefreshLayout));
        }
        // 32 rows in all: 20 on the first page and 12 on the second, so the type has 7 matches
        // besides the 25 added.
        waitShown(() -> list.adapter.getItemCount() == 32);
        // The last row, at index 31, is the 25th added match.
        assertEquals("荒岛夜场赛 25", list.adapter.getItems().get(31).getMatchDesc());
    }

    private static void pullUp(android.view.View layout) {
        // One gesture in the layout's own coordinates: down at the centre and 80% of the height,
        // ten moves 40 px up, 16 ms apart, then up 400 px above the start.
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() * 0.8f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    private static java.util.List<String> titles(GameListActivity list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Titles in adapter order, read from the loaded data rather than from the views.
        for (com.alronor.battle.bean.GameListBean b : list.adapter.getItems()) out.add(b.getMatchDesc());
        return out;
    }

    /** Robolectric draws no frames, so the drawer's slide is run as a frame would: the clock moves, then computeScroll. */
    private static void waitDrawer(DrawerLayout drawer, boolean open) {
        waitShown(() -> {
            // Each poll runs one frame of the slide, until the END drawer's open state matches the
            // one asked for.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.END) == open;
        });
    }
}
