/*
 * Renders the QR scanner screen inside ScaffoldBase, with a back-arrow top bar and an error dialog
 * driven by QrScanScreenState, and hands the scanning body to QrScanFragment. Every user action
 * leaves through the single onEvent callback, so the caller owns all state changes and passes a
 * new state back in. Two previews follow: one of the full screen with a visible error dialog, and
 * one that draws a square viewfinder frame from eight corner strokes on a Canvas.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState
import ru.velrefen.modern.ui.screens.base.ScaffoldBase
import ru.velrefen.modern.ui.screens.payments.qr_scan.components.QrScanFragment
import ru.velrefen.modern.ui.screens.payments.qr_scan.components.QrScanFragmentState
import ru.velrefen.modern.ui.theme.VelrefenTheme

/**
 * Stateless: it only reads state and reports back, turning a tap on the back icon into
 * OnBackPressed and dialog dismissal into OnHideErrorDialog.
 */
@Composable
fun QrScanScreen(
    state: QrScanScreenState,
    onEvent: (QrScanScreenEvent) -> Unit,
) {
    ScaffoldBase(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.qr_scanner_title),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = { onEvent(QrScanScreenEvent.OnBackPressed) },
            )
        },
        errorDialogState = state.errorDialogState,
        onHideErrorDialog = { onEvent(QrScanScreenEvent.OnHideErrorDialog) },
    ) {
        // The fragment receives the screen's own onEvent unchanged, so its events are
        // QrScanScreenEvent values handled by the same receiver as the top bar and dialog events.
        QrScanFragment(
            state = state.qrScanFragmentState,
            onEvent = onEvent
        )
    }
}

@Preview
@Composable
private fun QrScanScreenPreview() {
    VelrefenTheme {
        // Pairs a default Loaded fragment state with a visible error dialog state, so the scanner
        // body and the dialog can be inspected together.
        QrScanScreen(
            state = QrScanScreenState(
                qrScanFragmentState = QrScanFragmentState.Loaded(),
                errorDialogState = ErrorDialogState.Visible(
                    title = "Error",
                    message = "Error message"
                ),
            ),
            onEvent = {},
        )
    }
}

@Preview
@Composable
private fun QrCodeFramePreview() {
    VelrefenTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // A fixed 200 by 200 dp square centred in the box; inside the draw block size is in
            // pixels, so at density 2 it is 400 by 400.
            Canvas(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(200.dp)
                    .height(200.dp)
            ) {
                // Converts dp to pixels by hand, the same as 3.dp.toPx(): at density 2 the stroke
                // is 6 px wide and each corner arm below is 50 px long.
                val strokeWidth = 3.dp.value * density
                val handleWidth = 25.dp.value * density

                // Each corner is two arms of length handleWidth that meet at the corner point.
                // Square caps extend every end by half the stroke width, so the two arms overlap
                // at the corner and form a closed L rather than a notched one. This is the
                // top-left vertical arm.
                drawLine(
                    color = Color.White,
                    start = Offset(
                        0f,
                        handleWidth,
                    ),
                    end = Offset(
                        0f,
                        0f,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                drawLine(
                    color = Color.White,
                    start = Offset(
                        0f,
                        0f,
                    ),
                    end = Offset(
                        handleWidth,
                        0f,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                // Right-hand corners start at size.width - handleWidth, so at 400 px wide this top
                // arm runs from x 350 to x 400.
                drawLine(
                    color = Color.White,
                    start = Offset(
                        size.width - handleWidth,
                        0f,
                    ),
                    end = Offset(
                        size.width,
                        0f,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                drawLine(
                    color = Color.White,
                    start = Offset(
                        size.width,
                        0f,
                    ),
                    end = Offset(
                        size.width,
                        handleWidth,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                // Bottom corners mirror the top ones using size.height; at density 2 this
                // bottom-left vertical arm spans y 350 to 400.
                drawLine(
                    color = Color.White,
                    start = Offset(
                        0f,
                        size.height - handleWidth,
                    ),
                    end = Offset(
                        0f,
                        size.height,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                drawLine(
                    color = Color.White,
                    start = Offset(
                        0f,
                        size.height,
                    ),
                    end = Offset(
                        handleWidth,
                        size.height,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                drawLine(
                    color = Color.White,
                    start = Offset(
                        size.width - handleWidth,
                        size.height,
                    ),
                    end = Offset(
                        size.width,
                        size.height,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )

                // This last arm runs from the corner back up to size.height - handleWidth. A
                // straight line with square caps on both ends looks the same in either direction.
                drawLine(
                    color = Color.White,
                    start = Offset(
                        size.width,
                        size.height,
                    ),
                    end = Offset(
                        size.width,
                        size.height - handleWidth,
                    ),
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Square,
                )
            }
        }
    }
}
