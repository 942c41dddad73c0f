/*
 * Handles JPush callbacks. Most callbacks only log the message and leave the rest to the
 * JPushMessageReceiver defaults, while command results and opened notifications are routed by a
 * type value. A type of match opens a match detail screen, built from a GameListBean that carries
 * the match id. withdrawok and withdrawback are consumed with no action and no superclass call.
 * For opened notifications, the match branch also posts an IndexHolder on the default EventBus and
 * picks one of two detail activities by match_type, skipping the launch when the last recorded
 * activity is already that one.
 */
package com.alronor.battle.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.ui.activity.GameDetailActivity;
import com.alronor.battle.ui.activity.GameDetailMateActivity;

import app.result.IndexHolder;
import app.util.AppUtils;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public final class JGPushReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The default handling runs first and logging second, the same order used by onMessage and
        // onNotifyMessageArrived.
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.i(jPushMessage.toString());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.i(cmdMessage.toString());
        // extra is a Bundle; getString returns null when type is absent, which skips all routing
        // and falls through to the default handler at the end.
        String type = cmdMessage.extra.getString("type");
        if (type != null) {
            // The hash test only narrows the choice; each branch then confirms with equals on its
            // literal, so a colliding hash alone never selects a case.
            int hashCode = type.hashCode();
            if (hashCode != -1629585818) {
                if (hashCode != 103668165) {
                    // withdrawback and withdrawok return early, so the superclass never sees those
                    // commands; any other type, or a null one, reaches super at the bottom.
                    if (hashCode == 1630698225 && type.equals("withdrawback")) {
                        return;
                    }
                } else if (type.equals("match")) {
                    // Bundle.getInt yields 0 when match_id is missing, so the bean is then built
                    // with id 0. Unlike the notification path, this one posts no IndexHolder and
                    // does not look at match_type.
                    int matchId = cmdMessage.extra.getInt("match_id");
                    GameListBean gameListBean = new GameListBean();
                    gameListBean.setId(matchId);
                    AppUtils.startActivity(context, GameDetailActivity.class, gameListBean, false);
                    return;
                }
            } else if (type.equals("withdrawok")) {
                return;
            }
        }
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.i(customMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.i(notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.i(notificationMessage.toString());
        // Any failure from here on, including unparseable extras or a failing activity start,
        // lands in the catch, which falls back to the default handler.
        String notificationExtras = notificationMessage.notificationExtras;
        try {
            JSONObject extras = new JSONObject(notificationExtras);
            // optString returns an empty string rather than null when type is absent, so a missing
            // type matches no case and ends at the super call below.
            String type = extras.optString("type");
            if (type != null) {
                int hashCode = type.hashCode();
                if (hashCode != -1629585818) {
                    if (hashCode != 103668165) {
                        if (hashCode == 1630698225 && type.equals("withdrawback")) {
                            return;
                        }
                    } else if (type.equals("match")) {
                        // optInt gives 0 for a missing or non-numeric field, so a notification
                        // without match_type takes the final else branch and does nothing more
                        // after the post.
                        int matchId = extras.optInt("match_id");
                        int matchType = extras.optInt("match_type");
                        // The IndexHolder is posted for every match notification before match_type
                        // is checked, even when no activity ends up being started.
                        EventBus.getDefault().post(new IndexHolder(matchId));
                        if (matchType == 1) {
                            // TextUtils.equals returns false when one side is null, so a null
                            // last-activity name never blocks the launch. Example: match_id 42,
                            // match_type 1 and a last activity other than GameDetailActivity start
                            // GameDetailActivity with a bean whose id is 42.
                            if (TextUtils.equals(MqApplication.Companion.getLastActivityClassName(), GameDetailActivity.class.getName())) {
                                return;
                            }
                            Intent intent = new Intent(context, GameDetailActivity.class);
                            // Started from a receiver context, so it needs a new task
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The bean is stored under the key from AppUtils.getDataExtraKey, so
                            // whatever reads this extra has to use that same key.
                            String dataExtraKey = AppUtils.getDataExtraKey();
                            GameListBean gameListBean = new GameListBean();
                            gameListBean.setId(matchId);
                            intent.putExtra(dataExtraKey, gameListBean);
                            context.startActivity(intent);
                            return;
                        } else if (matchType == 2) {
                            if (TextUtils.equals(MqApplication.Companion.getLastActivityClassName(), GameDetailMateActivity.class.getName())) {
                                return;
                            }
                            Intent intent2 = new Intent(context, GameDetailMateActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            String dataExtraKey = AppUtils.getDataExtraKey();
                            GameListBean gameListBean2 = new GameListBean();
                            gameListBean2.setId(matchId);
                            intent2.putExtra(dataExtraKey, gameListBean2);
                            context.startActivity(intent2);
                            return;
                        } else {
                            return;
                        }
                    }
                } else if (type.equals("withdrawok")) {
                    // withdrawok, like withdrawback, is swallowed with no action.
                    return;
                }
            }
            // Reached only for types other than match, withdrawok and withdrawback, including the
            // empty string.
            super.onNotifyMessageOpened(context, notificationMessage);
        } catch (Exception e) {
            // Also reached when an exception is thrown after the EventBus post, so a match
            // notification can both post its IndexHolder and get the default handling.
            super.onNotifyMessageOpened(context, notificationMessage);
        }
    }
}
