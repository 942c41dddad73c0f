/*
 * Creates, updates and looks up game roles. operateRole and operateRoleById fill the same
 * OperateRoleRequest with the game id, server type, level id and role name, then send it to
 * addRole or updateRole; only the by-id form also sets the role id. getRoleLevels sends just a
 * game id to the game service's getGameRoles and expects a list of RoleLevelBean. Role fields are
 * nullable Integers and Strings passed on without checks; only succ and fail are null-checked.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.RoleLevelBean;
import com.alronor.battle.bean.request.GameRoleRequest;
import com.alronor.battle.bean.request.OperateRoleRequest;

import app.base.Placeholder;
import app.net.ApiClient;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.ArrayList;

public final class RoleApi extends Placeholder {
    public final app.net.api.RoleApi roleService;
    public final app.net.api.GameApi gameService;

    {
        ApiClient apiClient = ApiClient.instance;
        roleService = apiClient.createService(app.net.api.RoleApi.class);
        gameService = apiClient.createService(app.net.api.GameApi.class);
    }

    /**
     * serviceType is stored through setServerType and roleLevel through setGameLevelId; the names
     * differ, but the values pass through unchanged.
     */
    public final void operateRole(Integer gameId, String serviceType, Integer roleLevel, String roleName,
                                  Function1<? super BaseResponse<Object>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        OperateRoleRequest request = new OperateRoleRequest();
        request.setGameId(gameId);
        request.setServerType(serviceType);
        request.setGameLevelId(roleLevel);
        request.setRoleName(roleName);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        // Sent to addRole; operateRoleById builds the same body plus a role id and sends it to
        // updateRole instead.
        roleService.addRole(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

    /**
     * Levels are fetched from the game service rather than the role service, keyed by gameId
     * alone, which may be null.
     */
    public final void getRoleLevels(Integer gameId, Function1<? super BaseResponse<ArrayList<RoleLevelBean>>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        GameRoleRequest request = new GameRoleRequest();
        request.setGameId(gameId);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        gameService.getGameRoles(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

    public final void operateRoleById(Integer gameId, String serviceType, Integer roleLevel, String roleName, Integer roleId,
                                      Function1<? super BaseResponse<Object>, Unit> succ, Function2<? super Integer, ? super String, Unit> fail) {
        Intrinsics.checkNotNullParameter(succ, "succ");
        Intrinsics.checkNotNullParameter(fail, "fail");
        OperateRoleRequest request = new OperateRoleRequest();
        request.setGameId(gameId);
        request.setServerType(serviceType);
        request.setGameLevelId(roleLevel);
        request.setRoleName(roleName);
        // The role id is the only field that differs from operateRole's body, and a null roleId is
        // passed on as is.
        request.setRoleId(roleId);
        RequestBody body = JsonBodyKt.toRequestBody(request);
        roleService.updateRole(body).enqueue(ResponseCallbackKt.createCallback(succ, fail));
    }

}
