/*
 * Shows a dialog holding only a spinner under a fixed tag with showNow, and removes it by that
 * same tag. show and dismiss pair up through the FragmentManager, not through a held reference.
 */
package ru.velrefen.app.screens._base.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Blocking progress dialog; one at a time per FragmentManager.
 */
class WaitingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it; only dismiss does.
        isCancelable = false
        return Dialog(requireContext()).apply {
            setContentView(FrameLayout(context).apply {
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            })
        }
    }

    companion object {
        private const val TAG = "WaitingDialog"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
            try {
                // showNow commits at once, so a second show right after finds the tag and returns,
                // and a dismiss right after finds the dialog.
                WaitingDialog().showNow(fragmentManager, TAG)
            } catch (e: IllegalStateException) {
                // a transaction is running; the dialog is skipped
            }
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
