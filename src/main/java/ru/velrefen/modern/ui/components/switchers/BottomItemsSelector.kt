/*
 * A bottom-sheet overlay that lets the user pick one string from a list or a map.
 * BottomItemsSelector owns two pieces of state: the selected value and a visibility flag. Once
 * composed, the flag drives a background dim that fades in and a panel that slides up. Title shows
 * the heading and a close icon that calls onCloseClick directly. ItemsList builds one Item row per
 * entry, and each tap updates the selection and then hides the panel before the choice is
 * forwarded to the caller.
 */
package ru.velrefen.modern.ui.components.switchers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Test tags that UI tests use to find the overlay root and each radio button.
 */
const val BOTTOM_ITEM_SELECTOR_TAG = "bottom_item_selector_tag"
const val BOTTOM_ITEM_SELECTOR_ITEMS_ITEM_TAG = "bottom_item_selector_items_item_tag"


/**
 * items accepts Any, but only a List or a Map is rendered; any other type yields a sheet with a
 * title and an empty list. For a Map, the key is what gets selected and reported.
 */
@Composable
fun BottomItemsSelector(
    title: String,
    items: Any,
    currentItem: String?,
    onItemSelect: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    // Seeded from currentItem only on first composition, because remember has no key; a later
    // currentItem from the caller does not reset it. Null means no row starts selected.
    var selectedValue by remember { mutableStateOf(currentItem) }
    // These lambdas let each row read and write the selection without holding the state itself.
    val isSelectedItem: (String) -> Boolean = { selectedValue == it }
    val onChangeState: (String) -> Unit = { selectedValue = it }

    // Starts false so the first frame is hidden.
    var boxVisible by remember { mutableStateOf(false) }
    val backgroundColor by animateColorAsState(
        targetValue = if (boxVisible) VelrefenSdkConfigManager.ColorPalette.shadingOverlay else Color.Transparent,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )
    // Flipping the flag after the first composition gives both the colour animation and
    // AnimatedVisibility a false-to-true change, so the dim fades in over 300 ms and the panel
    // slides in instead of appearing at once.
    LaunchedEffect(Unit) { boxVisible = true }

    // The empty click handler consumes taps on the dimmed area so they do not reach the screen
    // behind; tapping outside the panel does not close it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor)
            .clickable(onClick = {})
            .semantics(mergeDescendants = false) { testTag = BOTTOM_ITEM_SELECTOR_TAG }
    ) {
        // An offset of { it } is the panel's full height, so it enters from just below its final
        // position and leaves the same way when boxVisible turns false.
        AnimatedVisibility(
            visible = boxVisible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // BottomCenter pins the panel to the bottom of the full-size box; verticalScroll
                // lets a list taller than the screen scroll inside the panel.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
                            shape = velrefenTextFieldShapes.large
                        )
                        .align(Alignment.BottomCenter)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only start padding is applied, so the 48 dp boxes holding the close icon and
                    // the radio buttons reach the right edge.
                    val startPadding = PaddingValues(start = 16.dp)
                    Spacer(modifier = Modifier.height(height = 10.dp))
                    Title(
                        modifier = Modifier.padding(paddingValues = startPadding),
                        title = title,
                        onCloseClick = onCloseClick
                    )
                    Spacer(modifier = Modifier.height(height = 24.dp))
                    ItemsList(
                        modifier = Modifier.padding(paddingValues = startPadding),
                        items = items,
                        isSelectedItem = isSelectedItem,
                        onChangeState = onChangeState,
                        onItemSelect = {
                            boxVisible = false
                            onItemSelect(it)
                        }
                    )
                    Spacer(modifier = Modifier.height(height = 30.dp))
                }
            }
        }
    }
}

/**
 * SpaceBetween pushes the close box to the far right. The box reserves 48 dp, but only the 14 dp
 * image is clickable, and it has no ripple because its indication is null.
 */
@Composable
private fun Title(modifier: Modifier = Modifier, title: String, onCloseClick: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .defaultMinSize(minWidth = 1.dp),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            style = velrefenTypography.h2,
            textAlign = TextAlign.Start
        )
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_new),
                contentDescription = "image",
                modifier = Modifier
                    .width(14.dp)
                    .height(14.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onCloseClick() }
                    ),
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary
                )
            )
        }
    }
}

/**
 * The two type checks are independent ifs. The casts are unchecked, so the element types are not
 * verified until each entry is used as a String, where a non-String value throws
 * ClassCastException.
 */
@Composable
private fun ItemsList(
    modifier: Modifier = Modifier,
    items: Any,
    isSelectedItem: (String) -> Boolean,
    onChangeState: (String) -> Unit,
    onItemSelect: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (items is List<*>) {
            (items as List<String>).forEach { item: String ->
                Item(
                    item = item,
                    isSelectedItem = isSelectedItem,
                    onChangeState = onChangeState,
                    onItemSelect = onItemSelect
                )
            }
        }
        // The key is shown and selected, and the value is shown only as a hint. Rows follow the
        // map's iteration order.
        if (items is Map<*, *>) {
            (items as Map<String, String>).entries.forEach { (key, value) ->
                Item(
                    item = key,
                    additionalItem = value,
                    isSelectedItem = isSelectedItem,
                    onChangeState = onChangeState,
                    onItemSelect = onItemSelect
                )
            }
        }
    }
}

/**
 * The whole row is the click target with Role.RadioButton, and it has no ripple because its
 * indication is null. It calls onChangeState before onItemSelect, so the selection is already
 * updated when the panel starts to hide.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    item: String,
    additionalItem: String? = null,
    isSelectedItem: (String) -> Boolean,
    onChangeState: (String) -> Unit,
    onItemSelect: (String) -> Unit
) {
    Row(
        modifier = modifier
            .selectable(
                selected = isSelectedItem(item),
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.RadioButton,
                onClick = {
                    onChangeState(item)
                    onItemSelect(item)
                }
            )
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label area is capped at 80% of the row width, which leaves room for the 48 dp radio
        // box.
        Row(
            modifier = Modifier.fillMaxWidth(fraction = 0.8f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.body1,
                textAlign = TextAlign.Start
            )
            // The hint is shown only when it is neither null nor empty. A map entry with the value
            // "2" renders its key followed by "(2)" on one line.
            if (additionalItem.isNullOrEmpty().not()) {
                Text(
                    text = "($additionalItem)",
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .wrapContentWidth(),
                    color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                    maxLines = 1
                )
            }
        }
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // onClick is null, so the button only displays state and the row's selectable handles
            // taps. Selected and unselected rings share one colour; only the inner dot shows the
            // difference.
            RadioButton(
                selected = isSelectedItem(item),
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = VelrefenSdkConfigManager.ColorPalette.buttonSecondaryBorderActive,
                    unselectedColor = VelrefenSdkConfigManager.ColorPalette.buttonSecondaryBorderActive
                ),
                modifier = modifier.semantics { testTag = BOTTOM_ITEM_SELECTOR_ITEMS_ITEM_TAG }
            )
        }
    }
}

/**
 * Preview with a two-item list in which the first item is preselected.
 */
@Preview
@Composable
private fun BottomItemSelector() {
    VelrefenTheme {
            BottomItemsSelector(
                title = "Достоверность показаний",
                items = listOf(
                    "Ошибка",
                    "Ошибка2"
                ),
                onItemSelect = {},
                onCloseClick = {},
                currentItem = "Ошибка"
            )
    }
}
