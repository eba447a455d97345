/*
 * Hosts the payments screen as Compose content inside a view-binding layout, with Hilt injection.
 * getLayoutView inflates the binding and onCreateViewCustom then fills its Compose view with the
 * themed payments nav host, so that step needs the binding already inflated. setInfo keeps a
 * navigation bundle in the fragment arguments, and both destroy callbacks drop the binding.
 */
package ru.velrefen.modern.ui.screens.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.databinding.FragmentPaymentsBinding
import ru.velrefen.modern.ui.navigation.payments.HavHostPayments
import ru.velrefen.modern.ui.theme.VelrefenTheme

@AndroidEntryPoint
class PaymentsFragment : Hilt_PaymentsFragment() {
    private var _binding: FragmentPaymentsBinding? = null
    /**
     * Valid only between getLayoutView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun clearStackBeforeOpen(): Boolean = false

    fun setInfo(navigationBundle: Bundle?) {
        // Reuses any existing arguments so their other keys stay; a new Bundle is made only when
        // there are none, and a null navigationBundle is stored as null.
        arguments = (arguments ?: Bundle()).apply {
            putBundle("BillsTabFragment.NAVIGATION_BUNDLE_ARG", navigationBundle)
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Not attached to container, because the root is returned to the caller.
        _binding = FragmentPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateViewCustom(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            view: View
    ) {
        binding.paymentsComposeView.setContent {
            VelrefenTheme {
                HavHostPayments(
                        this,
                        requireActivity(),
                        rememberNavController()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree reference so later reads of binding throw instead of touching a dead
        // view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
