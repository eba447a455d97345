/*
 * Controller contract for invoice payment, adding a pay click to the base controller.
 */
package ru.velrefen.app.screens.invoice.payment;

import ru.velrefen.app.screens._base.controller.MVC;

public interface InvoicePaymentControllerOperations<V extends InvoicePaymentViewOperations> extends MVC.ControllerOperations<V> {
    void onPayClicked();
}
