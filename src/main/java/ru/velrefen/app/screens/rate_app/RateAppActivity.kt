package ru.velrefen.app.screens.rate_app

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class RateAppActivity : AppCompatActivity() {
    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
