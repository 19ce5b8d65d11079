package com.jaldatra.fitbutler.data

/**
 * An item of a list grouped under section titles.
 */
abstract class SectionData {
    abstract val sectionTitle: String
    /**
     * Mutable, unlike sectionTitle, so visibility can change after the item is built.
     */
    abstract var titleVisible: Boolean
}
