/*
 * Puts spacing above every item and below only the last adapter item, giving even gaps plus a
 * trailing margin. The count comes from the attached adapter; with no adapter the offsets are left
 * untouched. For five items and spacing 6, items 0 to 3 get top 6 and bottom 0, item 4 gets 6 and
 * 6.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int getSpacing() {
    return spacing;
  }

  public int spacing;

  public LastItemSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    RecyclerView.Adapter adapter = parent.getAdapter();
    if (adapter != null) {
      int itemCount = adapter.getItemCount();
      if (parent.getChildAdapterPosition(view) == itemCount - 1) {
        outRect.bottom = this.getSpacing();
      } else {
        outRect.bottom = 0;
      }

      outRect.top = this.getSpacing();
    }
  }
}
