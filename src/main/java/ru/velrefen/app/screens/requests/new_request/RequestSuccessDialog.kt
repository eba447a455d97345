package ru.velrefen.app.screens.requests.new_request

/**
 * The "request created" dialog of the View-based screens. The Compose screens show their own
 * (components.dialogs.request_success_dialog); the activity that hosts them still takes the
 * dialog's "show request" button through this listener.
 */
class RequestSuccessDialog {
    interface SuccessDialogShowRequestListener {
        fun onSuccessDialogShowRequestClicked()
    }
}
