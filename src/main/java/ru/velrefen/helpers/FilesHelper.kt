package ru.velrefen.helpers

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Files the app uploads.
 */
object FilesHelper {
    private const val JPEG_QUALITY = 90

    /** The picture as JPEG bytes. */
    @JvmStatic
    fun getBytesFromBitmap(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            stream.toByteArray()
        }
}
