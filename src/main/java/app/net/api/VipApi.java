package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.VipButtonBean;

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * Returns a bare list of VipButtonBean, not a ListBean wrapper.
 */
public interface VipApi {
    @o("v1.vip/info")
    l.d_2<BaseResponse<ArrayList<VipButtonBean>>> getVipInfo(@l.a0.a f0 body);
}
