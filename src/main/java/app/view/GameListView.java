package app.view;

import com.alronor.battle.bean.GameListBean;

import app.base.ListDataView;

/**
 * Game list view; its game id, match type, status, period and ticket tag getters are boxed and may return null.
 */
public interface GameListView extends ListDataView<GameListBean> {
    Integer getMatchStatus();

    Integer getTicketTag();

    String getServerType();

    Integer getMatchTypeId();

    Integer getPeriod();

    Integer getGameId();
}
