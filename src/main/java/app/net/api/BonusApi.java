package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.PointsDetailBean;

import i.f0;

import l.a0.o;

/**
 * Returns PointsDetailBean wrapped in ListBean, not a bare list.
 */
public interface BonusApi {
    @o("v1.member/bonusdet")
    l.d_2<BaseResponse<ListBean<PointsDetailBean>>> getBonusDetails(@l.a0.a f0 body);
}
