/*
 * Wraps one UpdateBean, given at construction and read back through getUpdateBean.
 */
package app.result;

import com.alronor.battle.bean.UpdateBean;

public final class UpdateHolder {
    public UpdateBean updateBean;

    public UpdateHolder(UpdateBean updateBean) {
        super();
        this.updateBean = updateBean;
    }

    public final UpdateBean getUpdateBean() {
        return updateBean;
    }
}
