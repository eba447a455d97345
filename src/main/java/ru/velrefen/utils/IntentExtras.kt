package ru.velrefen.utils

import android.content.Intent

/** The long extra, or null when the intent has none under the key. */
fun Intent.getLongExtra(name: String): Long? =
    if (hasExtra(name)) (extras?.get(name) as? Number)?.toLong() else null
