package ru.velrefen.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Camera frame analyzer that looks for a QR code (ZXing decoder) in the luminance plane of each
 * frame: onQrCodeScanned gets the text of the first code found; onError gets a failure other than
 * "no code in this frame".
 */
class QrCodeAnalyzer(
    private val onQrCodeScanned: (String) -> Unit,
    private val onError: (Exception) -> Unit,
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val source = PlanarYUVLuminanceSource(
                bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            onQrCodeScanned(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text)
        } catch (e: NotFoundException) {
            // no code in this frame: wait for the next one
        } catch (e: Exception) {
            onError(e)
        } finally {
            reader.reset()
            image.close()
        }
    }
}
