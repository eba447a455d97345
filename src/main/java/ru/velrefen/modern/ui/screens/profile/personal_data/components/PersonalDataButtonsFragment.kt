/*
 * Shows the personal data hub's three cards, for name, phone and e-mail. PersonalDataButton draws
 * one card: a caption, the value beneath it and a right arrow, with the whole card clickable. Each
 * click hands the caller the user's current values with null fields turned into empty strings, so
 * the callbacks never receive null.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * The personal data hub's rows: full name, phone and e-mail of the user, each opening its editor
 * with the current value. Nothing is shown until the user has loaded.
 */
@Composable
fun PersonalDataButtonsFragment(
    buttonsState: User?,
    onUserFullNameClick: (firstName: String, lastName: String, middleName: String) -> Unit,
    onPhoneNumberClick: (phoneNumber: String) -> Unit,
    onEmailClick: (email: String) -> Unit,
) {
    // The elvis return leaves the composable at once, so no column is laid out; when a user is
    // later passed in, the next composition draws the cards.
    val user = buttonsState ?: return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The shown name runs last, first, middle, drops null and blank parts and joins the rest
        // with one space: last "L", first "F" and middle "  " give "L F". The callback instead
        // takes first, last, middle, in that order.
        PersonalDataButton(
            title = stringResource(R.string.profile_user_full_name_label),
            value = listOfNotNull(user.lastName, user.firstName, user.middleName).filter { it.isNotBlank() }.joinToString(" "),
            onClick = { onUserFullNameClick(user.firstName.orEmpty(), user.lastName.orEmpty(), user.middleName.orEmpty()) }
        )
        // A null phone shows as an empty value and is passed on as an empty string; the e-mail
        // card below treats a null e-mail the same way.
        PersonalDataButton(
            title = stringResource(R.string.house_info_screen_phone_title),
            value = user.mainPhone.orEmpty(),
            onClick = { onPhoneNumberClick(user.mainPhone.orEmpty()) }
        )
        PersonalDataButton(
            title = stringResource(R.string.edit_email_hint),
            value = user.mainEmail.orEmpty(),
            onClick = { onEmailClick(user.mainEmail.orEmpty()) }
        )
    }
}

@Composable
private fun PersonalDataButton(title: String, value: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = velrefenShapes.medium,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the texts all the width the arrow leaves, so the arrow stays at the
            // right edge even for long values.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = title, style = velrefenTypography.caption, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary)
                Text(text = value, style = velrefenTypography.body1, color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary)
            }
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            )
        }
    }
}
