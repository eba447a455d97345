/*
 * Loads a request together with its photos and invoices for a request invoices screen. onTakeView
 * starts a chain: user info, then the base configuration item shown with the user's debtor flag,
 * then the request itself; a failure in either of the first two steps still goes on to the
 * request. The request is fetched by the id from setRequestId unless it is already cached. Its
 * photos and then its invoices are attached to the cached request before it is shown, or an empty
 * state is shown when it has no invoices. The controller also keeps a new photo path for the view.
 */
package ru.velrefen.app.screens.invoice.request;

import java.util.ArrayList;
import java.util.List;

import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.Request;

public class RequestInvoicesController<V extends RequestInvoicesViewOperations> extends BaseController<V> implements RequestInvoicesControllerOperations<V> {

    private final RequestModelOperations requestModel;
    private final UserModelOperations userModel;
    private final ConfigurationItemInfoModelOperations configurationItemInfoModel;

    /**
     * Kept across view attachments, so a later onTakeView skips the fetch and shows this request
     * straight away.
     */
    private Request cachedRequest;
    /**
     * Set through setRequestId; getRequestInfo and loadPhotos pass it to the model as it is, null
     * if it was never set.
     */
    private Long cachedRequestId;
    private String newPhotoPath;

    public RequestInvoicesController(RequestModelOperations requestModelOperations,
                                    UserModelOperations userModelOperations,
                                    ConfigurationItemInfoModelOperations configurationItemInfoModelOperations,
                                    LoginModelOperations loginModelOperations) {
        super(loginModelOperations);
        requestModel = requestModelOperations;
        userModel = userModelOperations;
        configurationItemInfoModel = configurationItemInfoModelOperations;
    }

    @Override
    public void onTakeView(V view, boolean firstTake) {
        super.onTakeView(view, firstTake);
        loadUserInfo();
    }

    private void loadUserInfo() {
        userModel.getUserInfo(userInfo -> {
            // Missing debtor info counts as not a debtor.
            boolean isDebtor = userInfo.getDebtorInfo() == null ? false : userInfo.getDebtorInfo().isDebtor();
            loadBaseConfigurationItem(isDebtor);
        }, error -> {
            handleError(error);
            // When user info fails, the base configuration item step is skipped but the request
            // still loads.
            loadRequestInfo();
        });
    }

    private void loadBaseConfigurationItem(boolean isUserDebtor) {
        configurationItemInfoModel.loadConfigurationItems(configurationItems -> {
            if (isViewAttached()) {
                getView().showBaseConfigurationItem(configurationItems.getBasicConfigurationItem(), isUserDebtor);
            }
            // Runs even when no view is attached, so the request can be cached before the next
            // attachment.
            loadRequestInfo();
        }, error -> {
            handleError(error);
            loadRequestInfo();
        });
    }

    private void loadRequestInfo() {
        // A cached request is shown with no network call, and only while a view is attached.
        if (cachedRequest != null) {
            if (isViewAttached()) {
                getView().hideLoading();
                showRequest();
            }
        } else {
            getRequestInfo(false);
        }
    }

    @Override
    public void getRequestInfo(boolean refreshing) {
        // The loading indicator is shown only for explicit refreshes; in every case it is hidden
        // once the invoices load or a step fails.
        if (refreshing && isViewAttached()) {
            getView().showLoading();
        }
        requestModel.getRequestInfo(cachedRequestId, request -> {
            cachedRequest = request;
            // Photos and invoices are fetched only after the request is cached, because both steps
            // write into cachedRequest.
            loadPhotos();

        }, error -> {
            if (isViewAttached()) {
                getView().hideLoading();
            }
            handleError(error);
        });
    }

    @Override
    public void reloadInvoices() {
        // Uses the id of the cached request, so the request must already be loaded; a failure here
        // goes only to handleError and shows no message, unlike loadInvoices.
        requestModel.getRequestInvoices(cachedRequest.getId(), (invoices, pageInfo) -> {
            List bills = new ArrayList<>();
            bills.addAll(invoices);
            cachedRequest.setInvoices(bills);
            if (isViewAttached()) {
                getView().hideLoading();
                showRequest();
            }
        }, (error) -> {
            handleError(error, true, null);
        });
    }

    @Override
    public void setRequestId(long requestId) {
        cachedRequestId = requestId;
    }

    @Override
    public void setNewPhotoPath(String path) {
        this.newPhotoPath = path;
    }

    @Override
    public String getNewPhotoPath() {
        return newPhotoPath;
    }

    private void loadPhotos() {
        requestModel.getPhotos(cachedRequestId, photoModels -> {
            List files = new ArrayList<>();
            files.addAll(photoModels);
            cachedRequest.setFiles(files);

            loadInvoices();
        }, error -> {
            // A photo failure ends the chain: invoices are not loaded and the view gets the error
            // message instead of the request.
            handleError(error, true, null);
            showCachedRequestLoadingError(error.getErrorMessage());
        });
    }

    private void loadInvoices() {
        requestModel.getRequestInvoices(cachedRequest.getId(), (invoices, pageInfo) -> {
            List bills = new ArrayList<>();
            bills.addAll(invoices);
            cachedRequest.setInvoices(bills);
            if (isViewAttached()) {
                getView().hideLoading();
                showRequest();
            }
        }, (error) -> {
            handleError(error, true, null);
            showCachedRequestLoadingError(error.getErrorMessage());
        });
    }

    private void showCachedRequestLoadingError(String error) {
        if (isViewAttached()) {
            getView().hideLoading();
            getView().showIconMessage(error);
        }
    }

    private void showRequest() {
        // A null or empty invoice list shows the empty state, even when the request itself and its
        // photos loaded.
        if (cachedRequest.getInvoices() == null || cachedRequest.getInvoices().isEmpty()) {
            getView().showEmpty();

        } else {
            getView().showRequest(cachedRequest);
        }
    }
}
