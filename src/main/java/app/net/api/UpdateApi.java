package app.net.api;

import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;

import i.f0;

import l.a0.o;

/**
 * Both paths share the v1.check_update prefix; only one carries the .html suffix.
 */
public interface UpdateApi {
    @o("v1.check_update/checkClientUpdate.html")
    l.d_2<BaseResponse<UpdateBean>> checkClientUpdate(@l.a0.a f0 body);

    @o("v1.check_update/setting")
    l.d_2<BaseResponse<ApplicationSetting>> getAppSetting(@l.a0.a f0 body);
}
