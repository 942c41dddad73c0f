/*
 * Sets horizontal RecyclerView item offsets so the item at adapter position 0 has spacing on both
 * sides and every other item only on its right. With spacing 8, positions 0 and 1 get left/right
 * 8/8 and 0/8, giving 8 at the start and between neighbours.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public EdgeSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    int position = parent.getChildAdapterPosition(view);

    outRect.left = spacing;
    outRect.right = spacing;
    if (position != 0) {
      outRect.left = 0;
      outRect.right = spacing;
    }
  }
}
