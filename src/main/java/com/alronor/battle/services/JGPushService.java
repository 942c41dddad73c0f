/*
 * Adds no members, so every behaviour comes from the JPush JCommonService base class.
 */
package com.alronor.battle.services;

import cn.jpush.android.service.JCommonService;

public final class JGPushService extends JCommonService {
}
