package ru.velrefen.data.models

import android.net.Uri
import android.provider.OpenableColumns
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.velrefen.App
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ObjectDynamicField

/**
 * The form-data part of an attached file: its bytes read through the content resolver, its name
 * and type. A file that cannot be read gives no part.
 */
internal fun AttachedFile.toPart(partName: String): MultipartBody.Part? {
    val resolver = App.context.contentResolver
    val bytes = runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull() ?: return null
    val type = resolver.getType(uri) ?: "application/octet-stream"
    val name = fileName.ifBlank { displayName(uri) ?: uri.lastPathSegment ?: partName }
    return MultipartBody.Part.createFormData(partName, name, bytes.toRequestBody(type.toMediaTypeOrNull()))
}

private fun displayName(uri: Uri): String? = runCatching {
    App.context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    }
}.getOrNull()

/** The parts of the files attached to dynamic fields, named "field_<dynamic field id>". */
internal fun List<ObjectDynamicField>?.fieldFileParts(): List<MultipartBody.Part> = orEmpty().mapNotNull { field ->
    val file = field.attachedPhotoFile ?: field.attachedOtherFile ?: return@mapNotNull null
    file.toPart("field_${field.dynamicField?.id}")
}
