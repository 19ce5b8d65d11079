/*
 * Persists the home screen shortcut list as a protobuf in a DataStore file, with
 * ShortcutListSerializer converting bytes to and from ShortcutFeature.ShortcutList.
 */
package com.jaldatra.fitbutler.protoStore

import android.content.Context
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.jaldatra.fitbutler.ShortcutFeature
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.first

private object ShortcutListSerializer : Serializer<ShortcutFeature.ShortcutList> {
    /**
     * An empty list instance stands in when the file does not exist yet.
     */
    override val defaultValue: ShortcutFeature.ShortcutList = ShortcutFeature.ShortcutList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ShortcutFeature.ShortcutList =
        ShortcutFeature.ShortcutList.parseFrom(input)

    override suspend fun writeTo(t: ShortcutFeature.ShortcutList, output: OutputStream) = t.writeTo(output)
}

/**
 * Declared once at top level so that every ProtoStore shares a single DataStore for this file.
 */
private val Context.shortcutStore by dataStore("shortcut_list.pb", ShortcutListSerializer)

/** The home screen's shortcuts, kept as ShortcutFeature.ShortcutList in a proto DataStore. */
class ProtoStore(private val context: Context) {

    suspend fun getShortcutList(): ShortcutFeature.ShortcutList = context.shortcutStore.data.first()

    suspend fun setShortcutList(shortcutList: ShortcutFeature.ShortcutList) {
        // Replaces the stored list wholesale, ignoring its current value.
        context.shortcutStore.updateData { shortcutList }
    }
}
