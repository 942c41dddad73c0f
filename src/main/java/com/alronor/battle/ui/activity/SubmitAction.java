package com.alronor.battle.ui.activity;

import g.m_2;
import g.s.a.c_2;
import g.s.b.f_2;
import g.s.b.g_2;

/**
 * Forwards the validated old and new passwords to the activity's presenter.
 */
public final class SubmitAction
        extends g_2 implements c_2<String, String, m_2> {
    public final ChangePswdActivity activity;

    @Override
    public Object c(Object first, Object second) {
        this.onSubmit((String) first, (String) second);
        return m_2.a;
    }

    public final void onSubmit(String old, String pswd) {
        f_2.e(old, "old");
        f_2.e(pswd, "new");
        this.activity.getPresenter().changePassword(old, pswd);
    }

    public SubmitAction(ChangePswdActivity activity) {
        super(2);
        this.activity = activity;
    }
}
