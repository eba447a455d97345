/*
 * Renders the app's top bar in one of several layouts chosen by AppTopBarType. The public
 * AppTopBar takes one flat set of parameters and routes it to a private composable for that type,
 * and each composable drops the parameters it does not use. Every layout draws a Surface around a
 * row whose height comes from AppTopBarHeights for the type, with children placed by SpaceBetween.
 * Icons go through IconBox, which treats a drawable id of 0 as no icon and aligns the glyph by bar
 * type. Regular and address bars remember a flag that disables the start icon after its first tap.
 * Loading placeholders and previews follow.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.spinners.SpinnerAddress
import ru.velrefen.modern.ui.components.spinners.SpinnerAddressLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Test tags let Compose UI tests find nodes: the current-address tag marks the address text in the
 * about-home bar, the main tag marks the main bar's row, and the trailing-icon value is used as
 * the content description of the main bar's trailing icon.
 */
const val APP_TOP_BAR_CURRENT_ADDRESS_TAG = "current_address_tag"
const val APP_TOP_BAR_ABOUT_HOME_TAG = "current_about_home_tag"
const val APP_TOP_BAR_REGULAR_TAG = "regular_tag"
const val APP_TOP_BAR_MAIN_TAG = "app_top_bar_main"
const val APP_TOP_BAR_TRAILING_ICON_TAG = "app_top_bar_trailing_icon"

/**
 * Single entry point for every bar. type picks the layout, and a navigationIcon or
 * trailingIconDrawable of 0 means no icon. onTextClick is wired to the address spinner or the
 * about-home address block. A null onTrailingIconClick leaves the trailing icon without a click
 * handler in the regular, address and about-home bars.
 */
@Composable
fun AppTopBar(
    backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
    title: String = "",
    pageTitleColor: Color = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
    shadowDividerColor: Color = VelrefenSdkConfigManager.ColorPalette.shadowDividerHorizontal,
    elevation: Dp = 10.dp,
    isDividerShown: Boolean = true,
    userName: String = "",
    type: AppTopBarType,
    currentAddressName: String? = null,
    @DrawableRes
    navigationIcon: Int = 0,
    @DrawableRes
    trailingIconDrawable: Int = 0,
    isClickable: Boolean = true,
    isTitleCentered: Boolean = true,
    onTextClick: () -> Unit = {},
    onStartIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // Each branch forwards only the arguments its layout accepts, so changing a parameter here has
    // no effect on branches that do not pass it on.
    when (type) {
        AppTopBarType.REGULAR_BAR -> {
            AppTopBarRegular(
                backgroundColor = backgroundColor,
                pageTitle = title,
                isTitleCentered = isTitleCentered,
                isDividerShown = isDividerShown,
                pageTitleColor = pageTitleColor,
                shadowDividerColor = shadowDividerColor,
                elevation = elevation,
                type = type,
                startIconDrawable = navigationIcon,
                trailingIconDrawable = trailingIconDrawable,
                onStartIconClick = onStartIconClick,
                onTrailingIconClick = onTrailingIconClick,
            )
        }


        // A null currentAddressName becomes an empty string, so the spinner shows no address text.
        // title, pageTitleColor, shadowDividerColor and isTitleCentered are not used by this
        // layout.
        AppTopBarType.ADDRESS_BAR -> {
            AppTopBarAddress(
                backgroundColor = backgroundColor,
                currentAddressName = currentAddressName ?: "",
                type = type,
                startIconDrawable = navigationIcon,
                trailingIconDrawable = trailingIconDrawable,
                elevation = elevation,
                isDividerShown = isDividerShown,
                onSpinnerClick = onTextClick,
                onStartIconClick = onStartIconClick,
                onTrailingIconClick = onTrailingIconClick,
            )
        }

        // MAIN_BAR ignores elevation, colours, navigationIcon and isDividerShown. Null
        // callbacks become no-ops because AppTopBarMain takes non-null lambdas.
        AppTopBarType.MAIN_BAR -> {
            AppTopBarMain(
                userName = userName,
                trailingIconDrawable = trailingIconDrawable,
                type = type,
                onNavBarClick = onStartIconClick ?: {},
                onTrailingIconClick = onTrailingIconClick ?: {},
                backgroundColor = backgroundColor
            )
        }

        // The about-home layout ignores backgroundColor, all colour parameters and isDividerShown.
        // Its row is always white and its divider is always drawn.
        AppTopBarType.ABOUT_HOME_BAR -> {
            AppTopBarAboutHome(
                type = type,
                currentAddressName = currentAddressName ?: "",
                startIconDrawable = navigationIcon,
                trailingIconDrawable = trailingIconDrawable,
                elevation = elevation,
                isClickable = isClickable,
                onSpinnerClick = onTextClick,
                onStartIconClick = onStartIconClick,
                onTrailingIconClick = onTrailingIconClick,
            )
        }

        else -> {
            // Any other type, for example PROMINENT_BAR, gets a regular bar with no title, icons
            // or callbacks. Only colours, elevation, the divider flag and type are passed through,
            // and type still selects the row height and the IconBox alignment.
            AppTopBarRegular(
                backgroundColor = backgroundColor,
                pageTitleColor = pageTitleColor,
                shadowDividerColor = shadowDividerColor,
                elevation = elevation,
                isDividerShown = isDividerShown,
                type = type,
            )
        }
    }
}

