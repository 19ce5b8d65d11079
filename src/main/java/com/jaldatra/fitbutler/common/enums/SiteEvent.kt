/*
 * Lists site events; its only value is CHANGE_SITE.
 */
package com.jaldatra.fitbutler.common.enums

enum class SiteEvent {
    CHANGE_SITE,
}
