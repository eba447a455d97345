/*
 * Provides small text pieces for information screens: a heading line, a caption-over-value cell
 * with a shimmering placeholder, and a title-value row. Each one draws Material Text with a
 * velrefenTypography style and a ColorVelrefen colour. Titles use the secondary colour and values
 * use the primary one. A null value is shown as empty text rather than removing the element, so
 * the layout keeps its shape.
 */
package ru.velrefen.modern.ui.components.labels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.velrefen.modern.ui.components.loading.TextLineLoading
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography

/** A heading line, h3 unless the caller gives another style. */
@Composable
fun LabelName(modifier: Modifier = Modifier, text: String, style: TextStyle = velrefenTypography.h3) {
    // The colour is always the primary text colour; only the style can be changed by the caller.
    Text(text = text, modifier = modifier, style = style, color = ColorVelrefen.basicOnBgPrimary)
}

/** A caption title above its value, as on the house information screen. */
@Composable
fun HouseInfoTextCell(modifier: Modifier = Modifier, title: String, text: String?) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = title, style = velrefenTypography.caption, color = ColorVelrefen.basicOnBgSecondary)
        // A null value becomes empty text, so the cell still draws its title and the 4 dp gap
        // instead of collapsing.
        Text(text = text.orEmpty(), style = velrefenTypography.body1, color = ColorVelrefen.basicOnBgPrimary)
    }
}

/** Placeholder of a HouseInfoTextCell. */
@Composable
fun HouseInfoTextCellLoading(modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Each bar is as high as one line of the text it stands for: the line height's number in
        // sp is reused as dp. This makes the placeholder roughly as tall as the loaded cell. The
        // widths are fixed at 100 and 180 dp.
        TextLineLoading(modifier = Modifier.width(100.dp), height = velrefenTypography.caption.lineHeight.value.dp)
        TextLineLoading(modifier = Modifier.width(180.dp), height = velrefenTypography.body1.lineHeight.value.dp)
    }
}

/** A title at the start of a row and its value at the end. */
@Composable
fun TextRow(text: String?, title: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = velrefenTypography.body2,
            color = ColorVelrefen.basicOnBgSecondary
        )
        // Keeps at least 8 dp between the title and the value, even when the title fills its
        // share.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text.orEmpty(),
            style = velrefenTypography.body2,
            color = ColorVelrefen.basicOnBgPrimary,
            textAlign = TextAlign.End
        )
    }
}
