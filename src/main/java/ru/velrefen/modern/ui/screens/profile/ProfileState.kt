package ru.velrefen.modern.ui.screens.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.ui.screens.dashboard.components.UserState

/** The profile screen: the user, their properties, the auth mode and the dialogs shown. */
@Parcelize
data class ProfileState(
    val userState: UserState = UserState.Loading,
    val configurationItemList: ConfigurationItemsList? = null,
    val baseConfigurationItemId: String? = null,
    val authMode: AuthMode = AuthMode.LEGACY,
    val isLoading: Boolean = false,
    val showDeleteProfileDialog: Boolean = false,
    val showDeletedProfileDialog: Boolean = false,
    val showUnbindEsiaDialog: Boolean? = null,
    val isErrorEsiaBind: Boolean = false,
    val loadedEsiaUrl: String? = null,
) : Parcelable
