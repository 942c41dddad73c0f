/*
 * Adds a game id, game level id, role id, role name and server type to the base request fields,
 * with keys set by annotations and each null until set.
 */
package com.alronor.battle.bean.request;

import com.google.gson.annotations.SerializedName;

public final class OperateRoleRequest extends BaseRequest{
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_level_id")
    private Integer gameLevelId;
    /**
     * The key is roleid with no underscore, unlike game_id and game_level_id, so a mismatch here
     * silently drops the value.
     */
    @SerializedName("roleid")
    private Integer roleId;
    /**
     * Likewise rolename carries no underscore in its key.
     */
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("server_type")
    private String serverType;

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public Integer getGameLevelId() {
        return gameLevelId;
    }

    public void setGameLevelId(Integer gameLevelId) {
        this.gameLevelId = gameLevelId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

}
