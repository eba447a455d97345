package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

/** Events of the login methods screen; the screen calls the view model's functions directly. */
sealed class SecondFactorAuthSettingsEvent
