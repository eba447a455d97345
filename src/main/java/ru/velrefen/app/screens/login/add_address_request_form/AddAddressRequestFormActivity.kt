package ru.velrefen.app.screens.login.add_address_request_form

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class AddAddressRequestFormActivity : AppCompatActivity() {
    @Inject
    lateinit var loginModel: LoginModelOperations
}
