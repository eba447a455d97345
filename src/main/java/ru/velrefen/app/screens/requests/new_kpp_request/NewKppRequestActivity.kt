package ru.velrefen.app.screens.requests.new_kpp_request

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.model.KppRequestModel

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class NewKppRequestActivity : AppCompatActivity() {
    @Inject
    lateinit var kppRequestModel: KppRequestModel

    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
