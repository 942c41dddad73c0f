/*
 * Specialises ListDataView to GameListBean items and adds no members.
 */
package app.view;

import com.alronor.battle.bean.GameListBean;

import app.base.ListDataView;

public interface GameListItemView extends ListDataView<GameListBean> {
}
