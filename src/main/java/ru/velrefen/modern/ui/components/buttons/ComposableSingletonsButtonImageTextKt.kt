package ru.velrefen.modern.ui.components.buttons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velrefen.R
import ru.velrefen.modern.ui.components.icons.IconCircle
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

object ComposableSingletonsButtonImageTextKt {
    /**
     * The tint is read from VelrefenSdkConfigManager.ColorPalette each time the lambda composes.
     */
    @kotlin.jvm.JvmField
    val secondaryArrowIcon: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
        )
    }

    @kotlin.jvm.JvmField
    val personIconCircle: @Composable() (() -> Unit) = {
        IconCircle(
            icon = R.drawable.ic_person_icon
        )
    }

    /**
     * This is the same arrow as secondaryArrowIcon but passes no tint, so material3 Icon falls
     * back to its default tint. With a null contentDescription, accessibility services treat the
     * icon as decorative.
     */
    @kotlin.jvm.JvmField
    val lambda_3: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }

    /**
     * Its content matches lambda_3 exactly.
     */
    @kotlin.jvm.JvmField
    val lambda_4: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}
