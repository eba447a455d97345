/*
 * Overlays the profile screen's temporary UI. Three ProfileState flags drive it, and button taps
 * call the view model. The flags are checked one by one, so the spinner and a dialog can be shown
 * at the same time. Deleting takes two steps: confirming the question calls deleteProfile, and the
 * notice shown when showDeletedProfileDialog is set logs out when OK is pressed.
 */
package ru.velrefen.modern.ui.screens.profile.dialogs

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import ru.velrefen.R
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.components.dialogs.YesNoDialog
import ru.velrefen.modern.ui.components.loading.VelrefenInfiniteProgressIndicator
import ru.velrefen.modern.ui.screens.profile.ProfileState
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * The profile's dialogs: the progress while a request runs, the question before the profile is
 * deleted, and the notice once it is (closing it leaves the app's session, as the account is gone).
 */
@Composable
fun ProfileScreenDialogs(activity: FragmentActivity, context: Context, state: ProfileState, viewModel: ProfileViewModel) {
    // Shown whenever isLoading is true, whatever dialogs are open.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            VelrefenInfiniteProgressIndicator()
        }
    }
    if (state.showDeleteProfileDialog) {
        // Cancel only hides the question. Confirm calls deleteProfile and does not hide the
        // question here.
        YesNoDialog(
            title = context.getString(R.string.profile_delete_profile),
            mainText = context.getString(R.string.profile_delete_profile_question),
            positiveButtonText = context.getString(R.string.profile_delete_profile),
            negativeButtonText = context.getString(R.string.cancel),
            onPositiveButtonClick = { viewModel.deleteProfile() },
            onNegativeButtonClick = { viewModel.hideDeleteProfileDialog() }
        )
    }
    if (state.showDeletedProfileDialog) {
        // Only the OK button logs out, after first clearing the flag. The negative callback only
        // hides the notice, so anything that triggers it leaves the session in place.
        YesNoDialog(
            title = context.getString(R.string.profile_delete_profile_success),
            mainText = context.getString(R.string.profile_deleted_profile_message),
            positiveButtonText = context.getString(R.string.ok),
            negativeButtonText = null,
            onPositiveButtonClick = {
                viewModel.hideDeletedProfileDialog()
                ProfileHelper.logout(activity, isMoeAuth(), isCommonAuth())
            },
            onNegativeButtonClick = { viewModel.hideDeletedProfileDialog() }
        )
    }
}
