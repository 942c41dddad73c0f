/*
 * Declares an empty final type with no fields or methods of its own.
 */
package com.alronor.battle.bean;

public final class JoinedBean {
}
