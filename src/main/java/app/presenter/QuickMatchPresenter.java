/*
 * Drives a quick-match screen for the game id the view supplies, sending five separate requests
 * through one GameApi and routing each reply to its own pair of GameView callbacks. The methods
 * share no state and none depends on another having run. Each handler looks the view up again and
 * skips the update if it has detached. loadMateInfo alone shows a loading indicator,
 * loadQuickMatchList alone requires a logged-in account, and startMateMatch alone parses its reply
 * and hands its own arguments back to the view on failure.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.MateInfoBean;
import com.alronor.battle.bean.request.MatchTypeRequest;
import com.alronor.battle.bean.request.MateMatchRequest;
import com.alronor.battle.bean.request.QuickMatchRequest;

import java.util.ArrayList;

import app.base.BaseViewModelWrapper;
import app.base.ViewContext;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.util.ToastKt;
import app.view.GameView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class QuickMatchPresenter extends BaseViewModelWrapper<GameView> {

    public final GameApi api = ApiClient.instance.createService(GameApi.class);

    /**
     * Fetches the match types for the view's game and passes the list to showGameData. Both an
     * unsuccessful response and the two-argument failure handler send their code and message to
     * showGameMessage.
     */
    public void loadMatchTypes() {
        MatchTypeRequest request = new MatchTypeRequest();
        GameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        api.getMatchTypes(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ArrayList<GameData>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ArrayList<GameData>> response) {
                        if (response.isSuccess()) {
                            GameView v = getView();
                            if (v != null) v.showGameData(response.getData());
                        } else {
                            GameView v = getView();
                            if (v != null) v.showGameMessage(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameView v = getView();
                        if (v != null) v.showGameMessage(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    public final void loadMateInfo() {
        GameView view = getView();
        // Shows the loading indicator through the interface's default showLoading, leaving its
        // first argument at its default value.
        if (view != null) ViewContext.DefaultImpls.showLoading$default(view, null, 1, null);
        final MatchTypeRequest request = new MatchTypeRequest();
        GameView view1 = getView();
        request.setGameId(view1 == null ? null : view1.getGameId());
        // The request carries only the game id. The reply is a single MateInfoBean passed to
        // showMateInfo, and errors are sent to showGameError.
        api.getMapInfo(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<MateInfoBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<MateInfoBean> response) {
                        // The indicator is hidden before the success check, and again in the
                        // failure handler below, so it is cleared whichever way the request ends.
                        GameView v = getView();
                        if (v != null) v.hideLoading();
                        if (response.isSuccess()) {
                            GameView view2 = getView();
                            if (view2 != null) view2.showMateInfo(response.getData());
                        } else {
                            GameView view3 = getView();
                            if (view3 != null) view3.showGameError(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameView v = getView();
                        if (v != null) v.hideLoading();
                        GameView view2 = getView();
                        if (view2 != null) view2.showGameError(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    public final void loadQuickMatchList() {
        // Without a logged-in account the method returns before any request is made, so the view
        // receives neither a list nor an error.
        if (!MqApplication.Companion.getAccountInfo().isLogin()) return;
        final QuickMatchRequest request = new QuickMatchRequest();
        GameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        // Sets the quantity to 4, the same value that loadQuickMatchListByType sends.
        request.setQty(4);
        api.getMyMatches(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ArrayList<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ArrayList<GameListBean>> response) {
                        if (response.isSuccess()) {
                            GameView view2 = getView();
                            if (view2 != null) view2.showGameList(response.getData());
                        } else {
                            GameView view3 = getView();
                            if (view3 != null) view3.showGameFailure(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameView v = getView();
                        if (v != null) v.showGameFailure(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    /**
     * Sends the same game id and quantity as loadQuickMatchList, but to mapMatch and without the
     * login check. Results go to showGameListPage and problems go to showGameWarning.
     */
    public final void loadQuickMatchListByType() {
        QuickMatchRequest request = new QuickMatchRequest();
        GameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        request.setQty(4);
        api.mapMatch(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<ArrayList<GameListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<ArrayList<GameListBean>> response) {
                        if (response.isSuccess()) {
                            GameView v = getView();
                            if (v != null) v.showGameListPage(response.getData());
                        } else {
                            GameView v2 = getView();
                            if (v2 != null) v2.showGameWarning(response.getCode(), response.getMsg());
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameView v = getView();
                        if (v != null) v.showGameWarning(code, msg);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }

    /**
     * Starts a match with the given server type, ticket tags and assist type. On success it toasts
     * the server message and, when data is present, turns that data into a GameDetailBean for
     * showGameDetail. Otherwise showGameStart receives the code, the message, any returned data
     * and the original three arguments.
     */
    public final void startMateMatch(final String serverType, final ArrayList<Integer> ticketTagIds, final int assistType) {
        MateMatchRequest request = new MateMatchRequest();
        GameView view = getView();
        request.setGameId(view == null ? null : view.getGameId());
        request.setServerType(serverType);
        // 去掉列表文本的方括号，得到逗号分隔的 id
        String tagsStr = StringsKt.replace(String.valueOf(ticketTagIds), "[", "", false);
        // For tags 1, 2 and 3 the list prints as "[1, 2, 3]" and becomes "1, 2, 3", keeping the
        // space after each comma. An empty list prints as "[]" and loses both brackets. A null
        // list prints as "null" and is sent that way.
        tagsStr = StringsKt.replace(tagsStr, "]", "", false);
        request.setTicketTagId(tagsStr);
        request.setAssistType(assistType);
        api.quickMatch(JsonBodyKt.toRequestBody(request)).enqueue(ResponseCallbackKt.createCallback(
                new Function1<BaseResponse<JsonElement>, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse<JsonElement> response) {
                        if (response.isSuccess()) {
                            GameView v = getView();
                            if (v != null) {
                                // The toast needs a Context, so it is skipped when there is no
                                // view or the view returns no context. The detail handling below
                                // still runs either way.
                                Context ctx = v.asContext();
                                if (ctx != null) ToastKt.showLayoutToastText(ctx, response.getMsg());
                            }
                            JsonElement elem = response.getData();
                            if (elem != null) {
                                // The data arrives as a raw JsonElement, and Gson parses its JSON
                                // text into a GameDetailBean. setAuto then stamps the bean with
                                // the assistType this call was made with before the view sees it.
                                GameDetailBean bean = new Gson().fromJson(elem.toString(), GameDetailBean.class);
                                bean.setAuto(assistType);
                                GameView view2 = getView();
                                if (view2 != null) view2.showGameDetail(bean);
                            }
                        } else {
                            GameView view3 = getView();
                            // Handing back serverType, ticketTagIds and assistType gives the view
                            // every argument of this call alongside the error.
                            if (view3 != null) view3.showGameStart(response.getCode(), response.getMsg(), response.getData(), serverType, ticketTagIds, assistType);
                        }
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer code, String msg) {
                        GameView v = getView();
                        // The failure handler has no response body, so null takes the place of the
                        // data argument.
                        if (v != null) v.showGameStart(code, msg, null, serverType, ticketTagIds, assistType);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }
}
