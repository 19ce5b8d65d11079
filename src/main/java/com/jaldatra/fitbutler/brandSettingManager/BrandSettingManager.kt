/*
 * Declares a class with no members and no constructor parameters.
 */
package com.jaldatra.fitbutler.brandSettingManager

class BrandSettingManager
