package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import g.s.b.f_2;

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
    f_2.e(outRect, "outRect");
    f_2.e(view, "view");
    f_2.e(parent, "parent");
    f_2.e(state, "state");
    RecyclerView.Adapter adapter = parent.getAdapter();
    // With no adapter attached, no offsets are written.
    if (adapter != null) {
      int itemCount = adapter.getItemCount();
      // Only the adapter's last item gets bottom spacing. With zero items, itemCount - 1 is -1 and
      // matches an item that has no adapter position.
      if (parent.getChildAdapterPosition(view) == itemCount - 1) {
        outRect.bottom = this.getSpacing();
      } else {
        outRect.bottom = 0;
      }

      // Every item gets top spacing, so the list ends with spacing at both the top and the bottom.
      outRect.top = this.getSpacing();
    }
  }
}
