/*
 * Draws the profile header as one centred column: an 80 dp person icon, the full name, a
 * verification line and, when one is given, the date the user was created. Everything comes from
 * the parameters, and nothing is loaded here.
 */
package ru.velrefen.modern.ui.screens.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/** The user's card at the top of the profile: full name, whether verified, and since when a user. */
@Composable
fun UserInfoFragment(
    firstName: String?,
    lastName: String?,
    middleName: String?,
    isVerified: Boolean,
    createdDate: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_person_icon),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
            tint = VelrefenSdkConfigManager.ColorPalette.basicBgAccent
        )
        // The name is ordered last, first, middle. Null and blank parts are dropped before joining
        // with single spaces, so lastName "Lee", firstName "Ann" and a null middleName give "Lee
        // Ann". If all three are missing, the line is empty.
        Text(
            text = listOfNotNull(lastName, firstName, middleName).filter { it.isNotBlank() }.joinToString(" "),
            style = velrefenTypography.h3,
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            textAlign = TextAlign.Center
        )
        // Verification changes both the wording and the colour: the accent colour when verified,
        // the secondary text colour otherwise.
        Text(
            text = stringResource(
                if (isVerified) R.string.profile_user_verified else R.string.profile_user_not_verified
            ),
            style = velrefenTypography.body2,
            color = if (isVerified) VelrefenSdkConfigManager.ColorPalette.basicBgAccent
            else VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
        )
        // A blank createdDate hides this line. Otherwise the date is parsed and reformatted, and
        // if formatting gives null, the raw string is put into the template unchanged.
        if (createdDate.isNotBlank()) {
            Text(
                text = stringResource(
                    R.string.profile_user_created_date,
                    DatesHelper.getFormattedDate(DatesHelper.initDates(createdDate)) ?: createdDate
                ),
                style = velrefenTypography.caption,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
            )
        }
    }
}
