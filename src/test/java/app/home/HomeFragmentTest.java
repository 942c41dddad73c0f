/*
 * Robolectric tests of the home tab, plus package helpers reused by the other tab tests. fragments
 * filters a fragment list by class. gamePages waits for the two game pages and the first one's
 * match types. findById searches a view tree for a visible view with a given id. One test walks
 * banners, game tabs, match types and counts; the other detaches and re-attaches the home fragment
 * to check that the presenter holds the fragment only while it has a view.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ResourceIds;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.ui.activity.GameListActivity;
import com.alronor.battle.ui.activity.MainActivity;
import com.alronor.battle.ui.activity.MainActivityTest;
import com.alronor.battle.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab: banners, one tab per game, per game the match types, my matches and the quick-match list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Clears the shared token after every test, so the next launch() starts logged out.
     */
    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /**
     * Keeps the manager's order, so get(0) is the first fragment of the type. If none match, the
     * list is empty and callers' get(0) throws.
     */
    static <T extends Fragment> List<T> fragments(List<Fragment> all, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Fragment f : all) {
            if (type.isInstance(f)) out.add(type.cast(f));
        }
        return out;
    }

    /** The game pages of the home tab once the stand-in's games and their match types have arrived. */
    static List<GameFragment> gamePages(MainActivity activity) {
        // The home fragment is in the activity's manager, but the game pages are in its child
        // manager.
        HomeFragment home = fragments(activity.getSupportFragmentManager().getFragments(), HomeFragment.class).get(0);
        // The fragment lists are read afresh on every check. The condition needs exactly two game
        // pages and a non-empty dataAdapter on the first, so tests can index pages 0 and 1 and
        // click match-type rows.
        AppTestSupport.waitUntil(() -> fragments(home.getChildFragmentManager().getFragments(), GameFragment.class).size() == 2
                && fragments(home.getChildFragmentManager().getFragments(), GameFragment.class).get(0).dataAdapter.getItemCount() > 0);
        return fragments(home.getChildFragmentManager().getFragments(), GameFragment.class);
    }

    @Test
    public void bannersGameTabsMatchTypesAndLists() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        List<GameFragment> pages = gamePages(activity);
        View home = fragments(activity.getSupportFragmentManager().getFragments(), HomeFragment.class).get(0).getView();

        RecyclerView tabs = home.findViewById(ResourceIds.mainTabList);
        List<String> tabTitles = new ArrayList<>();
        AppTestSupport.collectTexts(tabs, tabTitles);
        // The tab titles, in order, as the game list returned them.
        assertEquals(List.of("荒岛求生", "峡谷对决"), tabTitles);
        tabs.getChildAt(1).performClick();
        // Clicking the second tab row must move the home ViewPager to item 1.
        assertEquals(1, ((ViewPager) home.findViewById(ResourceIds.mainViewPager)).getCurrentItem());

        GameFragment first = pages.get(0);
        // Both count texts must be filled before being compared; an empty text would make the
        // equality below meaningless.
        AppTestSupport.waitUntil(() -> ((TextView) first.getView().findViewById(ResourceIds.tvMatchCount)).length() > 0
                && ((TextView) first.getView().findViewById(R.id.fastMatchCount)).length() > 0);
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(first.getView().findViewById(ResourceIds.recyclerView), texts);
        assertTrue(texts.toString(), texts.contains("单排赛") && texts.contains("快速匹配"));
        // a new player has no matches of its own; the quick list holds the open quick matches of the game
        assertEquals("0", ((TextView) first.getView().findViewById(ResourceIds.tvMatchCount)).getText().toString());
        // The quick-match count shown must equal gameAdapter's item count, and the count must be
        // above zero, so the check cannot pass with both sides at 0.
        assertEquals(String.valueOf(first.gameAdapter.getItemCount()),
                ((TextView) first.getView().findViewById(R.id.fastMatchCount)).getText().toString());
        assertTrue(first.gameAdapter.getItemCount() > 0);

        ((RecyclerView) first.getView().findViewById(ResourceIds.recyclerView)).getChildAt(0).performClick();
        // The first match-type row opens GameListActivity.
        assertEquals(GameListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViewGroup banner = home.findViewById(ResourceIds.mainBanner);
        // findById returns only a VISIBLE view with the id, depth first, so a hidden banner image
        // with the same id is skipped.
        View image = findById(banner, R.id.bannerImage);
        image.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http://static.assets.example/news/"));
    }

    @Test
    public void thePresenterReachesTheFragmentOnlyWhileItHasAView() {
        MainActivity activity = MainActivityTest.launch();
        HomeFragment home = fragments(activity.getSupportFragmentManager().getFragments(), HomeFragment.class).get(0);
        // commitNow runs the detach at once, tearing down the fragment's view. The presenter must
        // then have dropped its view, and get the same fragment back after the re-attach.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        assertNull(home.presenter.getView());
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertSame(home, home.presenter.getView());
    }

    /**
     * Pre-order, depth-first search. A matching view that is not VISIBLE is not returned, but its
     * children are still searched. Returns null when nothing matches.
     */
    static View findById(View view, int id) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
