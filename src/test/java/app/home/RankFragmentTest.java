/*
 * Robolectric tests of the rank tab. Three board fragments sit in the rank fragment's child
 * manager in the order reward, bonus, match. A type list moves the rank pager, and a period list
 * sets the period LiveData of the board shown. The first test checks the podium, ranks 4 to 10,
 * type and period switching, and that the period chips do not overlap. The second recreates the
 * activity and checks that each board keeps its type and that a period tap still reaches the board
 * shown.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ResourceIds;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.ui.activity.MainActivity;
import com.alronor.battle.ui.activity.MainActivityTest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rank tab: board and period switches, the podium, ranks 4-10. */
@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {

    @Test
    public void switchBoardAndPeriod() {
        MainActivity activity = MainActivityTest.launch();
        // page2 selects the rank tab, which is item 1 of the main pager.
        activity.findViewById(R.id.page2).performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(ResourceIds.v_pager)).getCurrentItem());
        RankFragment rank = HomeFragmentTest.fragments(activity.getSupportFragmentManager().getFragments(), RankFragment.class).get(0);
        // Board fragments are listed in child-manager order; index 0 is the reward board.
        List<RankListFragment> boards = HomeFragmentTest.fragments(rank.getChildFragmentManager().getFragments(), RankListFragment.class);
        AppTestSupport.waitUntil(() -> texts(boards.get(0)).contains("荒岛之王"));
        // reward board: the top three with their prize money
        List<String> reward = texts(boards.get(0));
        assertTrue(reward.toString(), reward.contains("860.50") && reward.contains("峡谷老将"));
        // ranks 4-10 below the podium, placeholders where the board has no one
        RecyclerView below = boards.get(0).getView().findViewById(R.id.rankListRecycler);
        // Seven rows below the podium cover ranks 4 to 10, with placeholders filling in where the
        // board is short.
        AppTestSupport.waitUntil(() -> below.getChildCount() == 7);

        ((RecyclerView) rank.getView().findViewById(ResourceIds.rankTypeList)).getChildAt(2).performClick();
        // The third type row moves the rank pager to item 2, the match board.
        assertEquals(2, ((ViewPager) rank.getView().findViewById(ResourceIds.rankPager)).getCurrentItem());
        assertTrue(texts(boards.get(2)).contains("31"));

        // 日榜/周榜/月榜 side by side
        RecyclerView periods = rank.getView().findViewById(ResourceIds.rankPeriodList);
        assertEquals(3, periods.getChildCount());
        // Each chip's right edge is at or left of the next chip's left edge, and the last chip
        // ends within the list's width, so the three sit side by side without overlap.
        assertTrue(periods.getChildAt(0).getRight() <= periods.getChildAt(1).getLeft() && periods.getChildAt(1).getRight() <= periods.getChildAt(2).getLeft()
                && periods.getChildAt(2).getRight() <= periods.getWidth());
        periods.getChildAt(0).performClick();
        // The period tap lands on board 2, the board shown, and sets its period to "day".
        assertEquals("day", boards.get(2).getPeriodLiveData().getValue());
        AppTestSupport.waitUntil(() -> texts(boards.get(2)).contains("荒岛之王"));
    }

    @Test
    public void aRestoredRankTabKeepsEachBoardsTypeAndChangesThePeriodOfTheBoardsShown() {
        MainActivity first = MainActivityTest.launch();
        // recreate() saves and restores state, so the fragments here are rebuilt from saved state.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().recreate().get();
        RankFragment rank = HomeFragmentTest.fragments(activity.getSupportFragmentManager().getFragments(), RankFragment.class).get(0);
        List<RankListFragment> boards = HomeFragmentTest.fragments(rank.getChildFragmentManager().getFragments(), RankListFragment.class);
        // After the restore, each board must still hold its own type, in pager order.
        assertEquals(List.of("reward", "bonus", "match"), boards.stream().map(b -> b.getTypeLiveData().getValue()).collect(Collectors.toList()));
        RecyclerView periods = rank.getView().findViewById(ResourceIds.rankPeriodList);
        AppTestSupport.waitUntil(() -> periods.getChildCount() == 3);
        periods.getChildAt(0).performClick();
        // After the restore board 0 is shown, so the day tap must reach it.
        assertEquals("day", boards.get(0).getPeriodLiveData().getValue());
    }

    /**
     * Collects the texts of the board's whole view tree.
     */
    static List<String> texts(RankListFragment board) {
        List<String> out = new ArrayList<>();
        AppTestSupport.collectTexts(board.getView(), out);
        return out;
    }
}
