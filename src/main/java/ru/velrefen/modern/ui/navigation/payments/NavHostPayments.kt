/*
 * Builds the payments section's Compose navigation graph, offers helpers that push its screens
 * with Bundle arguments, and turns screen side effects into activity launches or logout.
 * HavHostPayments maps each route to a screen wrapper that gets the nav controller and, where
 * needed, the host activity or fragment. Each navigateTo* helper packs its arguments under fixed
 * string keys, which the target screen must read with the same spelling. handleSideEffect
 * dispatches on the effect's runtime type. The two top-level launchers are shared mutable state
 * that must be set before the widget and QR effects arrive; while they are null, those effects are
 * dropped.
 */
package ru.velrefen.modern.ui.navigation.payments

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens.ifame.IFrameActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.helpers.ScreensHelper
import ru.velrefen.modern.ui.navigation.AutoPaymentSettingsScreen
import ru.velrefen.modern.ui.navigation.CalculationFormulasScreen
import ru.velrefen.modern.ui.navigation.Destination
import ru.velrefen.modern.ui.navigation.InvoicePayCardScreen
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.PayScreen
import ru.velrefen.modern.ui.navigation.PaymentInfoScreen
import ru.velrefen.modern.ui.navigation.PaymentSettingsScreen
import ru.velrefen.modern.ui.navigation.Payments
import ru.velrefen.modern.ui.navigation.QrEnterItemNameScreen
import ru.velrefen.modern.ui.navigation.QrScanPaymentScreen
import ru.velrefen.modern.ui.navigation.QrScanScreen
import ru.velrefen.modern.ui.navigation.ReceiptReceiptsSettingsScreen
import ru.velrefen.modern.ui.navigation.ReceiptsScreen
import ru.velrefen.modern.ui.navigation.VelrefenAppReview
import ru.velrefen.modern.ui.navigation.navigate
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenSideEffect
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenSideEffect
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewScreen
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * Launcher used by the single-utilities, invoice and QR payment widget branches of
 * handleSideEffect. While it is null, those branches return null without starting anything.
 */
var paymentWidgetLauncher: ActivityResultLauncher<Intent>? = null
/**
 * Launcher for the QR scanner activity, read only by the StartQrCodeScanProcess branch. While it
 * is null, that effect is ignored.
 */
var qrScannnerLauncher: ActivityResultLauncher<Intent>? = null

/**
 * Hosts every payments route in one graph. The fragment and activity are passed through to
 * wrappers whose side effects start activities or log out. startDestination lets a caller open the
 * graph on a route other than Payments.
 */
@Composable
internal fun HavHostPayments(
    fragment: AppFragment,
    activity: FragmentActivity,
    navController: NavHostController,
    startDestination: Destination = Payments
) {
    NavHost(navController, startDestination.route) {
        composable(Payments.route) {
            // The wrapper is built first, then its member composable is called inside run with the
            // back stack entry. Other wrappers are called as functions with the
            // AnimatedContentScope (this) and the entry.
            PaymentsComposable(navController, activity, fragment).run { PaymentsComposable(it) }
        }
        composable(InvoicePayCardScreen.route) {
            InvoicePayCardRoute(navController, activity, this, it)
        }
        composable(PayScreen.route) {
            PayScreenRoute(navController, activity, fragment)(this, it)
        }
        composable(PaymentInfoScreen.route) {
            PaymentInfoRoute(navController)(this, it)
        }
        composable(CalculationFormulasScreen.route) {
            CalculationFormulasDestination(navController, activity, it)
        }
        composable(ReceiptsScreen.route) {
            ReceiptsDestination(navController, activity, it)
        }
        composable(QrScanScreen.route) {
            QrScanScreenContent(navController, activity, fragment)(this, it)
        }
        composable(QrScanPaymentScreen.route) {
            QrScanPaymentContent(navController, activity, fragment)(this, it)
        }
        composable(QrEnterItemNameScreen.route) {
            QrEnterItemNameContent(navController)(this, it)
        }
        composable(PaymentSettingsScreen.route) {
            PaymentSettingsComposable(navController).run { PaymentSettingsComposable(it) }
        }
        composable(AutoPaymentSettingsScreen.route) {
            AutoPaymentSettingsDestination(navController, activity, fragment)(this, it)
        }
        composable(ReceiptReceiptsSettingsScreen.route) {
            ReceiptSettingsDestination(navController)(this, it)
        }
        composable(NewRequest.route) {
            // New request screens live inside this graph, so their review prompt's route below
            // must be registered here as well.
            NewRequestRoute(activity, navController, this, it)
        }
        // where the new request's review prompt sends a "later" (ReviewLaterAction)
        composable(VelrefenAppReview.route) {
            // Back from the review screen pops one entry, returning to whatever screen pushed it.
            VelrefenAppReviewScreen(onBackPressedListener = { navController.popBackStack() })
        }
    }
}

