package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g.s.b.f_2;

public final class FirstItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public int spacing;

  public FirstItemSpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {
    f_2.e(outRect, "outRect");
    f_2.e(view, "view");
    f_2.e(parent, "parent");
    f_2.e(state, "state");
    // Left spacing goes before every item except the first, so gaps appear only between items.
    // Right is zeroed for all items.
    if (parent.getChildLayoutPosition(view) != 0) {
      outRect.left = spacing;
    } else {
      outRect.left = 0;
    }
    outRect.right = 0;
  }
}
