/*
 * Posts a side effect asking the screen to open a PDF viewer for an attachment. The state stays
 * unchanged.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.velrefen.domain.models.HashAttachment

suspend fun SimpleSyntax<ReceiptsScreenState, ReceiptsScreenSideEffect>.openPdfViewerScreen(hashAttachment: HashAttachment) {
    // Both originUrl and name must be non-null, or !! throws before anything is posted.
    postSideEffect(
        ReceiptsScreenSideEffect.OpenPdfViewerScreenSideEffect(
            hashAttachment.originUrl!!,
            hashAttachment.name!!
        )
    )
}
