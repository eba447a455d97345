package ru.velrefen.helpers

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.domain.models.TimeSlot

/**
 * Money and file-name formatting shared by the screens. Prices use a space as the grouping
 * separator and a comma as the decimal one, e.g. 1234.5 with "#0.00" gives "1 234,50".
 */
object StringsHelper {

    private fun format(pattern: String): DecimalFormat {
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
        return DecimalFormat(pattern, symbols).apply {
            isGroupingUsed = true
            groupingSize = 3
        }
    }

    /**
     * @param withSign with true a positive value gets a leading "+"
     */
    @JvmStatic
    fun getFormattedPrice(value: Double, pattern: String, withSign: Boolean): String {
        val text = format(pattern).format(value)
        return if (withSign && value > 0) "+$text" else text
    }

    /**
     * Kopecks (a Long of hundredths) as a price.
     */
    @JvmStatic
    fun getFormattedPrice(value: Long, pattern: String, withSign: Boolean): String =
        getFormattedPrice(value / 100.0, pattern, withSign)

    @JvmStatic
    fun getFormattedPriceNew(value: Double, pattern: String): String = format(pattern).format(value)

    /**
     * Price with two decimals, as the Compose screens show it.
     */
    @JvmStatic
    fun getComposeFormattedPrice(value: Double): String = format("#0.00").format(value)

    /**
     * Parses a sum typed or shown with a comma or a point and grouping spaces; 0.0 if it is no
     * number.
     */
    @JvmStatic
    fun getDoubleValue(value: String?): Double =
        value?.replace(" ", "")?.replace('\u00a0'.toString(), "")?.replace(',', '.')?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun fileIsImage(uri: Uri?): Boolean {
        val path = uri?.toString() ?: return false
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)?.lowercase()
        return extension in setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
    }

    /**
     * A unique file name keeping the extension of the picked file's type.
     */
    @JvmStatic
    fun generateRandomFileName(context: Context, uri: Uri?): String {
        val type = uri?.let { context.contentResolver.getType(it) }
        val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: uri?.let { MimeTypeMap.getFileExtensionFromUrl(it.toString()) }?.takeIf { it.isNotEmpty() }
        return UUID.randomUUID().toString() + (extension?.let { ".$it" } ?: "")
    }

    /**
     * The order button's label: "Pay" for a service paid at once, else "Order", with the total
     * when there is one.
     */
    @JvmStatic
    fun getTextForButton(isFastTicketCreation: Boolean, totalPrice: Float): String {
        val context = App.context
        return when {
            totalPrice <= 0f && isFastTicketCreation -> context.getString(R.string.fast_pay)
            totalPrice <= 0f -> context.getString(R.string.order_button_label)
            isFastTicketCreation -> context.getString(R.string.order_button_pay_total, getComposeFormattedPrice(totalPrice.toDouble()))
            else -> context.getString(R.string.order_button_order_total, getComposeFormattedPrice(totalPrice.toDouble()))
        }
    }

    /** A slot shown as "from - to" back as a slot; null for another text. */
    @JvmStatic
    fun getTimeSlotFromString(timeSlot: String?): TimeSlot? {
        val parts = timeSlot?.split(" - ")?.takeIf { it.size == 2 } ?: return null
        return TimeSlot(from = parts[0].trim(), to = parts[1].trim())
    }
}