fun NavHostController.navigateToPaymentsScreen() {
    // There are no arguments, so an empty bundle and an empty options block are passed.
    navigate(Payments.route, bundleOf(), {})
}

fun NavHostController.navigateToPayScreen(
    paymentInfo: PaymentInfo,
    autoPayment: AutoPayment? = null,
    configurationItemId: Long? = null,
    invoice: Invoice? = null
) {
    // Optional arguments left null are still put into the bundle, so the key exists but reads back
    // null. PaymentInfo, AutoPayment and Invoice must be Parcelable or Serializable, or bundleOf
    // throws IllegalArgumentException. Note the key "configurationItem", which differs from
    // "configurationItemId" used by the receipts, info and settings helpers.
    navigate(
        PayScreen.route,
        bundleOf(
            "paymentInfo" to paymentInfo,
            "autoPayment" to autoPayment,
            "configurationItem" to configurationItemId,
            "invoice" to invoice,
        ),
        {}
    )
}

fun NavHostController.navigateToInvoicePayCard(
    invoiceId: Long,
    paymentInfo: PaymentInfo,
    configurationItemId: Long?
) {
    // Uses the same "configurationItem" key spelling as navigateToPayScreen. The invoice is passed
    // by id rather than as an object.
    navigate(
        InvoicePayCardScreen.route,
        bundleOf(
            "invoiceId" to invoiceId,
            "paymentInfo" to paymentInfo,
            "configurationItem" to configurationItemId
        ),
        {}
    )
}

fun NavHostController.navigateToReceiptsScreen(paymentInfo: PaymentInfo, configurationItemId: Long?) {
    // A null configurationItemId is stored under its key as a null entry.
    navigate(
        ReceiptsScreen.route,
        bundleOf(
            "paymentInfo" to paymentInfo,
            "configurationItemId" to configurationItemId
        ),
        {}
    )
}

fun NavHostController.navigateToQrScanScreen() {
    navigate(
        QrScanScreen.route,
        bundleOf(),
        {}
    )
}

/**
 * The raw scanned text goes under "qrScanResult". The next screen then reads and parses it.
 */
fun NavHostController.navigateToQrScanPaymentScreen(qrDataString: String?) {
    navigate(
        QrScanPaymentScreen.route,
        bundleOf(
            "qrScanResult" to qrDataString
        ),
        {}
    )
}

/**
 * The field type id is stored under "screenTitle", so the receiving screen derives its title from
 * this Int. For example, passing 3 puts Int 3 under "screenTitle".
 */
fun NavHostController.navigateToQrEnterItemNameScreen(qrDataString: String?, qrDataFieldTypeId: Int) {
    navigate(
        QrEnterItemNameScreen.route,
        bundleOf(
            "qrDataString" to qrDataString,
            "screenTitle" to qrDataFieldTypeId
        ),
        {}
    )
}

fun NavHostController.navigateToPaymentInfoScreen(
    configurationItemId: Long?,
    paymentInfo: PaymentInfo?
) {
    navigate(
        PaymentInfoScreen.route,
        bundleOf(
            "configurationItemId" to configurationItemId,
            "paymentInfo" to paymentInfo
        ),
        {}
    )
}

/**
 * Despite the helper's name, this opens CalculationFormulasScreen with a single "tariffId" Long.
 */
fun NavHostController.navigateToTariffDescriptionScreen(tariffId: Long) {
    navigate(
        CalculationFormulasScreen.route,
        bundleOf("tariffId" to tariffId),
        {}
    )
}

