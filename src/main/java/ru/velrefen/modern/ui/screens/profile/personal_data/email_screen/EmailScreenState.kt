/*
 * Parcelable UI state for the email screen, restored by the view model from SavedStateHandle; it
 * starts with an empty email, no error, a loading button and a hidden success dialog.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Parcelize
data class EmailScreenState(
    val isRecreated: Boolean = false,
    val errorText: String = "",
    val email: String = "",
    val buttonState: ButtonState = ButtonState.Loading,
    val requestSuccessDialogState: DialogState = DialogState.Gone
) : Parcelable
