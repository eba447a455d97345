package ru.velrefen.app.screens._base.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog under the tag unless one with the same tag is already shown or the state is
 * saved (a commit then would throw).
 */
internal fun DialogFragment.showOnce(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
    show(fragmentManager, tag)
}

internal const val ARG_ICON = "ARG_ICON"
internal const val ARG_TITLE = "ARG_TITLE"
internal const val ARG_TEXT = "ARG_TEXT"
internal const val ARG_OK = "ARG_OK"
internal const val ARG_NO = "ARG_NO"
internal const val ARG_OK_RES = "ARG_OK_RES"
internal const val ARG_ADDITIONAL_RES = "ARG_ADDITIONAL_RES"
internal const val ARG_ID = "ARG_ID"
