/*
 * Adds only the app version name to the shared base fields, read once through the application
 * context when the object is built.
 */
package com.alronor.battle.bean.request;

import com.alronor.battle.MqApplication;

import app.util.AppUtils;

public final class AppSettingRequest extends BaseRequest {

  private final String version =
      AppUtils.getVersionName(MqApplication.Companion.getContext());

  public final String getVersion() {
    return this.version;
  }
}
