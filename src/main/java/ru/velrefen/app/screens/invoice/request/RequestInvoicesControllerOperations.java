package ru.velrefen.app.screens.invoice.request;

import ru.velrefen.app.screens._base.controller.MVC;

public interface RequestInvoicesControllerOperations<V extends RequestInvoicesViewOperations> extends MVC.ControllerOperations<V> {
    /** Loads the request anew; with refreshing the loading indicator is shown. */
    void getRequestInfo(boolean refreshing);

    void reloadInvoices();

    /** The request whose invoices are shown; set before the view is attached. */
    void setRequestId(long requestId);

    void setNewPhotoPath(String path);

    String getNewPhotoPath();
}
