/*
 * Returns a state copy in which only the receiver fragment's callToReceiver flag is replaced.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal fun SimpleContext<NewRequestState>.reduceReceiverToggle(
    callToReceiver: Boolean,
) = state.copy(
    receiverFragmentState = state.receiverFragmentState.copy(
        callToReceiver = callToReceiver,
    ),
)
