package ru.velrefen.app.screens.requests.details.chat

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class RequestChatFragment : Fragment() {
    @Inject
    lateinit var requestModel: RequestModelOperations

    @Inject
    lateinit var fileModel: FileModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
