package ru.velrefen.app.screens.requests.new_kpp_request.new_transport

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class NewKppTransportActivity : AppCompatActivity() {
    @Inject
    lateinit var loginModel: LoginModelOperations
}
