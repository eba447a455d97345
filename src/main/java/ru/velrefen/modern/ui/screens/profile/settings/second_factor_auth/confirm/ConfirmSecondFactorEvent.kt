/*
 * Sealed root type for the second-factor confirmation screen's events.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

sealed class ConfirmSecondFactorEvent {
}