fun NavHostController.navigateToPaymentSettingsScreen(
    paymentInfo: PaymentInfo,
    configurationItemId: Long?
) {
    navigate(
        PaymentSettingsScreen.route,
        bundleOf(
            "paymentInfo" to paymentInfo,
            "configurationItemId" to configurationItemId
        ),
        {}
    )
}

/**
 * checkPaymentResult defaults to null, so a plain call stores a null Int under that key.
 */
fun NavHostController.navigateToAutoPaymentSettingScreen(
    configurationItemId: Long?,
    paymentInfo: PaymentInfo,
    checkPaymentResult: Int? = null,
) {
    navigate(
        AutoPaymentSettingsScreen.route,
        bundleOf(
            "configurationItemId" to configurationItemId,
            "paymentInfo" to paymentInfo,
            "checkPaymentResult" to checkPaymentResult
        ),
        {}
    )
}

fun NavHostController.navigateToReceiptReceiptsSettingsScreen(
    configurationItemId: Long?
) {
    navigate(
        ReceiptReceiptsSettingsScreen.route,
        bundleOf(
            "configurationItemId" to configurationItemId
        ),
        {}
    )
}

/**
 * Each dependency is optional, so callers pass only what they hold. A branch whose dependency is
 * missing does nothing and yields null, either by returning early or through a safe call on a null
 * receiver. Effects with no matching branch fall to else and yield Unit.
 */
