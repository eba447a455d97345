/*
 * Renders the user information block of the profile list from the names, verification flag and
 * creation date, followed by a 24dp gap, larger than the 16dp used after the button items.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.screens.profile.components.UserInfoFragment

/**
 * Name parts may be null and are passed on unchanged.
 */
class ProfileFragmentUserInfoItem(
    private val firstName: String?,
    private val lastName: String?,
    private val middleName: String?,
    private val isVerified: Boolean,
    private val createdDate: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        UserInfoFragment(firstName, lastName, middleName, isVerified, createdDate)

        Spacer(modifier = Modifier.height(24.dp))
    }
}
