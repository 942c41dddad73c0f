package app.view;

import com.alronor.battle.bean.GameListBean;

import app.base.ListDataView;

/**
 * Game list view; its index, size, count, pages and total getters are boxed and may return null.
 */
public interface GameListView extends ListDataView<GameListBean> {
    Integer getListIndex();

    Integer getListSize();

    String getListTitle();

    Integer getListCount();

    Integer getListPages();

    Integer getListTotal();
}
