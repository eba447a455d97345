/*
 * Drives the profile screen through an Orbit container: it loads the company properties and the
 * user, then the configuration items, and publishes them to ProfileState together. readUserInfo
 * caches the user and only then calls getConfigurationItems, whose callback builds
 * UserState.Success from that cache and clears isLoading in the same reduce. Dialog flags change
 * through small reducers, while the delete, bind and unbind actions call userModel and then either
 * reload the user or flip dialog flags. Every failure callback goes to handleError, with a Logout
 * side effect for sign-out and showErrorDialog for other errors.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    private val propertiesModel: PropertiesModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseComposeViewModel<ProfileEvent>(loginModel), ContainerHost<ProfileState, ProfileSideEffect> {

    /**
     * Filled by the configuration items callback and copied into state in that same callback.
     */
    private var cachedConfigurationItems: ConfigurationItemsList? = null
    /**
     * Written by setNewUserInfo before getConfigurationItems runs, because that method reads it to
     * build the user state; swapping the two calls would publish the previous user.
     */
    private var cachedUserInfo: UserInfo? = null
    /**
     * Receives the properties result through a non-null assertion, so a null result throws inside
     * the callback.
     */
    private var properties: Properties? = null

    /**
     * Orbit restores the state from savedStateHandle when a saved copy exists, and otherwise
     * starts from a default ProfileState.
     */
    override val container: Container<ProfileState, ProfileSideEffect> = container(
        initialState = ProfileState(),
        savedStateHandle = savedStateHandle
    )

    /**
     * Starts the two loads independently, so authMode may reach the state before or after the user
     * data.
     */
    fun init() {
        loadProperties()
        readUserInfo()
    }

    private fun loadProperties() {
        propertiesModel.getProperties({ properties ->
            this.properties = properties!!
            // the company's sign-in mode decides whether the profile offers the login methods
            properties.authMode?.let { mode -> intent { reduce { state.copy(authMode = mode) } } }
        }, { error ->
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    /**
     * Sets isLoading here; it is cleared by the configuration items success, by the failure
     * branch, or by showErrorDialog.
     */
    private fun readUserInfo() {
        intent {
            reduce { state.copy(isLoading = true) }
        }
        userModel.getUserInfo({ info ->
            setNewUserInfo(info)
            // Runs only after the user is cached, so the combined state update sees the new user.
            getConfigurationItems()
        }, { error ->
            intent {
                reduce { state.copy(isLoading = false) }
            }
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    private fun setNewUserInfo(userInfo: UserInfo?) {
        cachedUserInfo = userInfo
    }

    private fun getConfigurationItems() {
        configurationItemInfoModel.loadConfigurationItemsList({ configurationItems ->
            cachedConfigurationItems = configurationItems
            // Falls back to the first configuration item when no base item is stored
            val baseConfigurationItemId = LocalRepository.getInstance().userBaseConfigurationItemId
                ?: configurationItems?.configurationItems?.firstOrNull()?.id?.toString()
            // Missing fields become "", false or 0L, so UserState.Success always gets values. A
            // null user, for example, gives blank names and a count of 0.
            val user = cachedUserInfo?.user
            intent {
                reduce {
                    state.copy(
                        isLoading = false,
                        configurationItemList = cachedConfigurationItems,
                        baseConfigurationItemId = baseConfigurationItemId,
                        userState = UserState.Success(
                            user?.firstName ?: "",
                            user?.lastName ?: "",
                            user?.middleName ?: "",
                            user?.isVerified ?: false,
                            user?.createdDate ?: "",
                            user?.esiaId ?: "",
                            user?.mainPhone ?: "",
                            user?.mainEmail ?: "",
                            cachedUserInfo?.notViewedDocumentCount ?: 0L
                        )
                    )
                }
            }
        }, { error ->
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    /**
     * Only opens the confirmation dialog; deleteProfile makes the request.
     */
    fun onDeleteProfile() {
        intent {
            reduce { state.copy(showDeleteProfileDialog = true) }
        }
    }

    fun hideDeleteProfileDialog() {
        intent {
            reduce { state.copy(showDeleteProfileDialog = false) }
        }
    }

    fun hideDeletedProfileDialog() {
        intent {
            reduce { state.copy(showDeletedProfileDialog = false) }
        }
    }

    /**
     * On success one reduce clears loading, hides the confirmation and shows the deleted notice,
     * so the screen never shows both dialogs at once.
     */
    fun deleteProfile() {
        intent {
            reduce { state.copy(isLoading = true) }
        }
        userModel.deleteProfile({
            intent {
                reduce {
                    state.copy(
                        isLoading = false,
                        showDeletedProfileDialog = true,
                        showDeleteProfileDialog = false
                    )
                }
            }
        }, { error ->
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    fun showUnbindEsiaDialog() {
        intent {
            reduce { state.copy(showUnbindEsiaDialog = true) }
        }
    }

    fun hideUnbindEsiaDialog() {
        intent {
            reduce { state.copy(showUnbindEsiaDialog = false) }
        }
    }

    /**
     * Shows progress before handing control to the base logout.
     */
    override fun logout(onSuccessListener: () -> Unit) {
        intent {
            reduce { state.copy(isLoading = true) }
        }
        super.logout(onSuccessListener)
    }

    /**
     * Clears any earlier bind error and loaded URL in the same intent that posts the side effect,
     * so the login screen does not start from stale values.
     */
    fun openEsiaLogin() {
        intent {
            reduce { state.copy(isErrorEsiaBind = false, loadedEsiaUrl = null) }
            postSideEffect(ProfileSideEffect.OpenEsiaLoginSideEffect)
        }
    }

    /** Logs out, and once the server has been told, leaves the session. */
    fun logout() = logout { intent { postSideEffect(ProfileSideEffect.Logout) } }

    /**
     * Success reloads the user, which also reloads the configuration items. No loading flag is set
     * before this call, unlike unbindEsia.
     */
    fun bindEsia(code: String, redirectUrl: String) {
        userModel.bindEsia(code, redirectUrl, {
            readUserInfo()
        }, { error ->
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    /**
     * The loading flag stays on after the dialog closes, until the reload started by readUserInfo
     * finishes or fails.
     */
    fun unbindEsia() {
        intent {
            reduce { state.copy(isLoading = true) }
        }
        userModel.unbindEsia({
            readUserInfo()
            hideUnbindEsiaDialog()
        }, { error ->
            handleError(error!!, onLogout = {
                intent { postSideEffect(ProfileSideEffect.Logout) }
            }, onError = ::showErrorDialog)
        })
    }

    override fun hideErrorDialog() {
    }

    override fun onEvent(event: ProfileEvent) {
    }

    // The error itself is shown by handleError's message; here the progress is taken down.
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent { reduce { state.copy(isLoading = false) } }
    }
}
