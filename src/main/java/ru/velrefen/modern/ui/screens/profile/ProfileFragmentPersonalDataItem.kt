/*
 * Renders the personal data entry of the profile list: a button whose click handler holds the
 * navigation controller and the user's contact fields, then a 16dp gap.
 */
package ru.velrefen.modern.ui.screens.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import ru.velrefen.R
import ru.velrefen.modern.ui.screens.profile.components.ButtonProfileScreen

/**
 * All five user fields are non-null, unlike the nullable names taken by
 * ProfileFragmentUserInfoItem.
 */
class ProfileFragmentPersonalDataItem(
    private val navController: NavHostController,
    private val firstName: String,
    private val lastName: String,
    private val middleName: String,
    private val phoneNumber: String,
    private val mainEmail: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The click object is rebuilt on each recomposition, with the fields in the order
        // ProfileFragmentPersonalDataClick forwards them.
        ButtonProfileScreen(
            label = stringResource(id = R.string.profile_personal_data),
            icon = ComposableSingletonsProfileScreenKt.personalDataIcon,
            onClick = ProfileFragmentPersonalDataClick(
                navController,
                firstName,
                lastName,
                middleName,
                phoneNumber,
                mainEmail
            )
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
