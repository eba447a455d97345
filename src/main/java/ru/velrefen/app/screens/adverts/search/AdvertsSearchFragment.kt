package ru.velrefen.app.screens.adverts.search

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class AdvertsSearchFragment : Fragment() {
    @Inject
    lateinit var loginModel: LoginModelOperations
}
