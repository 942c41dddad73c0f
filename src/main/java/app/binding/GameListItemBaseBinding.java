/*
 * Declares the five views of a game list item and its bound GameListBean; a concrete subclass
 * supplies the views in the constructor's order and implements setGameList.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alronor.battle.bean.GameListBean;

public abstract class GameListItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The bean bound to this item; there is no getter, so callers read this public field directly,
   * and it is null until assigned.
   */
  public GameListBean mGameList;

  public GameListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView iconImage, TextView statusText, LinearLayout rootLayout,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
  }

  public abstract void setGameList(@Nullable GameListBean gameList);
}
