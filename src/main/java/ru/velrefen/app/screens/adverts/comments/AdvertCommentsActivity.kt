package ru.velrefen.app.screens.adverts.comments

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class AdvertCommentsActivity : AppCompatActivity() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var fileModel: FileModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var apiService: APIMethodsNew
}