/**
 * Main bar with a fixed 10dp elevation. It shows the user name through NavBar with the profile
 * avatar at the start and an optional trailing icon at the end. Both callbacks are non-null, so
 * callers must map missing handlers to no-ops.
 */
@Composable
private fun AppTopBarMain(
    userName: String,
    @DrawableRes
    trailingIconDrawable: Int,
    type: AppTopBarType,
    onNavBarClick: () -> Unit,
    onTrailingIconClick: () -> Unit,
    backgroundColor: Color
) {
    Surface(elevation = 10.dp) {

        Column {
            Row(
                modifier = Modifier
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .height(AppTopBarHeights(type).appTopBarHeight)
                    .padding(horizontal = 12.dp)
                    .testTag(APP_TOP_BAR_MAIN_TAG),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Start: navigation bar with the user name
                NavBar(
                    name = userName,
                    avatarDrawable = R.drawable.ic_nav_bar_profile,
                    onClick = onNavBarClick
                )
                // Trailing icon
                if (trailingIconDrawable != 0) {
                    // The 48dp box is the touch target around the icon. Because indication is
                    // null, taps show no ripple here, unlike icons drawn through IconBox.
                    val interactionSources = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clickable(
                                interactionSource = interactionSources,
                                indication = null,
                                onClick = onTrailingIconClick
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint is always headerOnBgActive, whatever backgroundColor is passed
                        // in.
                        Icon(
                            painter = painterResource(id = trailingIconDrawable),
                            contentDescription = APP_TOP_BAR_TRAILING_ICON_TAG,
                            tint = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive
                        )
                    }
                }
            }
        }
    }
}


/**
 * About-home bar: a start icon, a centred block with a fixed title and the current address, and a
 * trailing icon. Both icons are clickable only when their callback is non-null, because IconBox
 * attaches a click handler only in that case.
 */
@Composable
private fun AppTopBarAboutHome(
    type: AppTopBarType,
    currentAddressName: String,
    @DrawableRes
    startIconDrawable: Int = 0,
    @DrawableRes
    trailingIconDrawable: Int = 0,
    elevation: Dp,
    isClickable: Boolean,
    onSpinnerClick: () -> Unit,
    onStartIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
) {
    Surface(
        elevation = elevation
    ) {
        Column {
            Row(
                modifier = Modifier
                    .background(color = Color.White)
                    .fillMaxWidth()
                    .height(AppTopBarHeights(type).appTopBarHeight)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconBox(
                    appTopBarType = type, icon = startIconDrawable, onClick = onStartIconClick
                )
                // The title and address block is a single tap target. When isClickable is false
                // the click handler is disabled and the arrow below is hidden, so the block reads
                // as static text. The empty semantics block adds a semantics modifier with no
                // properties.
                Row(
                    modifier = Modifier
                        .clickable(
                            onClick = onSpinnerClick, enabled = isClickable
                        )
                        .semantics {},
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed title and the address are stacked and centred on each other. The
                    // address uses a smaller caption style with medium weight.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = stringResource(id = R.string.nav_bar_house_info),
                            color = Color(0xFF0D0D0D),
                            style = velrefenTypography.h3,
                        )
                        Text(
                            modifier = Modifier.testTag(APP_TOP_BAR_CURRENT_ADDRESS_TAG),
                            text = currentAddressName,
                            color = Color(0xFF797979),
                            style = velrefenTypography.caption.copy(fontWeight = FontWeight.W500),
                        )
                    }
                    // The down arrow hints that tapping opens an address choice. It appears only
                    // when the block accepts clicks.
                    if (isClickable) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_bottom),
                            contentDescription = "arrowBottom",
                        )
                    }
                }
                IconBox(
                    appTopBarType = type, icon = trailingIconDrawable, onClick = onTrailingIconClick
                )
            }
            // The divider here is unconditional and always uses the palette's horizontal divider
            // colour.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = VelrefenSdkConfigManager.ColorPalette.shadowDividerHorizontal,
                thickness = 1.5.dp
            )
        }
    }
}

/**
 * Loading placeholder with the main bar's 10dp elevation. It sets no height or background of its
 * own, so its size comes entirely from SpinnerAddressLoading.
 */
