package com.jaldatra.fitbutler.helper.imageCompressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** Turns a picked picture into a JPEG file in the cache, ready for upload; returns its path. */
class ImageCompressor(private val context: Context) {

    fun compressImage(uri: Uri): String {
        // The !! throws when the resolver gives no stream; the picture is decoded whole, at full
        // size.
        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val file = File.createTempFile("upload", ".jpg", context.cacheDir)
        // Quality 80 of 100; nothing here deletes the temp file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file.absolutePath
    }
}
