/*
 * Sends only the shared base fields and declares nothing of its own.
 */
package com.alronor.battle.bean.request;

public final class LogoutRequest extends BaseRequest {
}
