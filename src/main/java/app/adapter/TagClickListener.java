/*
 * Click handler for one ticket tag: it toggles the tag's id in the adapter's shared selection
 * list, then refreshes the adapter so every row rebinds its selected flag.
 */
package app.adapter;

import android.view.View;

import com.alronor.battle.bean.TicketTag;

import java.util.ArrayList;

public final class TagClickListener implements View.OnClickListener {

    public final TicketTag tag;
    public final TicketTagAdapter adapter;

    public TagClickListener( TicketTag tag, TicketTagAdapter adapter) {
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Number id = this.tag.getId();
        // A tag with a null id changes nothing but still triggers the refresh.
        if (id != null) {
            TicketTagAdapter tagAdapter = this.adapter;
            int tagId = id.intValue();
            boolean selected = tagAdapter.getSelectedIds().contains(tagId);
            ArrayList<Integer> selectedIds = tagAdapter.getSelectedIds();
            // 按对象移除，而不是按下标
            Integer boxedId = tagId;
            if (selected) {
                selectedIds.remove(boxedId);
            } else {
                selectedIds.add(boxedId);
            }
        }

        this.adapter.notifyDataSetChanged();
    }

}
