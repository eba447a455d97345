package ru.velrefen.app.screens.bottom_month_picker

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class MonthPickerBottomFragment : Fragment() {
    @Inject
    lateinit var loginModel: LoginModelOperations
}
