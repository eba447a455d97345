/*
 * Reads the text, both labels and the message id back from the arguments. The listener is the
 * hosting activity, taken when the dialog is built, so after recreation the new activity receives
 * the answer.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Question with yes and no buttons. The answer goes to the activity when it is a
 * YesNoExtendedDialog.ActionListener, with the message id as the request code.
 */
class YesNoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val id = args.getInt(ARG_ID)
        // If the activity is not a listener, both buttons only close the dialog. Closing by back
        // or by an outside tap calls neither method.
        val listener = activity as? YesNoExtendedDialog.ActionListener
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARG_TEXT))
            .setPositiveButton(args.getString(ARG_OK)) { _, _ -> listener?.onYesClicked(id) }
            .setNegativeButton(args.getString(ARG_NO)) { _, _ -> listener?.onNoClicked(id) }
            .create()
    }

    companion object {
        @JvmStatic
        fun open(activity: FragmentActivity, text: String?, yesButton: String?, noButton: String?, messageId: Int) {
            YesNoDialog().apply {
                // The tag is YesNoDialog plus the id, which keeps one question per id on screen.
                arguments = bundleOf(ARG_TEXT to text, ARG_OK to yesButton, ARG_NO to noButton, ARG_ID to messageId)
            }.showOnce(activity.supportFragmentManager, "YesNoDialog$messageId")
        }
    }
}
