/*
 * Declares methods for role lists and tab items, plus role error and failure code-message pairs.
 */
package app.view;

import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.RoleListBean;

import app.base.ViewContext;

import java.util.ArrayList;

public interface RoleListView extends ViewContext {
    void showRoles(ArrayList<RoleListBean> list);

    void showTabs(ArrayList<MainTabItem> tabs);

    void showRoleError(int code, String msg);

    void showRoleFailure(int code, String msg);
}
