/*
 * Turns an image source string into a bitmap off the main thread and draws it at fixed card sizes,
 * with a placeholder until the bitmap exists. rememberLoadedImage keeps the result in Compose
 * state keyed by the source. Both ImageCard and ImagePhoto therefore recompose once decoding ends,
 * and start again from null when the source changes. ImageCardType supplies the width and height
 * in dp that ImageCard applies.
 */
package ru.velrefen.modern.ui.components.cards.images

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.utils.shimmerEffect

/** Sizes of the images on service and category cards. */
enum class ImageCardType(val width: Int, val height: Int) {
    SERVICE_CATEGORY_CARD(156, 96),
    SERVICE_CARD_SMALL_ICON(40, 40),
    SERVICE_CARD_BIG_ICON(64, 64)
}

/**
 * Loads a picture (http(s) URL, or a content/file uri) off the main thread; null while it loads
 * or when it cannot be read.
 */
@Composable
internal fun rememberLoadedImage(source: String?): ImageBitmap? {
    val context = LocalContext.current
    // Keyed by source, so a new source resets the image to null and the old bitmap is not shown
    // for it.
    var image by remember(source) { mutableStateOf<ImageBitmap?>(null) }
    // The effect restarts on a new source and cancels the running load, so a late result for the
    // old source is not written into image.
    LaunchedEffect(source) {
        // A null or blank source loads nothing, so the image stays null and callers keep their
        // placeholder.
        if (source.isNullOrBlank()) return@LaunchedEffect
        image = withContext(Dispatchers.IO) {
            // Any exception while opening or decoding, such as a malformed URL or a missing file,
            // becomes null instead of failing the effect.
            runCatching {
                // Strings starting with "http", https included, are fetched over the network.
                // Everything else is parsed as a uri for the content resolver, which may return a
                // null stream.
                val stream = if (source.startsWith("http")) URL(source).openStream()
                else context.contentResolver.openInputStream(Uri.parse(source))
                // use closes the stream after decoding; decodeStream gives null for data it cannot
                // decode, which leaves the placeholder in place.
                stream?.use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
            }.getOrNull()
        }
    }
    return image
}

/** Image from a URL in the size of its type; a shimmer until it is loaded. */
@Composable
fun ImageCard(modifier: Modifier = Modifier, url: String?, type: ImageCardType) {
    val image = rememberLoadedImage(url)
    val sized = modifier.size(type.width.dp, type.height.dp).clip(velrefenShapes.small)
    if (image != null) {
        Image(bitmap = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = sized)
    } else {
        Box(modifier = sized.shimmerEffect())
    }
}

/** An attached photo with a button that removes it. */
@Composable
fun ImagePhoto(modifier: Modifier = Modifier, photo: Uri, onDeleteClick: () -> Unit) {
    val image = rememberLoadedImage(photo.toString())
    Box(modifier = modifier.clip(velrefenShapes.medium)) {
        if (image != null) {
            Image(bitmap = image, contentDescription = null, contentScale = ContentScale.Crop)
        } else {
            Box(modifier = Modifier.matchParentSize().background(ColorVelrefen.BasicBgEmphasis))
        }
        IconButton(
            onClick = onDeleteClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .size(24.dp)
                .background(ColorVelrefen.shadingOverlay, CircleShape)
        ) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = ColorVelrefen.basicOnBgOnAccent)
        }
    }
}
