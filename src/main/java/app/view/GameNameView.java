package app.view;

import com.alronor.battle.bean.GameListBean;

import app.base.ListDataView;

/**
 * Game list view keyed by a game name string.
 */
public interface GameNameView extends ListDataView<GameListBean> {
    String getGameName();
}
