package ru.velrefen.modern.ui.screens.main

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.profile.SettingsModel

/**
 * View model of MainActivity. So far only the constructor that MainViewModel_Factory and the
 * generated Hilt component call.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val loginModel: LoginModelOperations,
    private val settingsModel: SettingsModel,
) : ViewModel()
