package com.jaldatra.fitbutler.ext

import com.jaldatra.fitbutler.ShortcutFeature
import com.jaldatra.fitbutler.app.home.FeatureButton
import com.jaldatra.fitbutler.app.home.FeatureButtonType
import com.jaldatra.fitbutler.app.home.FeatureSwitch

/** The stored shortcuts as feature buttons, in order; the two enums share their names. */
fun ShortcutFeature.ShortcutList.mapShortcut2FeatureButton(): List<FeatureButton> =
    shortcutList.map {
        // valueOf throws IllegalArgumentException for a name one enum lacks, including a stored
        // UNRECOGNIZED; renaming a constant in either enum breaks this.
        FeatureButton(FeatureButtonType.valueOf(it.type.name), FeatureSwitch.valueOf(it.switch.name))
    }

/** The inverse; an UNRECOGNIZED type or switch has no number and cannot be stored. */
fun List<FeatureButton>.mapFeatureButton2Shortcut(): ShortcutFeature.ShortcutList =
    ShortcutFeature.ShortcutList.newBuilder().addAllShortcut(
        map {
            // Same name matching in reverse, so both enum pairs must stay in step.
            ShortcutFeature.Shortcut.newBuilder()
                .setType(ShortcutFeature.Shortcut.Type.valueOf(it.type.name))
                .setSwitch(ShortcutFeature.Shortcut.Switch.valueOf(it.switch.name))
                .build()
        }
    ).build()
