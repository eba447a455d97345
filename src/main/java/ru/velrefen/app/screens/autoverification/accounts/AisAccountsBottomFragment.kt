package ru.velrefen.app.screens.autoverification.accounts

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class AisAccountsBottomFragment : Fragment() {
    @Inject
    lateinit var loginModel: LoginModelOperations
}
