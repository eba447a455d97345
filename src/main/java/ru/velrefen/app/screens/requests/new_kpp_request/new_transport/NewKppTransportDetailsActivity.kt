package ru.velrefen.app.screens.requests.new_kpp_request.new_transport

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.model.KppRequestModel

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class NewKppTransportDetailsActivity : AppCompatActivity() {
    @Inject
    lateinit var kppRequestModel: KppRequestModel

    @Inject
    lateinit var loginModel: LoginModelOperations
}
