package com.alronor.battle.event

/** EventBus event naming a match; the offline match screen reloads it or opens its detail. */
class MatchEvent(val id: Int?)
