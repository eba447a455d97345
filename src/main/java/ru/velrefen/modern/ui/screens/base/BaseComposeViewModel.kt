package ru.velrefen.modern.ui.screens.base

import androidx.navigation.NavHostController
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.screens.base.interfaces.ComposeViewModelOperations

/**
 * Base of the Compose screens' view models: the error handling and logout of BaseViewModel, and
 * the navigation controller of the NavHost the screen lives in.
 */
abstract class BaseComposeViewModel<EVENT>(
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel), ComposeViewModelOperations<EVENT> {

    /** Set by the screen when it starts; null until then. */
    var navController: NavHostController? = null
        @JvmName("navControllerOrNull") get
        @JvmName("assignNavController") set

    fun setNavController(navController: NavHostController) {
        this.navController = navController
    }

    fun getNavController(): NavHostController? = navController

    /** Leaves the screen: back to the previous destination of the NavHost. */
    fun closeScreen() {
        navController?.popBackStack()
    }

    /**
     * An authorisation error logs out and then runs onLogout; any other error runs onError (which
     * usually shows the error dialog). An exception that is not an ErrorModelNew counts as an
     * error with its message.
     */
    fun handleError(errorModel: Throwable?, onLogout: () -> Unit, onError: () -> Unit) {
        handleError(errorModel as? ErrorModelNew ?: ErrorModelNew(errorModel?.message), false, onLogout, onError)
    }
}
