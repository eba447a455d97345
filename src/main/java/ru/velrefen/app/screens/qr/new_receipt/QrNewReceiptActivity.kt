package ru.velrefen.app.screens.qr.new_receipt

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PaymoModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class QrNewReceiptActivity : AppCompatActivity() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var paymoModel: PaymoModelOperations

    @Inject
    lateinit var configManager: ConfigurationManager
}
