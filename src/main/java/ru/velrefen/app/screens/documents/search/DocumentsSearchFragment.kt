package ru.velrefen.app.screens.documents.search

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.SearchModelOperations

/**
 * A screen of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
class DocumentsSearchFragment : Fragment() {
    @Inject
    lateinit var documentSearchModel: SearchModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
