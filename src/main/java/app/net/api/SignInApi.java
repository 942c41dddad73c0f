package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.CheckInCount;

import i.f0;

import l.a0.o;

/**
 * signIn returns untyped data; getSignInInfo parses into CheckInCount.
 */
public interface SignInApi {
    @o("v1.bonus/signin")
    l.d_2<BaseResponse<Object>> signIn(@l.a0.a f0 body);

    @o("v1.bonus/getSignin")
    l.d_2<BaseResponse<CheckInCount>> getSignInInfo(@l.a0.a f0 body);
}
