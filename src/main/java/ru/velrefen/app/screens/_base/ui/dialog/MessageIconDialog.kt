/*
 * Both open overloads build the same dialog through create and differ only in the suffix they add
 * to the showOnce tag: the int message id or the error code text. onCreateDialog reads the icon,
 * title, text and button label back from the arguments.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Message with an icon, a title and one button. It is keyed by a message id or by the server's
 * error code, so the same error is not shown twice at once.
 */
class MessageIconDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(args.getInt(ARG_ICON))
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_TEXT))
            .setPositiveButton(args.getString(ARG_OK)) { _, _ -> dismiss() }
            .create()
    }

    companion object {
        /**
         * The icon is a drawable resource id, while the button label is a plain string rather than
         * a resource.
         */
        private fun create(iconRes: Int, title: String?, message: String?, buttonText: String?) =
            MessageIconDialog().apply {
                arguments = bundleOf(ARG_ICON to iconRes, ARG_TITLE to title, ARG_TEXT to message, ARG_OK to buttonText)
            }

        @JvmStatic
        fun open(activity: FragmentActivity, iconRes: Int, title: String?, message: String?, buttonText: String?, messageId: Int) {
            create(iconRes, title, message, buttonText)
                .showOnce(activity.supportFragmentManager, "MessageIconDialog$messageId")
        }

        @JvmStatic
        fun open(activity: FragmentActivity, iconRes: Int, title: String?, message: String?, buttonText: String?, errorCode: String) {
            // An id and a code with the same text share a tag: 401 and "401" both give
            // MessageIconDialog401, so either one blocks the other while it is shown.
            create(iconRes, title, message, buttonText)
                .showOnce(activity.supportFragmentManager, "MessageIconDialog$errorCode")
        }
    }
}
