/*
 * Builds an alert dialog from the arguments set in open and shows it once per request code through
 * showOnce on the given FragmentManager. Button clicks look up the listener at click time, parent
 * fragment first and then the activity. Shown through a fragment's child FragmentManager, the
 * answer therefore goes to that fragment.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Icon, title, message, an optional action button and a cancel button. The answer goes to the
 * parent fragment or the activity that implements ActionListener, with the request code.
 */
class YesNoExtendedDialog : DialogFragment() {

    interface ActionListener {
        fun onYesClicked(requestCode: Int)
        fun onNoClicked(requestCode: Int)
    }

    /**
     * Recomputed on each read, so after recreation it finds the new parent or activity. It is null
     * when neither implements ActionListener, and a click then only closes the dialog.
     */
    private val listener: ActionListener?
        get() = parentFragment as? ActionListener ?: activity as? ActionListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val requestCode = args.getInt(ARG_ID)
        val builder = AlertDialog.Builder(requireContext())
            .setIcon(args.getInt(ARG_ICON))
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_TEXT))
            .setNegativeButton(args.getString(ARG_NO)) { _, _ -> listener?.onNoClicked(requestCode) }
        // Without an action label only the cancel button is shown.
        args.getString(ARG_OK)?.let { action ->
            builder.setPositiveButton(action) { _, _ -> listener?.onYesClicked(requestCode) }
        }
        // Closing by back or by an outside tap calls neither listener method.
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun open(
            fragmentManager: FragmentManager,
            iconRes: Int,
            title: String?,
            message: String?,
            action: String?,
            cancel: String?,
            requestCode: Int
        ) {
            YesNoExtendedDialog().apply {
                // Example: requestCode 5 gives the tag YesNoExtendedDialog5, and the same 5 is
                // passed to onYesClicked or onNoClicked.
                arguments = bundleOf(
                    ARG_ICON to iconRes, ARG_TITLE to title, ARG_TEXT to message,
                    ARG_OK to action, ARG_NO to cancel, ARG_ID to requestCode
                )
            }.showOnce(fragmentManager, "YesNoExtendedDialog$requestCode")
        }
    }
}
