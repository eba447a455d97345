package ru.velrefen.modern.ui.screens.payments.receipts

sealed class ReceiptsScreenSideEffect {
    /** A month's receipt: the PDF viewer opens the document. */
    class OpenPdfViewerScreenSideEffect(val documentUrl: String, val documentName: String) : ReceiptsScreenSideEffect()

    data object Logout : ReceiptsScreenSideEffect()
}
