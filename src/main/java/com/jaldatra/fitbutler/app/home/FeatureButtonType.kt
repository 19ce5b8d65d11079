package com.jaldatra.fitbutler.app.home

/**
 * The home shortcuts; mirrors ShortcutFeature.Shortcut.Type.
 */
enum class FeatureButtonType {
    MY_BOOKING,
    CAPACITY,
    SYSTEM_NOTIFICATION,
    BODY_ANALYSIS,
    LEAVE_MANAGEMENT,
    CLASSES_MANAGEMENT,
    MEMBERSHIP_SERVICES,
    PAYMENT_METHOD,
    DEPOSIT,
    PARTNERSHIP,
    /**
     * EDIT_BUTTONS and UNRECOGNIZED have no HomeFragment shortcut, so neither draws a card.
     */
    EDIT_BUTTONS,
    UNRECOGNIZED,
}

// The analytics parameter value, e.g. MY_BOOKING gives "my_booking"
val FeatureButtonType.toEventParameterValue: String
    get() = name.lowercase()