@Composable
fun AppTopBarMainLoading() {
    Surface(elevation = 10.dp) {
        SpinnerAddressLoading()
    }
}

/**
 * Regular bar: start icon, single-line title and trailing icon. The title colour also tints both
 * icons, so one colour controls all of the foreground. A null pageTitle is shown as empty text.
 */
@Composable
private fun AppTopBarRegular(
    backgroundColor: Color,
    pageTitle: String? = "",
    isTitleCentered: Boolean = true,
    pageTitleColor: Color,
    elevation: Dp,
    shadowDividerColor: Color,
    isDividerShown: Boolean,
    type: AppTopBarType,
    @DrawableRes
    startIconDrawable: Int = 0,
    @DrawableRes
    trailingIconDrawable: Int = 0,
    onStartIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // This state is remembered per composition and is never set back to true. For example, the
    // first tap on the start icon sets it to false and calls onStartIconClick, and a second tap is
    // ignored by the disabled clickable. The trailing icon is not guarded this way.
    var isIconEnabled by remember { mutableStateOf(true) }
    Surface(
        modifier = Modifier.semantics {},
        elevation = elevation,
    ) {
        Column {
            // Both icon boxes are always 24dp wide, even with no icon. When isTitleCentered is
            // true, the title is only as wide as its text and SpaceBetween centres it between the
            // boxes. When it is false, weight 1f stretches the title across the gap and its text
            // is start-aligned.
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .fillMaxWidth()
                    .height(AppTopBarHeights(type).appTopBarHeight)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Start icon, disabled after the first click
                IconBox(
                    icon = startIconDrawable,
                    enabled = isIconEnabled,
                    appTopBarType = type,
                    onClick = {
                        isIconEnabled = false
                        onStartIconClick?.invoke()
                    },
                    tint = pageTitleColor
                )
                // Page title
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp)
                        .then(if (isTitleCentered) Modifier else Modifier.weight(1f)),
                    text = pageTitle ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = if (isTitleCentered) TextAlign.Center else TextAlign.Start,
                    color = pageTitleColor,
                    style = velrefenTypography.h3
                )
                // Trailing icon
                IconBox(
                    icon = trailingIconDrawable,
                    appTopBarType = type,
                    onClick = onTrailingIconClick,
                    tint = pageTitleColor
                )
            }
            // Only this layout takes its divider colour from the caller.
            if (isDividerShown) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = shadowDividerColor,
                    thickness = 1.5.dp
                )
            }
        }
    }
}

/**
 * Address bar: a start icon, an address spinner that opens on tap through onSpinnerClick, and a
 * trailing icon. The background colour comes from the caller, but the divider colour is fixed to
 * the palette.
 */
@Composable
private fun AppTopBarAddress(
    backgroundColor: Color,
    currentAddressName: String,
    type: AppTopBarType,
    @DrawableRes
    startIconDrawable: Int = 0,
    @DrawableRes
    trailingIconDrawable: Int = 0,
    elevation: Dp,
    isDividerShown: Boolean,
    onSpinnerClick: () -> Unit,
    onStartIconClick: (() -> Unit)? = null,
    onTrailingIconClick: (() -> Unit)? = null,
) {
    // Same one-shot guard as the regular bar. After the first tap on the start icon, it stays
    // disabled for as long as this composable stays in composition.
    var isIconEnabled by remember { mutableStateOf(true) }
    Surface(
        elevation = elevation,
    ) {
        Column {
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .fillMaxWidth()
                    .height(AppTopBarHeights(type).appTopBarHeight)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Start Icon, disabled after the first click
                IconBox(
                    enabled = isIconEnabled,
                    icon = startIconDrawable,
                    appTopBarType = type,
                    onClick = {
                        isIconEnabled = false
                        onStartIconClick?.invoke()
                    }
                )
                // Spinner
                SpinnerAddress(addressName = currentAddressName, onClick = onSpinnerClick)
                // Trailing icon
                IconBox(
                    icon = trailingIconDrawable,
                    appTopBarType = type,
                    onClick = onTrailingIconClick
                )
            }
            // The divider is optional here and always uses the palette's horizontal divider
            // colour, because this layout takes no divider colour parameter.
            if (isDividerShown) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = VelrefenSdkConfigManager.ColorPalette.shadowDividerHorizontal,
                    thickness = 1.5.dp
                )
            }
        }
    }
}

/**
 * Draws an icon in a 24dp box with an optional unbounded ripple click. The clickable modifier is
 * built only when onClick is non-null, so passing null yields an icon that cannot be tapped.
 */
