package ru.velrefen.modern.features.intercom.data

import androidx.compose.runtime.staticCompositionLocalOf
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository

/**
 * Provides the repository via CompositionLocal; fails if read before a value is provided.
 */
val LocalIntercomsRepository = staticCompositionLocalOf<IntercomsRepository> {
    // A static local, so providing a different repository recomposes the whole provided subtree,
    // not only the places that read it.
    error("WebRtcSessionManager was not initialized!")
}
