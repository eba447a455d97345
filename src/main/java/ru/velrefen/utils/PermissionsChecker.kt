/*
 * Reports whether runtime permissions are still missing for the given context, taking them as a
 * list or as an array.
 */
package ru.velrefen.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsChecker(private val context: Context) {
    /** Whether any of the permissions is not held. */
    fun permissionsDenied(permissions: List<String>): Boolean =
        permissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    fun permissionsDenied(permissions: Array<String>): Boolean = permissionsDenied(permissions.toList())
}
