package ru.velrefen.app.screens.main

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * The main screen with the bottom sections. So far only what the generated Hilt component sets.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var notificationsModel: NotificationsModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
