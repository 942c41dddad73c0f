/*
 * Splits space for two columns by adapter position: even positions take full spacing left and half
 * right, odd ones the reverse, and every item gets spacing on top. With spacing 10 the edges get
 * 10 and the middle 5 + 5; spacing 7 gives 3 + 3 through integer division.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public GridSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    if (parent.getChildAdapterPosition(view) % 2 == 0) {
      outRect.left = spacing;
      outRect.right = spacing / 2;
    } else {
      outRect.left = spacing / 2;
      outRect.right = spacing;
    }
    outRect.top = spacing;
  }
}
