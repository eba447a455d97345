/*
 * Shows a text with the platform's OK label. open puts the text in the arguments and shows the
 * dialog through showOnce, at most one copy per message id.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Plain message with an OK button.
 */
class MessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_TEXT))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()

    companion object {
        @JvmStatic
        fun open(activity: FragmentActivity, text: String?, messageId: Int) {
            // The tag is MessageDialog plus the id, for example MessageDialog7, which blocks a
            // second copy while one is shown.
            MessageDialog().apply { arguments = bundleOf(ARG_TEXT to text, ARG_ID to messageId) }
                .showOnce(activity.supportFragmentManager, "MessageDialog$messageId")
        }
    }
}
