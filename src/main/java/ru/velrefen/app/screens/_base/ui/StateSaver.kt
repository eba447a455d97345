package ru.velrefen.app.screens._base.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps objects (controllers) across activity recreation in a retained, view-less fragment of the
 * given FragmentManager. What is put there is gone once the activity finishes for good.
 */
class StateSaver<T>(fragmentManager: FragmentManager) {

    private val holder: HolderFragment =
        fragmentManager.findFragmentByTag(HolderFragment.TAG) as HolderFragment?
            ?: HolderFragment().also {
                fragmentManager.beginTransaction().add(it, HolderFragment.TAG).commitNowAllowingStateLoss()
            }

    @Suppress("UNCHECKED_CAST")
    fun get(tag: String): T? = holder.values[tag] as T?

    fun put(tag: String, value: T?) {
        if (value == null) holder.values.remove(tag) else holder.values[tag] = value
    }

    class HolderFragment : Fragment() {
        val values = HashMap<String, Any>()

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
        }

        companion object {
            const val TAG = "ru.velrefen.StateSaver"
        }
    }
}
