package app.net.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RoleListBean;

import i.f0;

import java.util.ArrayList;

import l.a0.o;

/**
 * addRole and updateRole return untyped data; only getRoleList yields parsed beans.
 */
public interface RoleApi {
    @o("v1.role/add")
    l.d_2<BaseResponse<Object>> addRole(@l.a0.a f0 body);

    @o("v1.role/update")
    l.d_2<BaseResponse<Object>> updateRole(@l.a0.a f0 body);

    @o("v1.role/rolelist")
    l.d_2<BaseResponse<ArrayList<RoleListBean>>> getRoleList(@l.a0.a f0 body);
}
