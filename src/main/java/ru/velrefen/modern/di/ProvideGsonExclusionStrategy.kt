package ru.velrefen.modern.di

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Keeps Gson away from fields it must not read or write: Kotlin delegates (lazy ...) and fields
 * of the platform's Throwable, which ErrorModelNew extends.
 */
class ProvideGsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes): Boolean =
        field.name.endsWith("\$delegate") || field.declaringClass == Throwable::class.java

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
