/*
 * Supplies the fields shared by the request classes here: two ids from AppConfig, the channel
 * code, a fixed device value and a device identifier. It also adds the OS version, brand, model
 * and app version code. All are final and set in field initializers, so each value is captured
 * when a request object is created and cannot change afterwards. Subclasses add only their own
 * fields, and the snake_case field names let Gson emit them as keys without annotations.
 */
package com.alronor.battle.bean.request;

import android.os.Build;

import com.alronor.battle.MqApplication;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.DeviceIds;

public class BaseRequest {

  private final int appid = AppConfig.getChannelId();
  private final int gameid = AppConfig.getRetryCount();
  private final int channel_id = AppUtils.readChannelCode();
  private final int device = 1;
  private final String imeil = DeviceIds.getDeviceIdentifier();
  /**
   * Prefixes the release string, so a device on release 13 sends "Android 13".
   */
  private final String os_version = "Android " + Build.VERSION.RELEASE;
  private final String phone_brand = Build.BRAND;
  private final String phone_model = Build.MODEL;
  /**
   * Evaluated at construction through MqApplication's context, the same way AppSettingRequest
   * reads its version name.
   */
  private final long channel_version = AppUtils.getVersionCode(MqApplication.Companion.getContext());

  public final int getChannel_id() {
    return channel_id;
  }

  public final long getChannel_version() {
    return channel_version;
  }

  public final int getAppid() {
    return this.appid;
  }

  public final int getGameid() {
    return this.gameid;
  }

  public final int getDevice() {
    return this.device;
  }

  public final String getImeil() {
    return this.imeil;
  }

  public final String getOs_version() {
    return this.os_version;
  }

  public final String getPhone_brand() {
    return this.phone_brand;
  }

  public final String getPhone_model() {
    return this.phone_model;
  }
}