@Suppress("NullableToStringCall")
internal fun <T> handleSideEffect(
    activity: FragmentActivity? = null,
    fragment: AppFragment? = null,
    context: Context? = null,
    sideEffect: T
): Unit? {
    return when (sideEffect) {
        is ReceiptsScreenSideEffect.OpenPdfViewerScreenSideEffect -> context?.openPdfViewerScreen(
            sideEffect.documentUrl,
            sideEffect.documentName
        )
        is PaymentsScreenSideEffect.OpenPdfViewerScreenSideEffect -> context?.openPdfViewerScreen(
            sideEffect.fileUrl,
            sideEffect.fileName
        )
        is PaymentsScreenSideEffect.OpenSystemServiceInfoScreenSideEffect -> fragment?.let {
            // Opens the service info screen through the fragment's mainActivity, titled with the
            // verification_service string and tagged "SOURCE_OTHERS".
            ScreensHelper.openSystemServiceInfoScreen(
                it.getString(R.string.verification_service),
                it.mainActivity,
                "SOURCE_OTHERS"
            )
        }
        is PaymentsScreenSideEffect.NavigateToServicesScreenSideEffect -> {
            // Builds a MainActivity intent that selects the SERVICES navigation section. The extra
            // added below asks that section to open at its root.
            val intent = MainActivity.getOpenNavigationScreenIntent(
                NavigationSections.SERVICES,
                context
            ).apply {
                putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", true)
            }
            activity?.startActivity(intent)
            // Zero animation ids turn off the transition for the activity just started. This must
            // follow startActivity to take effect.
            activity?.overridePendingTransition(0, 0)
        }
        is InvoicePayCardScreenSideEffect.OpenPdfViewerScreen -> {
            context?.openPdfViewerScreen(sideEffect.documentUrl, sideEffect.documentName)
        }
        is PayScreenSideEffect.OpenSingleUtilitiesPaymentWidget -> {
            // Both the activity, needed to build the intent, and the shared launcher are required.
            // The widget's result goes to the callback the launcher was registered with.
            if (activity == null) return null
            val launcher = paymentWidgetLauncher ?: return null

            launcher.launch(
                PaymentSingleUtilitiesWidgetActivity.getIntent(
                    activity, sideEffect.paymentInfo, sideEffect.configurationItem
                )
            )
        }
        is PayScreenSideEffect.OpenBulkUtilitiesPaymentWidget -> {
            // This widget is started from the fragment with a request code instead of through the
            // shared launcher, so it needs the fragment rather than the activity.
            if (fragment == null) return null

            // 1219 is the request code for the bulk payment result
            PaymentBulkUtilitiesWidgetActivity.open(fragment, sideEffect.paymentInfo, 1219)
        }
        is PayScreenSideEffect.OpenOfferUrl -> {
            activity?.let {
                val intent = Intent(it, IFrameActivity::class.java)
                intent.putExtra(IFrameActivity.EXTRA_URL, sideEffect.url)
                it.startActivity(intent)
            }
            // The explicit Unit makes this branch yield Unit even when activity is null, unlike
            // the other activity-gated branches, which yield null.
            Unit
        }
        is PayScreenSideEffect.OpenInvoicePaymentWidget -> {
            // Same launcher path as the single-utilities widget, but built from the invoice, its
            // configuration item id and the payment info.
            if (activity == null) return null
            val launcher = paymentWidgetLauncher ?: return null

            launcher.launch(
                PaymentInvoiceWidgetActivity.getIntent(
                    activity,
                    sideEffect.invoice,
                    sideEffect.configurationItemId,
                    sideEffect.paymentInfo
                )
            )
        }
        is QrScanScreenSideEffect.StartQrCodeScanProcess -> {
            if (activity == null) return null
            // The scanner intent receives QrScanScreen.route, and its result returns through
            // qrScannnerLauncher.
            val launcher = qrScannnerLauncher ?: return null

            launcher.launch(
                ScanQrActivity.getIntent(activity, QrScanScreen.route)
            )
        }
        is QrScanPaymentScreenSideEffect.OpenPaymentWidget -> {
            // The QR widget is built from the parsed QR data, the payment info and the widget
            // instance URL carried by the effect.
            if (activity == null) return null
            val launcher = paymentWidgetLauncher ?: return null

            launcher.launch(
                PaymentQrWidgetActivity.getIntent(
                    activity,
                    sideEffect.qrData,
                    sideEffect.paymentInfo,
                    sideEffect.widgetInstanceUrl
                )
            )
        }
        is InvoicePayCardScreenSideEffect.OpenInvoicePaymentWidget -> {
            // Identical to the PayScreen invoice branch, so both screens open the same invoice
            // widget with the same inputs.
            if (activity == null) return null
            val launcher = paymentWidgetLauncher ?: return null

            launcher.launch(
                PaymentInvoiceWidgetActivity.getIntent(
                    activity,
                    sideEffect.invoice,
                    sideEffect.configurationItemId,
                    sideEffect.paymentInfo
                )
            )
        }
        is AutoPaymentSettingsScreenSideEffect.OnOfferClicked -> fragment?.let {
            // requireContext throws IllegalStateException if the fragment is not attached. The
            // offer page opens with a fixed label text and the effect's URL.
            val intent = Intent(it.requireContext(), IFrameActivity::class.java).apply {
                putExtra(
                    IFrameActivity.EXTRA_TEXT,
                    it.getString(R.string.payment_screen_payment_offer_label)
                )
                putExtra(IFrameActivity.EXTRA_URL, sideEffect.url)
            }
            it.startActivity(intent)
        }
        is CalculationFormulasScreenSideEffect.Logout,
        is InvoicePayCardScreenSideEffect.Logout,
        is PayScreenSideEffect.Logout,
        is PaymentsScreenSideEffect.Logout,
        is PaymentInfoScreenSideEffect.Logout,
        is PaymentSettingScreenSideEffect.Logout,
        is AutoPaymentSettingsScreenSideEffect.Logout,
        is ReceiptReceiptsSettingsScreenSideEffect.Logout,
        is QrScanScreenSideEffect.Logout,
        is QrScanPaymentScreenSideEffect.Logout,
        is ReceiptsScreenSideEffect.Logout -> {
            // Eleven screens' Logout effects share this branch. Logout runs only when an activity
            // is passed, and the two auth-mode flags are read at the moment of the call.
            activity?.let {
                ProfileHelper.logout(it, isMoeAuth(), isCommonAuth())
            }
        }
        else -> {}
    }
}

/**
 * Shared by the three PDF effects. Callers invoke it through a safe call, so it runs only with a
 * non-null context.
 */
private fun Context.openPdfViewerScreen(documentUrl: String, documentName: String) {
    PdfViewerActivity.open(this, documentUrl, documentName)
}
