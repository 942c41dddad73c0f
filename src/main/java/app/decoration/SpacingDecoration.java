/*
 * Gives every item a top and left offset of spacing and, for layout positions 2 and 5 alone, a
 * right offset as well; other positions leave the right offset unchanged. With spacing 4, position
 * 2 gets left, right and top 4, while position 3 gets left and top 4.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public SpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildLayoutPosition(view);

    // Items at positions 2 and 5 are spaced on both sides, the others only on the left
    if ((position == 5) || (position == 2)) {
      outRect.right = spacing;
      outRect.left = outRect.right;
    } else {
      outRect.left = spacing;
    }
    outRect.top = spacing;
  }
}
