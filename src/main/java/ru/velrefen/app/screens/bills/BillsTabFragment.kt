package ru.velrefen.app.screens.bills

import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import javax.inject.Inject
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * The View-based bills section of the larger app; in this part the bills section is the Compose
 * PaymentsFragment. What stays in use is its tabs, which push intents name by ordinal
 * (MainActivity.TAB_NAVIGATION_EXTRA), its navigation bundle key, and the fields the generated
 * Hilt component sets.
 */
@AndroidEntryPoint
class BillsTabFragment : Hilt_BillsTabFragment() {

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    enum class Tabs { BILLS, SUMMARY }

    override fun clearStackBeforeOpen(): Boolean = true

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View = FrameLayout(inflater.context)

    companion object {
        const val NAVIGATION_BUNDLE_ARG = "BillsTabFragment.NAVIGATION_BUNDLE_ARG"
    }
}
