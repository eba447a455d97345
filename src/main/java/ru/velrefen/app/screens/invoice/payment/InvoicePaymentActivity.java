/*
 * Shows one invoice's payment details and hands the payment to a separate invoice payment widget
 * screen. onCreate binds the views, builds the controller from the intent's invoice and
 * configuration item id, and attaches itself to it. The controller calls back showInvoice to fill
 * the views and wire the pay button, and showPayScreen to launch the widget. The widget's result
 * code becomes this screen's own result in onActivityResult, and onDestroy detaches the controller
 * and drops it.
 */
package ru.velrefen.app.screens.invoice.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import javax.inject.Inject;

import ru.velrefen.R;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.models.Invoice;
import ru.velrefen.domain.models.PaymentInfo;
import ru.velrefen.helpers.StringsHelper;
import ru.velrefen.sdk.core.VelrefenSdkConfigManager;

public class InvoicePaymentActivity extends Hilt_InvoicePaymentActivity implements InvoicePaymentViewOperations {

    public static final String ARG_INVOICE = "ARG_USER";
    public static final String ARG_CONFIGURATION_ITEM_ID = "ARG_CONFIGURATION_ITEM_ID";
    /**
     * The same code is used to launch the widget and to recognise its result in onActivityResult.
     */
    public static final int PAYMO_WIDGET_REQUEST = 2381;

    @Inject
    LoginModelOperations loginModel;

    private InvoicePaymentControllerOperations<InvoicePaymentViewOperations> controller;
    private TextView accountNumberTextView;
    private TextView configurationItemAddressTextView;
    private EditText paymentValueTextView;
    private Button confirmPaymentButton;

    @Override
    public int getLayoutId() {
        return R.layout.screen_payment_details;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.payment));

        accountNumberTextView = findViewById(R.id.account_number);
        configurationItemAddressTextView = findViewById(R.id.configuration_item_address);
        paymentValueTextView = findViewById(R.id.new_payment_value);
        confirmPaymentButton = findViewById(R.id.confirm_payment_button);

        // A new activity instance starts with a null field, so a controller is built here from the
        // intent extras; a missing configuration item id defaults to 0.
        if (controller == null) {
            controller = new InvoicePaymentController<>((Invoice) getIntent().getParcelableExtra(ARG_INVOICE),
                    getIntent().getLongExtra(ARG_CONFIGURATION_ITEM_ID, 0), loginModel);
        }

        // The second argument is true only when the activity is recreated from saved state.
        controller.onTakeView(this, savedInstanceState != null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PAYMO_WIDGET_REQUEST) {
            // The widget's result code is passed on to whoever started this screen, whether or not
            // the screen then closes.
            setResult(resultCode);
            // при этих кодах результата виджета оплаты закрываем экран
            if (resultCode == 1213 || resultCode == 1215) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showInvoice(Invoice invoice) {
        configurationItemAddressTextView.setText(invoice.getLabel());
        // Four space-separated parts: the invoice-number label, the bill number, the "from" label
        // and the period string.
        String accountInfoTitle = "%s %s %s %s";
        String accountNumber = String.format(Locale.US,
                accountInfoTitle,
                VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(R.string.invoice_number),
                invoice.getBillNumber(),
                VelrefenSdkConfigManager.INSTANCE.getApplicationContext().getString(R.string.from),
                invoice.getPeriodStr());
        accountNumberTextView.setText(accountNumber);
        paymentValueTextView.setText(StringsHelper.getFormattedPrice(invoice.getSum(), "0.##", false));
        // With the key listener removed the amount cannot be typed into but can still take focus;
        // the focus request is posted to the view's queue instead of running inside showInvoice.
        paymentValueTextView.setKeyListener(null);
        paymentValueTextView.post(() -> paymentValueTextView.requestFocus());

        // The listener is set again each time showInvoice runs, which happens on every onTakeView.
        confirmPaymentButton.setOnClickListener(view -> controller.onPayClicked());
    }

    @Override
    public void showPayScreen(PaymentInfo paymentInfo, Invoice invoice, long configurationItemId) {
        PaymentInvoiceWidgetActivity.open(this, invoice, configurationItemId, paymentInfo, PAYMO_WIDGET_REQUEST);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is detached and released once; the null check skips this if it has
        // already been cleared.
        if (controller != null) {
            controller.onLossView();
            controller = null;
        }
    }
}
