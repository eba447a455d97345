package ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class DeliverySettingsBottomFragment : Fragment() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
