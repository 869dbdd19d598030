/*
 * The subscription has either Expired, or is ExpireSoon, which carries the expiry time as a Long.
 */
package com.evvotec.englisheveryday.presentation_refactor.ui.host

sealed class ProReminderEvent {
    data object Expired : ProReminderEvent()
    data class ExpireSoon(val expiredTime: Long) : ProReminderEvent()
}
