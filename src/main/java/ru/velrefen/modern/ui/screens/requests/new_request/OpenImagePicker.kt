/*
 * Decides which image picker the new request screen should open, from the platform version and the
 * number of photos still allowed.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.os.Build
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewRequestState, NewRequestSideEffect>.openImagePicker(
    allowedPhotoCount: Int,
) {
    // The multiple picker is chosen only on Android 12 (API S) or newer and when more than one
    // photo is allowed. A count of 1, 0 or less falls back to the single picker, as does any older
    // platform.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && allowedPhotoCount > 1) {
        postSideEffect(NewRequestSideEffect.OpenMultipleImagePicker)
    } else {
        postSideEffect(NewRequestSideEffect.OpenSingleImagePicker)
    }
}
