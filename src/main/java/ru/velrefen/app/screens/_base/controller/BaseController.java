package ru.velrefen.app.screens._base.controller;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.domain.interactor.LoginModelOperations;

/**
 * Base of the legacy controllers: holds the attached view, the Rx subscriptions of the screen and
 * the common error handling (an auth failure logs out, other errors are shown).
 */
public abstract class BaseController<V extends MVC.ViewOperations> implements MVC.ControllerOperations<V> {

    /**
     * The message id the error dialogs use when the caller gives none.
     */
    private static final int ERROR_MESSAGE_ID = 1201;

    protected final LoginModelOperations loginModel;
    @Nullable
    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseController(LoginModelOperations loginModelOperations) {
        loginModel = loginModelOperations;
    }

    @Override
    public void onTakeView(V view, boolean firstTake) {
        this.view = view;
    }

    /**
     * Detaches the view and cancels the screen's subscriptions.
     */
    @Override
    public void onLossView() {
        view = null;
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    protected void addToDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected void handleError(Throwable throwable) {
        if (throwable instanceof ErrorModelNew) {
            handleError((ErrorModelNew) throwable, false, null);
        } else {
            handleError(new ErrorModelNew(null, throwable.getMessage()), false, null);
        }
    }

    protected void handleError(ErrorModelNew error) {
        handleError(error, false, null);
    }

    /**
     * Error codes "401" and "WRONG_CREDENTIALS" log out (and run onLogout), even with
     * dismissError; any other error is shown unless dismissError.
     */
    protected void handleError(ErrorModelNew error, boolean dismissError, @Nullable Runnable onLogout) {
        if (error == null) return;
        String code = error.getErrorCode();
        if ("401".equals(code) || "WRONG_CREDENTIALS".equals(code)) {
            if (isViewAttached()) view.logout();
            if (onLogout != null) onLogout.run();
        } else if (!dismissError && isViewAttached()) {
            view.showIconMessage(error.getTitle(), error.getErrorMessage(), ERROR_MESSAGE_ID);
        }
    }
}
