/*
 * Stand-in for the camera's QR code recognition (no barcode engine in this build): it receives the
 * camera frames and releases them; a code is entered by hand instead.
 */
package ru.velrefen.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class QrCodeAnalyzer(
    private val onQrCodeScanned: (String) -> Unit,
    private val onError: (Exception) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        image.close()
    }
}
