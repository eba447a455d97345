package ru.velrefen.app.screens.requests.list

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class ActualRequestsListFragment : Fragment() {
    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var requestModel: RequestModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