@Composable
private fun IconBox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes
    icon: Int,
    tint: Color = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
    appTopBarType: AppTopBarType,
    onClick: (() -> Unit)? = null
) {

    // Starts as the empty Modifier, so without a callback the chain below adds no click behaviour.
    var clickable: Modifier = Modifier

    if (onClick != null) {
        val interactionSource = remember { MutableInteractionSource() }
        // An unbounded ripple can spread past the small 24dp box. enabled lets the callers'
        // one-shot flags switch the click off without removing the icon.
        clickable = Modifier.clickable(
            interactionSource = interactionSource, indication = ripple(
                bounded = false
            ), enabled = enabled, onClick = onClick
        )
    }

    // The glyph's position in its box depends on the bar type. REGULAR_BAR uses TopCenter,
    // ADDRESS_BAR and PROMINENT_BAR use Center, and every other type, for example ABOUT_HOME_BAR,
    // uses BottomCenter.
    val centerVertical = when (appTopBarType) {
        AppTopBarType.REGULAR_BAR -> Alignment.TopCenter
        AppTopBarType.ADDRESS_BAR -> Alignment.Center
        AppTopBarType.PROMINENT_BAR -> Alignment.Center
        else -> Alignment.BottomCenter
    }

    // The box keeps its 24dp size even when it is empty, which holds the SpaceBetween spacing
    // steady for the middle content.
    Box(
        modifier = modifier.size(24.dp), contentAlignment = centerVertical
    ) {
        // With an icon id of 0 nothing is drawn inside the box. The clickable modifier is attached
        // to the Icon itself, so an empty box has no click target.
        if (icon != 0) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "startIcon",
                modifier = modifier.then(clickable),
                tint = tint,
            )
        }
    }
}

/**
 * Generic loading bar with the same height, padding and background as the real bar for the given
 * type, so swapping it for the loaded bar does not shift the layout.
 */
@Composable
fun AppTopBarLoading(type: AppTopBarType, backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid) {

    Surface(elevation = 10.dp) {
        Column {
            Row(
                modifier = Modifier
                    .background(color = backgroundColor)
                    .fillMaxWidth()
                    .height(AppTopBarHeights(type).appTopBarHeight)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SpinnerAddressLoading()
            }
        }
    }
}

/**
 * Preview of the regular bar with an empty title and no icons. Only the background, the row height
 * and the divider are visible.
 */
@Preview("AppTopBarRegular", showBackground = true)
@Composable
private fun AppTopBarRegularPreview() {
    VelrefenTheme {
        AppTopBarRegular(
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
            pageTitle = "",
            elevation = 10.dp,
            shadowDividerColor = VelrefenSdkConfigManager.ColorPalette.shadowDividerHorizontal,
            pageTitleColor = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
            isDividerShown = true,
            type = AppTopBarType.REGULAR_BAR,
            startIconDrawable = 0,
            trailingIconDrawable = 0,
            onStartIconClick = null,
            onTrailingIconClick = null
        )
    }
}


/**
 * Preview of the address bar with an empty address and no icons. It shows the spinner's empty
 * state between two blank icon boxes.
 */
@Preview("AddressTopBar", showBackground = true)
@Composable
private fun AddressTopBarPreview() {
    VelrefenTheme {
        AppTopBarAddress(
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
            currentAddressName = "",
            elevation = 10.dp,
            type = AppTopBarType.ADDRESS_BAR,
            startIconDrawable = 0,
            trailingIconDrawable = 0,
            isDividerShown = true,
            onStartIconClick = null,
            onTrailingIconClick = null,
            onSpinnerClick = {}
        )
    }
}

/**
 * Preview of the main bar with an empty user name. A trailing icon id of 0 hides the trailing
 * icon.
 */
@Preview("AppTopBarMain")
@Composable
private fun AppTopBarMainPreview() {
    VelrefenTheme {
        AppTopBarMain(
            userName = "",
            type = AppTopBarType.MAIN_BAR,
            trailingIconDrawable = 0,
            onNavBarClick = {},
            onTrailingIconClick = {},
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid
        )
    }
}

/**
 * Preview of the about-home bar with clicks enabled, so the down arrow is shown next to an empty
 * address.
 */
@Preview("AppTopBarAboutHome")
@Composable
private fun AppTopBarAboutHomePreview() {
    VelrefenTheme {
        AppTopBarAboutHome(
            type = AppTopBarType.ABOUT_HOME_BAR,
            currentAddressName = "",
            startIconDrawable = 0,
            trailingIconDrawable = 0,
            elevation = 10.dp,
            isClickable = true,
            onSpinnerClick = {},
            onStartIconClick = null,
            onTrailingIconClick = null,
        )
    }
}


/**
 * Preview of the loading placeholder used in place of the main bar.
 */
@Preview("AppTopMainLoading")
@Composable
private fun AppTopBarMainLoadingPreview() {
    VelrefenTheme { AppTopBarMainLoading() }
}
