/*
 * Represents a user profile load as loading, failed, or loaded with profile fields and an unviewed
 * document count; @Parcelize makes each state Parcelable so it can be stored in a Bundle.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserState : Parcelable {
    @Parcelize
    data object Loading : UserState()

    @Parcelize
    data object Error : UserState()

    @Parcelize
    data class Success(
        val firstName: String,
        val lastName: String,
        val middleName: String,
        val isVerified: Boolean,
        val createdDate: String,
        val esiaId: String?,
        val phoneNumber: String,
        val mainEmail: String,
        val notViewedDocumentCount: Long
    ) : UserState()
}
