/*
 * Sealed root for phone number screen events, with no subtypes declared.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

sealed class PhoneNumberScreenEvent {
}
