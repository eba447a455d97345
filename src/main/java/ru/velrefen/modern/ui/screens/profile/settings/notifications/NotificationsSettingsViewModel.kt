/*
 * Drives the notification settings screen by loading the user's two mailing flags, switching
 * either one through SettingsModel, and publishing the results as Orbit state. Every operation
 * first reduces to Loading. On success it reduces to Success, built from the value just confirmed
 * plus the cached value of the other flag. On failure, a switch falls back to the cached pair,
 * while init shows Error. All three failure paths pass the error to handleError, whose logout
 * callback posts Logout.
 */
package ru.velrefen.modern.ui.screens.profile.settings.notifications

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.domain.models.user.AdvertisingMailing
import ru.velrefen.modern.ui.screens.profile.settings.components.NotificationsScreenState

@HiltViewModel
class NotificationsSettingsViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    private val settingsModel: SettingsModel,
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel),
    ContainerHost<NotificationsSettingsState, NotificationsSettingsSideEffect> {


    /**
     * Orbit restores state from savedStateHandle when one was saved; otherwise it uses the
     * defaults.
     */
    override val container: Container<NotificationsSettingsState, NotificationsSettingsSideEffect> =
        container(
            initialState = NotificationsSettingsState(),
            savedStateHandle = savedStateHandle
        )

    // Last values confirmed by the server, used to rebuild the screen state
    private var cachedAdvertisingMailing = false
    /**
     * Both start false, so a switch that succeeds before init does reports false for the flag it
     * did not touch.
     */
    private var cachedRequestStatusMailing = false

    /**
     * Each call refetches and shows Loading until a callback arrives.
     */
    fun init() {
        intent {
            reduce { state.copy(notificationsState = NotificationsScreenState.Loading) }
        }
        // A missing user or a null needSendEmail gives false, and only ACCEPT counts as
        // advertising being on. For example, needSendEmail=true with advertisingMailing=null gives
        // Success(true, false).
        userModel.getUserInfo({
            intent {
                reduce {
                    state.copy(
                        notificationsState = NotificationsScreenState.Success(
                            requestStatusMailing = it.user?.needSendEmail ?: false,
                            advertisingMailing = it.user?.advertisingMailing == AdvertisingMailing.ACCEPT
                        )
                    )
                }
            }
            // These lines keep the caches equal to what the screen shows, so later switches
            // rebuild Success from server-confirmed values.
            cachedRequestStatusMailing = it.user?.needSendEmail ?: false
            cachedAdvertisingMailing = it.user?.advertisingMailing == AdvertisingMailing.ACCEPT
        }) {
            intent {
                reduce { state.copy(notificationsState = NotificationsScreenState.Error) }
            }
            // If handleError invokes onLogoutEvent, Logout is posted inside a new intent, since
            // the callback runs outside the container.
            handleError(it!!, onLogoutEvent = { intent { postSideEffect(NotificationsSettingsSideEffect.Logout) } })
        }
    }

    /**
     * A null argument goes to the settings model unchanged but counts as false here. For example,
     * true with a cached request flag of true gives Success(true, true).
     */
    fun switchAdvertisingMailing(newAdvertisingMailing: Boolean?) {
        intent {
            reduce { state.copy(notificationsState = NotificationsScreenState.Loading) }
        }
        settingsModel.switchAdvertisingMailing(newAdvertisingMailing, {
            intent {
                reduce {
                    state.copy(
                        notificationsState = NotificationsScreenState.Success(
                            requestStatusMailing = cachedRequestStatusMailing,
                            advertisingMailing = newAdvertisingMailing ?: false
                        )
                    )
                }
            }
            cachedAdvertisingMailing = newAdvertisingMailing ?: false
        }) {
            // The switch is shown as rolled back: state returns to Success built from the
            // unchanged caches, not to Error.
            updateNotificationSettingsStatus()
            handleError(it!!, onLogoutEvent = { intent { postSideEffect(NotificationsSettingsSideEffect.Logout) } })
        }
    }

    /**
     * Mirrors switchAdvertisingMailing for the status-email flag and keeps the cached advertising
     * flag as it is.
     */
    fun updateRequestStatusMailing(newRequestStatusMailing: Boolean?) {
        intent {
            reduce { state.copy(notificationsState = NotificationsScreenState.Loading) }
        }

        settingsModel.updateRequestStatusMailing(newRequestStatusMailing, {
            intent {
                reduce {
                    state.copy(
                        notificationsState = NotificationsScreenState.Success(
                            requestStatusMailing = newRequestStatusMailing ?: false,
                            advertisingMailing = cachedAdvertisingMailing
                        )
                    )
                }
            }
            // The cache changes only on success, so a later failed switch restores this confirmed
            // value.
            cachedRequestStatusMailing = newRequestStatusMailing ?: false
        }) {
            updateNotificationSettingsStatus()
            handleError(it!!, onLogoutEvent = { intent { postSideEffect(NotificationsSettingsSideEffect.Logout) } })
        }
    }

    /**
     * Only posts the event; state stays the same.
     */
    fun openNotificationSettings() {
        intent {
            postSideEffect(NotificationsSettingsSideEffect.OpenNotificationSettings)
        }
    }

    fun updateNotificationSettingsStatus() {
        intent {
            // Replaces any current notificationsState, whether Loading or Error, with the cached
            // pair. Qualified this reaches the view model's fields from inside the reducer.
            reduce {
                state.copy(
                    notificationsState = NotificationsScreenState.Success(
                        requestStatusMailing = this@NotificationsSettingsViewModel.cachedRequestStatusMailing,
                        advertisingMailing = this@NotificationsSettingsViewModel.cachedAdvertisingMailing
                    )
                )
            }
        }
    }

    /**
     * The dialog flag lives in state, so it is saved through SavedStateHandle along with the rest.
     */
    fun showGoToNotificationSettingsDialog() {
        intent {
            reduce { state.copy(goToNotificationSettingsDialog = true) }
        }
    }

    /**
     * Sets the flag back to false, its initial value.
     */
    fun hideGoToNotificationSettingsDialog() {
        intent {
            reduce { state.copy(goToNotificationSettingsDialog = false) }
        }
    }
}
