/*
 * Click handler that does nothing, for taps that need no reaction.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.intercoms.components.pagerfragment

internal class RtcLoadedNoOp : Function0<Unit> {
    public override operator fun invoke() {
    }
}
