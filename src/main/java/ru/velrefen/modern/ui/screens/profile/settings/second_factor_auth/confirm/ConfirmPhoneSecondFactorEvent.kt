/*
 * Sealed base type for confirm-phone second-factor events; this declaration lists no subtypes.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

sealed class ConfirmPhoneSecondFactorEvent {
}
