/*
 * Sealed set of one-shot actions for the new-request screen: camera, permission prompt, single or
 * multiple image picker, logout, or opening the request screen.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import androidx.annotation.StringRes

sealed class NewRequestSideEffect {
    data object ShowCamera : NewRequestSideEffect()

    /**
     * The only variant carrying data: the permission names to request, plus a string resource id
     * for its text.
     */
    class OpenPermissionsActivity(
        val permissions: Array<String>,
        @StringRes val textResourceId: Int
    ) : NewRequestSideEffect()

    data object OpenSingleImagePicker : NewRequestSideEffect()

    data object OpenMultipleImagePicker : NewRequestSideEffect()

    data object Logout : NewRequestSideEffect()

    data object OpenRequestScreen : NewRequestSideEffect()
}
