/*
 * One-off actions the payments screen emits: navigation, opening a PDF, showing an info screen and
 * logging out.
 */
package ru.velrefen.modern.ui.screens.payments

sealed class PaymentsScreenSideEffect {
    /**
     * Needs a non-null id, so a nullable one must be resolved first.
     */
    class NavigateToServicesScreenSideEffect(val configurationItemId: Long) :
            PaymentsScreenSideEffect()

    data class OpenPdfViewerScreenSideEffect(val fileUrl: String, val fileName: String) : PaymentsScreenSideEffect()

    data object OpenSystemServiceInfoScreenSideEffect : PaymentsScreenSideEffect()
    data object Logout: PaymentsScreenSideEffect()
}
