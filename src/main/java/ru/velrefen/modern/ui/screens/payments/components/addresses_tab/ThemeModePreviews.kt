package ru.velrefen.modern.ui.screens.payments.components.addresses_tab

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews in the light and in the dark theme. */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemeModePreviews
