package ru.velrefen.app.screens.payment.utilities

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class UtilitiesPaymentsActivity : AppCompatActivity() {
    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
