/*
 * Builds an alert dialog from the arguments bundle that open fills, so the title, text and button
 * labels are read back in onCreateDialog each time the dialog is created. open also stores the
 * click listener on the instance, then shows the dialog through showOnce, keyed by the message id.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Message with a title, an OK button and an optional additional button that runs its listener.
 */
class InfoDialogFragment : DialogFragment() {

    /**
     * Runs when the neutral button is tapped, before the dialog closes; null leaves that button
     * only dismissing.
     */
    private var additionalButtonClickListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_TEXT))
            .setPositiveButton(args.getInt(ARG_OK_RES)) { _, _ -> dismiss() }
        // Zero, which open stores when no label is given, means no additional button is added.
        val additionalRes = args.getInt(ARG_ADDITIONAL_RES)
        if (additionalRes != 0) {
            builder.setNeutralButton(additionalRes) { _, _ ->
                additionalButtonClickListener?.invoke()
                dismiss()
            }
        }
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun open(
            activity: FragmentActivity,
            title: String?,
            text: String?,
            okButtonStringRes: Int,
            additionalButtonStringRes: Int?,
            additionalButtonClickListener: (() -> Unit)?,
            messageId: Int
        ) {
            InfoDialogFragment().apply {
                // Example: messageId 1201 gives the tag InfoDialogFragment1201, so a second open
                // with 1201 while the first is shown does nothing.
                arguments = bundleOf(
                    ARG_TITLE to title, ARG_TEXT to text, ARG_OK_RES to okButtonStringRes,
                    ARG_ADDITIONAL_RES to (additionalButtonStringRes ?: 0), ARG_ID to messageId
                )
                this.additionalButtonClickListener = additionalButtonClickListener
            }.showOnce(activity.supportFragmentManager, "InfoDialogFragment$messageId")
        }
    }
}
