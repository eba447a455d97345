/*
 * Holds two preview composables for the intercom pager fragment as singleton Compose lambda
 * instances. They are created once and reused on every composition. One shows the fragment while
 * loading, with the WebRTC stream source. The other shows two loaded cards, one with its camera
 * box loading and one in error, so both camera states can be checked side by side.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import ru.velrefen.modern.features.intercom.domain.model.VideoStreamSourceType
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.IntercomCardState
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment.components.camerastatusbox.CameraStatusBoxState

/**
 * The nested object groups the lambdas by preview, and the internal fields keep them inside this
 * module. Both cards in the second preview share intercomId 0, so only their names and camera
 * states tell them apart.
 */
internal object ComposableSingletons {
    /**
     * Preview content for IntercomPagerFragment. Both previews pass a no-op onEvent, so no event
     * leaves the preview.
     */
    object IntercomPagerFragmentPreviewKt {
        // Preview content: fragment in the loading state
        internal val loadingPreview = composableLambdaInstance(
            -2125103042,
            false,
            @Composable { IntercomPagerFragment(
            state = IntercomPagerFragmentState(
                isLoading = true,
                videoStreamSourceType = VideoStreamSourceType.WEBRTC,
            ),
            onEvent = {}
        ) })

        // Preview content: fragment with two loaded intercom cards
        internal val twoCardsPreview = composableLambdaInstance(
            -376741233,
            false,
            @Composable { IntercomPagerFragment(
            state = IntercomPagerFragmentState(
                isLoading = false,
                intercomCardStates = listOf(
                    IntercomCardState(
                        intercomName = "ул. Примерная д. 1 кв. 10",
                        intercomId = 0L,
                        cameraStatusBoxState = CameraStatusBoxState.Loading
                    ),
                    IntercomCardState(
                        intercomName = "ул. Примерная д. 1 кв. 20",
                        intercomId = 0L,
                        cameraStatusBoxState = CameraStatusBoxState.Error
                    )
                ),
                videoStreamSourceType = VideoStreamSourceType.WEBRTC,
            ),
            onEvent = {}
        ) })
    }
}
