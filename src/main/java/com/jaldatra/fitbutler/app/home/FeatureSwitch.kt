package com.jaldatra.fitbutler.app.home

/**
 * How a home shortcut shows; mirrors ShortcutFeature.Shortcut.Switch.
 */
enum class FeatureSwitch {
    ABS_ON,
    ON,
    OFF,
    SHORTCUT_ONLY,
    /**
     * Catch-all matching FeatureButtonType.UNRECOGNIZED, for values this list does not name.
     */
    UNRECOGNIZED,
}
