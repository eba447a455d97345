/*
 * Shows a screen with a back bar, a title and one button that sends the user to this app's store
 * page. The button and the bar's back icon both end in onBackPressedListener, so the caller closes
 * the screen the same way whichever one is used.
 */
package ru.velrefen.modern.ui.screens.requests.new_request.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.buttons.ButtonPrimary
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.theme.velrefenTypography

/**
 * The app review screen that the request form opens when the in-app review was put off: it asks
 * for a rating and opens the app's page in the store.
 */
@Composable
fun VelrefenAppReviewScreen(onBackPressedListener: () -> Unit) {
    // Taken during composition because the click lambda runs outside it and can't read
    // LocalContext.
    val context = LocalContext.current
    ScaffoldBase(
        topBar = {
            AppTopBar(type = AppTopBarType.REGULAR_BAR, navigationIcon = R.drawable.ic_back, onStartIconClick = onBackPressedListener)
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = stringResource(R.string.review_dialog_title), style = velrefenTypography.h2)
            ButtonPrimary(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.review_dialog_yes)) {
                try {
                    // The market URI is built from the running package name;
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context isn't an
                    // Activity.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can open the store page.
                }
                // Placed after the try, so the screen also closes when no store app was found; an
                // exception other than ActivityNotFoundException skips this call.
                onBackPressedListener()
            }
        }
    }
}
