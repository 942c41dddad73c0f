package app.view;

import com.google.gson.JsonElement;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.MateInfoBean;

import app.base.ViewContext;

import java.util.ArrayList;

/**
 * Game screen callbacks for detail, data, lists and mate info; getGameId may return null.
 */
public interface GameView extends ViewContext {
    void showGameDetail(GameDetailBean detail);

    void showGameWarning(int code, String msg);

    void showGameData(ArrayList<GameData> list);

    void showGameList(ArrayList<GameListBean> list);

    void showGameListPage(ArrayList<GameListBean> list);

    void showMateInfo(MateInfoBean mate);

    Integer getGameId();

    /**
     * Receives the result code, message, data as raw JSON, and the sent server type, tag ids and assist type.
     */
    void showGameStart(int code, String msg, JsonElement data, String serverType,
                       ArrayList<Integer> ticketTagIds, int assistType);

    void showGameError(int code, String msg);

    void showGameFailure(int code, String msg);

    void showGameMessage(int code, String msg);
}
