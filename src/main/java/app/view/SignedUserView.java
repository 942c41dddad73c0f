package app.view;

import com.alronor.battle.bean.SignedUserBean;

import app.base.ListDataView;

/**
 * Signed-user list view; getMatchId may return null.
 */
public interface SignedUserView extends ListDataView<SignedUserBean> {
    Integer getMatchId();
}
