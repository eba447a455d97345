/*
 * Builds the Compose screens for the QR payment step. Each screen reports user actions only by
 * sending QrScanScreenEvent values through onEvent and leaves navigation to the caller.
 * QrScanFragment and StandByFragment share one layout: an illustration with hint texts centred
 * above a column holding a scan button and a manual-entry button. ScanningFragment checks the
 * camera permission, requests it and, once it is granted, shows QrCodeScanFragment.
 * QrCodeScanFragment hosts a CameraX PreviewView, binds preview and image analysis to the
 * lifecycle owner, and runs analysis on a single-thread executor that lives as long as the
 * composable.
 */
package ru.velrefen.modern.ui.screens.payments.qr_scan.components

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Size

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.Executors

import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonTertiary
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenEvent
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.modern.ui.theme.ColorVelrefen
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.utils.QrCodeAnalyzer
import ru.velrefen.utils.UiText

/**
 * Stacks the illustration and a bottom button column in a full-screen column, with weighted
 * spacers positioning the illustration.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun QrScanFragment(
    state: QrScanFragmentState,
    onEvent: (QrScanScreenEvent) -> Unit,
) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // This spacer and the one after ImageFragment both have weight 1f, so they split the
        // leftover height equally and the illustration sits midway between the top and the button
        // column.
        Spacer(Modifier.weight(1f))
        ImageFragment(
            Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            )
        )
        Spacer(Modifier.weight(1f))
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Primary button in its loaded state with the qr_button label. A click only emits
            // OnScanQrCodeButtonClick, and the event's receiver decides whether scanning starts.
            ButtonBase(
                Modifier.fillMaxWidth(),
                ButtonState.Loaded(UiText.StringResource(R.string.qr_button)),
                onClick = { onEvent(QrScanScreenEvent.OnScanQrCodeButtonClick) },
            )
            ButtonTertiary(
                Modifier.fillMaxWidth(),
                stringResource(R.string.qr_hand_input),
                onClick = { onEvent(QrScanScreenEvent.OnEnterManuallyButtonClick) },
            )
        }
    }
}

/**
 * Shows the camera scanner only while the CAMERA permission is granted; otherwise it composes
 * nothing in its place.
 */
@Composable
private fun ScanningFragment(
    onEvent: (QrScanScreenEvent) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so ProcessCameraProvider.getInstance runs once per composition, and
    // recompositions reuse the same future.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }
    // Seeded from the current permission check, so a permission granted earlier shows the camera
    // at once instead of waiting for the launcher's result.
    var permissionGranted by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The result callback writes the user's answer into permissionGranted. A denial sets it to
    // false, and the recomposition then drops the scanner.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = {
            permissionGranted = it
        },
    )
    // Request the camera permission once when the fragment enters composition
    LaunchedEffect(true) { launcher.launch(Manifest.permission.CAMERA) }
    if (permissionGranted) {
        QrCodeScanFragment(
            cameraProviderFuture = cameraProviderFuture,
            lifecycleOwner = lifecycleOwner,
            onEvent = onEvent,
        )
    }
}

/**
 * Same layout as QrScanFragment, but the primary button gets no label argument.
 */
@Composable
private fun StandByFragment(
    onEvent: (QrScanScreenEvent) -> Unit,
) {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.weight(1f))
        ImageFragment(
            Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp,
            )
        )
        Spacer(Modifier.weight(1f))
        Column(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // ButtonState.Loaded() is built without a text, so the button shows whatever that
            // state's defaults give.
            ButtonBase(
                Modifier.fillMaxWidth(),
                ButtonState.Loaded(),
                onClick = { onEvent(QrScanScreenEvent.OnScanQrCodeButtonClick) },
            )
            ButtonTertiary(
                Modifier.fillMaxWidth(),
                stringResource(R.string.qr_hand_input),
                onClick = { onEvent(QrScanScreenEvent.OnEnterManuallyButtonClick) },
            )
        }
    }
}

/**
 * Live camera view with a manual-entry button below it. The camera is configured inside the
 * AndroidView factory.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
private fun QrCodeScanFragment(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    onEvent: (QrScanScreenEvent) -> Unit,
) {
    // Remembered so recompositions keep one analysis thread, and frames handed to the analyzer are
    // processed one after another.
    val analysisExecutor = remember { Executors.newSingleThreadExecutor() }
    // With Unit as the key, this effect is set up once. onDispose shuts the executor down when the
    // composable leaves composition, so no further frames are accepted on that thread.
    DisposableEffect(Unit) {
        onDispose { analysisExecutor.shutdown() }
    }
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.weight(1f))
        QrCodeFrame {
            // The factory runs once per view instance. The analysis target size comes from the
            // display, so a 1080×2340 screen requests 1080×2340 frames. KEEP_ONLY_LATEST drops
            // older frames while the analyzer is busy. The provider listener runs on the main
            // executor, where bindToLifecycle is called.
            AndroidView(
                factory = { context ->
                    val previewView = PreviewView(context)
                    val preview = Preview.Builder().build()
                    val selector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    val targetResolution = Size(
                        context.resources.displayMetrics.widthPixels,
                        context.resources.displayMetrics.heightPixels,
                    )
                    val imageAnalysis = ImageAnalysis.Builder()
                        .setTargetResolution(targetResolution)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    imageAnalysis.setAnalyzer(
                        analysisExecutor,
                        QrCodeAnalyzer({ }, { })
                    )
                    cameraProviderFuture.addListener({
                        try {
                            // The listener runs once the camera provider is ready. Binding ties the
                            // preview and analysis use cases to lifecycleOwner, so the camera stops
                            // and restarts with that lifecycle. A failed bind, such as no back-facing
                            // lens, throws.
                            cameraProviderFuture.get().bindToLifecycle(
                                lifecycleOwner,
                                selector,
                                preview,
                                imageAnalysis,
                            )
                        } catch (e: Exception) {
                            // A bind failure is only printed. No event is sent through onEvent,
                            // and the PreviewView receives no camera frames.
                            e.printStackTrace()
                        }
                    }, ContextCompat.getMainExecutor(context))
                    previewView
                },
            )
        }
        // Paired with the weighted spacer above the frame, this spacer centres the preview
        // vertically in the free space.
        Spacer(Modifier.weight(1f))
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The manual-entry option stays available while the camera runs and emits the same
            // event as on the other screens.
            ButtonTertiary(
                Modifier.fillMaxWidth(),
                stringResource(R.string.qr_hand_input),
                onClick = { onEvent(QrScanScreenEvent.OnEnterManuallyButtonClick) },
            )
            // Keeps an 8dp gap between the button and the bottom edge, because this column has no
            // padding.
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Full-width container whose height follows its content, with the content anchored at the top
 * start.
 */
@Composable
private fun QrCodeFrame(
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * Centred block of the QR illustration, a heading hint and a secondary hint. The caller's modifier
 * applies to the outer column.
 */
@Composable
private fun ImageFragment(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(R.drawable.ic_qr_scan_screen),
            contentDescription = "ic_qr_scan_screen",
        )
        // The spacers put 24dp between the image and the heading and 16dp between the two texts.
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.qr_button_hint),
            textAlign = TextAlign.Center,
            style = velrefenTypography.h2,
        )
        Spacer(Modifier.height(16.dp))
        // The secondary text colour and the body1 style set this hint apart from the h2 heading
        // above it.
        Text(
            stringResource(R.string.qr_button_hint2),
            color = ColorVelrefen.basicOnBgSecondary,
            textAlign = TextAlign.Center,
            style = velrefenTypography.body1,
        )
    }
}
