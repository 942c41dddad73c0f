/*
 * Specialises ListDataView to PointsDetailBean items and adds no members.
 */
package app.view;

import com.alronor.battle.bean.PointsDetailBean;

import app.base.ListDataView;

public interface PointsDetailView extends ListDataView<PointsDetailBean> {
}
