/*
 * Holds one game level entry decoded by Gson. The annotated keys map snake_case JSON names onto
 * camelCase fields, and id maps by its own name. The getters and setters do no checks, so any
 * field may be null when the JSON leaves it out.
 */
package com.alronor.battle.bean;

import com.google.gson.annotations.SerializedName;

public final class RoleLevelBean {
    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("game_name")
    private String gameName;
    private Integer id;
    @SerializedName("level_name")
    private String levelName;
    @SerializedName("match_level_name")
    private String matchLevelName;


    public final Integer getGameId() {
        return gameId;
    }

    public final String getGameName() {
        return gameName;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLevelName() {
        return levelName;
    }

    public final String getMatchLevelName() {
        return matchLevelName;
    }


    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public final void setMatchLevelName(String matchLevelName) {
        this.matchLevelName = matchLevelName;
    }


    /**
     * Adding an empty string turns a null matchLevelName into the text "null" instead of throwing,
     * so anything that prints this object always gets a string.
     */
    @Override
    public String toString() {
        return matchLevelName + "";
    }

}
