/*
 * Each value selects the dialog message the tagged-class screen shows.
 */
package com.jaldatra.fitbutler.app.explore.snowsensei

enum class CheckBookingPermissionResult {
    NOT_AVAILABLE,
    WRONG_PACKAGE_NUMBER,
    NO_MEMBERSHIP,
}
