/*
 * Gives every item except layout position 0 a left offset of spacing, and no item a right offset,
 * so space appears only between items. With spacing 12, item 0 sits flush and each later item
 * starts 12 past the one before.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public FirstItemSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    if (parent.getChildLayoutPosition(view) != 0) {
      outRect.left = spacing;
    } else {
      outRect.left = 0;
    }
    outRect.right = 0;
  }
}
