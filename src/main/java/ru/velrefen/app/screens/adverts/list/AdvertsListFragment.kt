package ru.velrefen.app.screens.adverts.list

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class AdvertsListFragment : Fragment() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var apiService: APIMethodsNew
}
