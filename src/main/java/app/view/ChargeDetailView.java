/*
 * Specialises ListDataView to ChargeDetailBean items and adds no members.
 */
package app.view;

import com.alronor.battle.bean.ChargeDetailBean;

import app.base.ListDataView;

public interface ChargeDetailView extends ListDataView<ChargeDetailBean> {
}
