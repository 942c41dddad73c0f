package app.view;

import com.alronor.battle.bean.GameListBean;

import app.base.ListDataView;

/**
 * Game list view keyed by a game id string.
 */
public interface GameNameView extends ListDataView<GameListBean> {
    String getGameId();
}
