package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A view model of the larger app that this part does not hold: only what the generated Hilt
 * component uses.
 */
@HiltViewModel
class RegistrationInfoViewModel @Inject constructor() : ViewModel()
