/*
 * Holds the invoice being paid and works out the configuration item id that payment needs. The
 * constructor takes the id from the caller unless the invoice has a ticket basis but no service
 * basis. In that case it fetches the billing ticket on an IO thread and takes the id from the
 * first result's item, sending an error to handleError when that item is missing. onTakeView shows
 * the cached invoice and sends a screen analytics event. onPayClicked builds an INVOICE
 * PaymentInfo with the invoice sum and opens the pay screen only when a positive id is known.
 */
package ru.velrefen.app.screens.invoice.payment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import ru.velrefen.App;
import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.data.models.InvoiceModelNew;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.helpers.AnalyticsHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class InvoicePaymentController<V extends InvoicePaymentViewOperations> extends BaseController<V> implements InvoicePaymentControllerOperations<V> {

    private final Invoice mCachedInvoice;
    /**
     * Not final because the asynchronous ticket lookup may set it after construction; in that
     * branch it stays 0 until the lookup succeeds.
     */
    private long mConfigurationItemId;

    public InvoicePaymentController(Invoice invoice, long configItemId, LoginModelOperations loginModelOperations) {
        super(loginModelOperations);
        mCachedInvoice = invoice;

        // The caller's id is used when there is no ticket basis, or when both a ticket basis and a
        // service basis exist; only a ticket basis without a service basis triggers the lookup.
        if (invoice.getPaymentTicketBasis() == null) {
            mConfigurationItemId = configItemId;
        } else if (invoice.getPaymentServiceBasis() == null) {
            addToDisposablePaymentTicketBasis(invoice);
        } else {
            mConfigurationItemId = configItemId;
        }
    }

    void addToDisposablePaymentTicketBasis(Invoice invoice) {
        // Registering through addToDisposable lets the base controller dispose the request; the
        // result is delivered on the main thread.
        addToDisposable(new InvoiceModelNew().getBillingTicket(Objects.requireNonNull(invoice.getPaymentTicketBasis()).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null or empty result leaves the id at 0 with no error, so a later
                    // onPayClicked shows its error message instead.
                    if (result != null && result.getResults() != null && !result.getResults().isEmpty()) {
                        // id услуги берем из основания первого полученного счета
                        if (Objects.requireNonNull(result.getResults().get(0).getPaymentTicketBasis()).getItem() == null) {
                            ErrorModelNew errorModelNew = new ErrorModelNew(App.Companion.getContext().getString(R.string.error_title_internal_server_error), App.Companion.getContext().getString(R.string.error_message_no_configuration_item));
                            handleError(errorModelNew);
                        } else {
                            mConfigurationItemId = Objects.requireNonNull(Objects.requireNonNull(result.getResults().get(0).getPaymentTicketBasis()).getItem()).getId();
                        }
                    }
                }, this::handleError));
    }

    @Override
    public void onTakeView(V vInvoicePaymentView, boolean firstTake) {
        super.onTakeView(vInvoicePaymentView, firstTake);
        getView().showInvoice(mCachedInvoice);
        AnalyticsHelper.sendScreenEvent("\u041f\u043b\u0430\u0442\u0435\u0436 (\u043e\u0441\u043d\u043e\u0432\u0430\u043d\u0438\u0435, \u0441\u0443\u043c\u043c\u0430, \u0434\u043e\u043f.\u0443\u0441\u043b\u0443\u0433\u0438)");
    }

    @Override
    public void onPayClicked() {
        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setServiceType(PaymentInfo.Type.INVOICE);
        paymentInfo.setBalance(mCachedInvoice.getSum());

        // Zero covers both an unfinished and a failed lookup, for example pay pressed before the
        // ticket request returns.
        if (mConfigurationItemId > 0) {
            if (isViewAttached()) {
                getView().showPayScreen(paymentInfo, mCachedInvoice, mConfigurationItemId);
            }
        } else {
            // id услуги не получен
            getView().showIconMessage(VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(R.string.error_message_internal_server_error),
                    VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(R.string.repeat_payment),
                    0
            );
        }
    }
}
