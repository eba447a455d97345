package ru.velrefen.app.screens.invoice.request;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.domain.models.Request;

public interface RequestInvoicesViewOperations extends MVC.ViewOperations {
    /** The user's basic configuration item, and whether the user is a debtor. */
    void showBaseConfigurationItem(ConfigurationItem configurationItem, boolean isUserDebtor);

    void showLoading();

    void hideLoading();

    /** The request with its invoices. */
    void showRequest(Request request);

    /** The request has no invoices. */
    void showEmpty();
}
