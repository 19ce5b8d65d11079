/*
 * Pairs a home shortcut type with its switch; switch is a var, so it can change in place.
 */
package com.jaldatra.fitbutler.app.home

data class FeatureButton(
    val type: FeatureButtonType,
    var switch: FeatureSwitch,
)
