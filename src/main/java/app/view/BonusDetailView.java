/*
 * Specialises ListDataView to BonusDetailBean items and adds no members.
 */
package app.view;

import com.alronor.battle.bean.BonusDetailBean;

import app.base.ListDataView;

public interface BonusDetailView extends ListDataView<BonusDetailBean> {
}
