package app.net.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.BonusDetailBean;
import com.alronor.battle.bean.CheckTokenBean;
import com.alronor.battle.bean.GameRecordBean;
import com.alronor.battle.bean.InviteInfoBean;
import com.alronor.battle.bean.ListBean;
import com.alronor.battle.bean.OrderBean;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.UserInfo;

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * Paths are relative to AppConfig.getBaseUrl() and must match the server exactly, including the
 * .html suffix some carry. Callers pass the plain body; ApiClient's interceptor encodes it and
 * decodes replies.
 */
public interface AccountApi {

    /**
     * Returns a bare list, not the ListBean wrapper used by other list calls here.
     */
    @o("v1.member_account/mlist")
    l.d_2<BaseResponse<ArrayList<BindAccountBean>>> listBoundAccounts(@l.a0.a f0 body);

    @o("v1.send_sms/index.html")
    l.d_2<BaseResponse<Object>> sendSms(@l.a0.a f0 body);

    /**
     * Same payload type as getTickets; only the path differs.
     */
    @o("v1.member/ticketdet")
    l.d_2<BaseResponse<ListBean<PackageBean>>> getTicketDetails(@l.a0.a f0 body);

    @o("v1.member/userinfo")
    l.d_2<BaseResponse<UserInfo>> getUserInfo(@l.a0.a f0 body);

    @o("v1.member/myInviteInfo")
    l.d_2<BaseResponse<InviteInfoBean>> getMyInviteInfo(@l.a0.a f0 body);

    /**
     * Calls typed Object yield the envelope without a typed payload to read.
     */
    @o("v1.login/logout.html")
    l.d_2<BaseResponse<Object>> logout(@l.a0.a f0 body);

    @o("v1.member_account/update")
    l.d_2<BaseResponse<Object>> updateAccount(@l.a0.a f0 body);

    @o("v1.member/accountdet")
    l.d_2<BaseResponse<ListBean<BonusDetailBean>>> getAccountDetails(@l.a0.a f0 body);

    @o("v1.login/loginQq.html")
    l.d_2<BaseResponse<AccountInfo>> loginQq(@l.a0.a f0 body);

    @o("v1.member/modifyUserInfo")
    l.d_2<BaseResponse<Object>> modifyUserInfo(@l.a0.a f0 body);

    @o("v1.member_account/add")
    l.d_2<BaseResponse<Object>> addAccount(@l.a0.a f0 body);

    @o("v1.member/modifyPassword")
    l.d_2<BaseResponse<Object>> modifyPassword(@l.a0.a f0 body);

    @o("v1.register/index.html")
    l.d_2<BaseResponse<AccountInfo>> register(@l.a0.a f0 body);

    @o("v1.login/checkToken.html")
    l.d_2<BaseResponse<CheckTokenBean>> checkToken(@l.a0.a f0 body);

    @o("v1.password_find/resetPassword")
    l.d_2<BaseResponse<Object>> resetPassword(@l.a0.a f0 body);

    @o("v1.member/totalscore")
    l.d_2<BaseResponse<ArrayList<GameRecordBean>>> getTotalScore(@l.a0.a f0 body);

    @o("v1.member/drawShareReward")
    l.d_2<BaseResponse<Object>> drawShareReward(@l.a0.a f0 body);

    @o("v1.member/ticket")
    l.d_2<BaseResponse<ListBean<PackageBean>>> getTickets(@l.a0.a f0 body);

    @o("v1.login/index.html")
    l.d_2<BaseResponse<AccountInfo>> login(@l.a0.a f0 body);

    @o("v1.member_withdraw/withdraw")
    l.d_2<BaseResponse<OrderBean>> withdraw(@l.a0.a f0 body);
}
