/*
 * One-shot events for the new-property screen; logout is the only one.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

sealed class NewPropertyScreenSideEffect {
	data object Logout : NewPropertyScreenSideEffect()
}
