/*
 * Specialises ListDataView to PackageBean items and adds no members.
 */
package app.view;

import com.alronor.battle.bean.PackageBean;

import app.base.ListDataView;

public interface PackageListView extends ListDataView<PackageBean> {
}
