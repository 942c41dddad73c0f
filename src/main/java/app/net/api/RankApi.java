package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RankListBean;

import i.f0;

import l.a0.o;

/**
 * The ranking arrives as one RankListBean, not a list.
 */
public interface RankApi {
    @o("v1.member/rank")
    l.d_2<BaseResponse<RankListBean>> getRankList(@l.a0.a f0 body);
}
