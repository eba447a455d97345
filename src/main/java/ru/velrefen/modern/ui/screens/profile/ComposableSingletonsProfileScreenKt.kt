/*
 * Holds five composable lambdas, each drawing one filled Material icon tinted with the accent
 * colour and with no content description. Because they are created once inside an object, every
 * caller gets the same lambda instance rather than a new one on each recomposition.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import ru.velrefen.modern.ui.theme.ColorVelrefen

/**
 * The icons of the profile screen's buttons, each lambda stored once: personal data, the user's
 * addresses, documents, settings and login methods.
 */
object ComposableSingletonsProfileScreenKt {
    /**
     * JvmField exposes each lambda as a static field, so Java code reads it directly instead of
     * through a getter.
     */
    @kotlin.jvm.JvmField
    val personalDataIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, null, tint = ColorVelrefen.basicBgAccent) }

    @kotlin.jvm.JvmField
    val userItemsIcon: @Composable () -> Unit = { Icon(Icons.Filled.Home, null, tint = ColorVelrefen.basicBgAccent) }

    @kotlin.jvm.JvmField
    val documentsIcon: @Composable () -> Unit = { Icon(Icons.Filled.List, null, tint = ColorVelrefen.basicBgAccent) }

    @kotlin.jvm.JvmField
    val settingsIcon: @Composable () -> Unit = { Icon(Icons.Filled.Settings, null, tint = ColorVelrefen.basicBgAccent) }

    @kotlin.jvm.JvmField
    val loginMethodsIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, null, tint = ColorVelrefen.basicBgAccent) }
}
