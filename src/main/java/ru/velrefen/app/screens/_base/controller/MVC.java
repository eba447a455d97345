package ru.velrefen.app.screens._base.controller;

import ru.velrefen.data.ErrorModelNew;

/**
 * The contracts of the legacy model-view-controller screens: a view (an activity or fragment), a
 * controller that survives recreation, and models that answer through listeners.
 */
public interface MVC {

    /**
     * What every legacy screen can show; AppActivity implements it.
     */
    interface ViewOperations {
        void showIconMessage(String text);

        void showIconMessage(String title, String message, int messageId);

        void logout();
    }

    interface ControllerOperations<V extends ViewOperations> {
        /**
         * @param firstTake true when the view is being recreated from saved state
         */
        void onTakeView(V view, boolean firstTake);

        void onLossView();
    }

    interface ModelOperations {
        interface OnSuccessListener {
            void onSuccess();
        }
    }

    interface ModelOperationsNew {
        interface OnErrorListener {
            void onError(ErrorModelNew error);
        }
    }
}
