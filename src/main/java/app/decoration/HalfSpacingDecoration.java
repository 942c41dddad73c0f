/*
 * Same two-column split as the grid decoration, but parity comes from the layout position: even
 * items get spacing left and half right, odd ones the reverse, all spacing on top. With spacing 10
 * the middle gap is 5 + 5 = 10; with 9 it is 4 + 4 = 8.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HalfSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public HalfSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    if (parent.getChildLayoutPosition(view) % 2 == 0) {
      outRect.left = spacing;
      outRect.right = spacing / 2;
    } else {
      outRect.left = spacing / 2;
      outRect.right = spacing;
    }
    outRect.top = spacing;
  }
}
