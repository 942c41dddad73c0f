/*
 * Performs Alipay account authorization off the main thread and broadcasts the outcome. run builds
 * a key=value authorization string joined by &, then blocks in AuthTask.authV2 until that call
 * returns. It wraps the returned map in an AuthResult and posts an AuthHolder carrying that result
 * and the real name on the default EventBus.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import app.result.AuthHolder;
import com.alipay.sdk.app.AuthTask;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.AuthResult;
import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public final class AlipayAuthRunnable implements Runnable {
  public final Context context;
  public final String realName;

  public AlipayAuthRunnable(Context context, String realName) {
    this.context = context;
    this.realName = realName;
  }

  @Override
  public final void run() {
    StringBuilder builder = new StringBuilder();
    MqApplication.Companion companion = MqApplication.Companion;
    ApplicationSetting setting = companion.getAppSetting();
    // The app id and pid come from the application setting; if the setting is absent, the text
    // null is appended in their place.
    builder.append("app_id=" + (setting == null ? null : setting.getRedPkgAppId())).append("&").append("pid=");
    ApplicationSetting pidSetting = companion.getAppSetting();
    // target_id takes the current time in milliseconds at the moment run executes.
    String authInfo = builder.append(pidSetting == null ? null : pidSetting.getRedPkgPid()).append("&").append("apiname=").append("com.alipay.account.auth").append("&").append("methodname=").append("alipay.open.auth.sdk.code.get").append("&").append("app_name=").append("mc").append("&").append("biz_type=").append("openservice").append("&").append("product_id=").append("APP_FAST_LOGIN").append("&").append("scope=").append("kuaijie").append("&").append("target_id=").append(System.currentTimeMillis()).append("&").append("auth_type=").append("AUTHACCOUNT").toString();
    // The call blocks this background thread until authV2 returns its result map.
    Map<String, String> result = new AuthTask((Activity)this.context).authV2(authInfo, true);
    AuthResult authResult = new AuthResult(result, true);
    EventBus bus = EventBus.getDefault();
    AuthHolder holder = new AuthHolder();
    String name = this.realName;
    holder.setAuthResult(authResult);
    // The real name is stored in the holder's auth token field, not inside the auth result.
    holder.setAuthToken(name);
    bus.post(holder);
  }
}
