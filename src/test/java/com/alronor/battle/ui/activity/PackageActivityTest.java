/*
 * Walks the card package reached from the Me tab. One bought ticket is listed, tapping it opens
 * the match list filtered to that ticket, and the menu's detail item opens the ticket history with
 * one entry.
 */
package com.alronor.battle.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.TicketTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PackageActivityTest {

    /** Me tab -> card package: the owned ticket; a tap lists the matches that take it; the ticket history. */
    @Test
    public void ownedTicketsAndHistory() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        // A ticket is bought first, so the package has exactly one item to show.
        MeTabSupport.buyFirstTicket(main);
        PackageActivity pkg = MeTabSupport.open(main, main.findViewById(R.id.itemCardPackage), PackageActivity.class);
        // Waits on the adapter's count rather than on views, because the list is filled
        // asynchronously.
        MeTabSupport.waitTimed(() -> pkg.packageAdapter.getItemCount() == 1);
        MeTabSupport.waitForText(pkg, "单排参赛券");

        // Tapping the first row starts GameListActivity. The started Intent is taken with
        // MeTabSupport.next and checked rather than launched by the system.
        MeTabSupport.item((RecyclerView) pkg.findViewById(R.id.baseList), 0).performClick();
        Intent games = MeTabSupport.next();
        assertEquals(GameListActivity.class.getName(), games.getComponent().getClassName());
        // The tapped ticket travels as a parcelable TicketTag under the data key. A null here
        // would mean the match list gets no filter.
        TicketTag tag = games.getParcelableExtra("data");
        assertNotNull(tag);
        // The list screen is built by hand from the captured Intent, so it receives the same
        // extra.
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class, games).setup().get();
        MeTabSupport.waitTimed(() -> MeTabSupport.texts(list).contains("荒岛周末赛"));
        // only the matches that take this ticket (tag 1), not the one that takes another (tag 2)
        for (com.alronor.battle.bean.GameListBean match : list.adapter.getItems()) {
            // Every loaded match is checked, so a match for another ticket anywhere in the list
            // fails the test.
            assertNotEquals("荒岛单排高手赛", match.getMatchDesc());
        }

        // The history opens from the options menu, clicked through the Robolectric shadow.
        shadowOf(pkg).clickMenuItem(R.id.menuDetail);
        PackageDetailsActivity history = Robolectric.buildActivity(PackageDetailsActivity.class, MeTabSupport.next()).setup().get();
        // One purchase should give exactly one history entry, named after the ticket bought.
        MeTabSupport.waitTimed(() -> history.adapter.getItemCount() == 1);
        MeTabSupport.waitForText(history, "单排参赛券");
    }
}
