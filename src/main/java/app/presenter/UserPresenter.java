/*
 * Restores the signed-in account and fetches game notices for a GameNotifyView. initSession reads
 * token, usernames and user id from the account store through the view's context and copies them
 * into the application-wide account info. It then registers the push alias and asks TokenApi
 * whether the token is still valid. The callbacks either post a LoginEvent over EventBus or wipe
 * the account info and alias again. fetchGameNotify is independent of that flow and routes the
 * notice result or any error to the view.
 */
package app.presenter;

import cn.jpush.android.api.JPushInterface;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.CheckTokenBean;

import org.greenrobot.eventbus.EventBus;

import app.game.api.TokenApi;
import app.base.BaseViewModel;
import app.result.LoginEvent;
import app.util.AccountStoreKt;
import app.util.ToastKt;
import app.view.GameNotifyView;
import kotlin.Unit;

public final class UserPresenter extends BaseViewModel<GameNotifyView> {
    public final TokenApi tokenApi = new TokenApi();

    /**
     * Restores the stored account, binds the push alias and checks the token with the server.
     */
    public final void initSession() {
        // Every read needs both a view and its context; without them the strings stay null and
        // userId becomes 0. userId is assigned exactly once on either branch, which lets the
        // callbacks below capture it.
        int userId;
        String token = null;
        if( getView() != null && getView().asContext() != null )
            token = AccountStoreKt.getAccountString(getView().asContext(), AccountStoreKt.getTokenKey(), "");
        String username = null;
        if( getView() != null && getView().asContext() != null )
            username = AccountStoreKt.getAccountString(getView().asContext(), AccountStoreKt.getUsernameKey(), "");
        String subUsername = null;
        if( getView() != null && getView().asContext() != null )
            subUsername = AccountStoreKt.getAccountString(getView().asContext(), AccountStoreKt.getSubUsernameKey(),"");
        if( getView() != null && getView().asContext() != null )
            userId = AccountStoreKt.getAccountInt(getView().asContext(), AccountStoreKt.getUserIdKey(),0);
        else
            userId = 0;

        MqApplication.Companion.getAccountInfo().setToken(token);
        MqApplication.Companion.getAccountInfo().setUsername(username);
        MqApplication.Companion.getAccountInfo().setSub_username(subUsername);
        MqApplication.Companion.getAccountInfo().setUserid(userId);
        // userId serves both as the push sequence number and, as text, as the alias; with a stored
        // id of 0, alias "0" is registered.
        JPushInterface.setAlias(MqApplication.Companion.getContext(), userId, String.valueOf(userId));
        tokenApi.checkToken(it -> {
            if(it.isSuccess()){
                CheckTokenBean bean = it.getData();
                // A successful response with null data changes nothing: no event is posted and
                // nothing is reset.
                if(bean != null){
                    if(bean.isLogin()){
                        EventBus.getDefault().post(new LoginEvent());
                    } else {
                        // The server says the session is not logged in, so the persisted account
                        // is cleared along with the in-memory copy and the alias. The
                        // expired-token toast is shown if a view is still attached.
                        if( getView() != null && getView().asContext() != null )
                            AccountStoreKt.clearAccount(getView().asContext());

                        MqApplication.Companion.getAccountInfo().setToken(null);
                        MqApplication.Companion.getAccountInfo().setUsername(null);
                        MqApplication.Companion.getAccountInfo().setSub_username(null);
                        MqApplication.Companion.getAccountInfo().setUserid(0);
                        JPushInterface.deleteAlias(MqApplication.Companion.getContext(), userId);

                        if( getView() != null && getView().asContext() != null )
                            ToastKt.showToastRes(getView().asContext(), R.string.token_expired);
                    }
                }
            } else {
                // An unsuccessful response resets only the in-memory account and deletes the
                // alias; the stored values stay, so a later initSession restores them again.
                MqApplication.Companion.getAccountInfo().setToken(null);
                MqApplication.Companion.getAccountInfo().setUsername(null);
                MqApplication.Companion.getAccountInfo().setSub_username(null);
                MqApplication.Companion.getAccountInfo().setUserid(0);
                JPushInterface.deleteAlias(MqApplication.Companion.getContext(), userId);
            }
            return Unit.INSTANCE;
        },(code, msg) -> {
            // A failed call gets the same reset as an unsuccessful response, and the stored
            // account is again left in place.
            MqApplication.Companion.getAccountInfo().setToken(null);
            MqApplication.Companion.getAccountInfo().setUsername(null);
            MqApplication.Companion.getAccountInfo().setSub_username(null);
            MqApplication.Companion.getAccountInfo().setUserid(0);
            JPushInterface.deleteAlias(MqApplication.Companion.getContext(), userId);
            return Unit.INSTANCE;
        });
    }

    /**
     * 获取游戏通知
     */
    public final void fetchGameNotify() {
        tokenApi.getGameNotify(
                it -> {
                    // Unsuccessful responses and failed calls both end in showNotifyError with a
                    // code and message; nothing is shown when no view is attached.
                    if (it.isSuccess()) {
                        GameNotifyView gnv = getView();
                        if (gnv != null) {
                            gnv.showNotify(it.getData());
                        }
                    } else {
                        GameNotifyView gnv = getView();
                        if (gnv != null) {
                            gnv.showNotifyError(it.getCode(), it.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (code, msg) -> {
                    GameNotifyView gnv = getView();
                    if (gnv != null) {
                        gnv.showNotifyError(code, msg);
                    }
                    return Unit.INSTANCE;
                }
        );
    }
}
