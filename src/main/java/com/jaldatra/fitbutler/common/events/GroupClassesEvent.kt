/*
 * Defines one event constant, RefreshGroupClasses, with a mutable id defaulting to zero.
 */
package com.jaldatra.fitbutler.common.events

enum class GroupClassesEvent(var id: Int = 0) {
    RefreshGroupClasses,
}
