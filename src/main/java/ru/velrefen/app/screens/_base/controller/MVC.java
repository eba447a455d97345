package ru.velrefen.app.screens._base.controller;

import ru.velrefen.data.ErrorModelNew;

/**
 * Contracts shared by the models (interactors) and their callers: the listeners through which a
 * model reports success or failure.
 */
public interface MVC {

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
