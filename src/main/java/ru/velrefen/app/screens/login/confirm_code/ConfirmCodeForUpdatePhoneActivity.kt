package ru.velrefen.app.screens.login.confirm_code

import javax.inject.Inject
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt component uses.
 */
class ConfirmCodeForUpdatePhoneActivity : ConfirmCodeActivity() {
    @Inject
    lateinit var userModel: UserModelOperations
}
