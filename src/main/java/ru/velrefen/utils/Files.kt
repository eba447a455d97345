package ru.velrefen.utils

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new empty file for a camera photo, in the app's pictures folder (shared through the app's
 * FileProvider).
 */
fun createImageFile(context: Context): File {
    val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val directory = File(context.filesDir, "pictures").apply { mkdirs() }
    return File.createTempFile("JPEG_${stamp}_", ".jpg", directory)
}
