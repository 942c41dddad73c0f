package app.view;

import com.alronor.battle.bean.SignedUserBean;

import app.base.ListDataView;

/**
 * Signed-user list view; getSignedDays may return null.
 */
public interface SignedUserView extends ListDataView<SignedUserBean> {
    Integer getSignedDays();
}
