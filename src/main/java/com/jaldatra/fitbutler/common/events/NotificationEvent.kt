/*
 * Lists notification events; its only value is REFRESH_UNREAD_COUNT.
 */
package com.jaldatra.fitbutler.common.events

enum class NotificationEvent {
    REFRESH_UNREAD_COUNT,
}
