package ru.velrefen.helpers

import ru.velrefen.utils.UtilsForPhoneNumber

/**
 * Phone numbers as the screens show them.
 */
object PhoneNumberHelper {
    /**
     * A stored number in the region's format; "ru" gives "+7 (900) 123-45-67". Other regions and
     * blank numbers come back as they are.
     */
    @JvmStatic
    fun parse(phoneNumber: String?, region: String): String {
        val value = phoneNumber.orEmpty()
        if (!region.equals("ru", ignoreCase = true) || value.isBlank()) return value
        var digits = UtilsForPhoneNumber.getPhoneNumber(value)
        // A national number written with the trunk prefix 8
        if (digits.length == 11 && digits.startsWith("8")) digits = "7" + digits.drop(1)
        if (digits.length == 10) digits = "7$digits"
        return UtilsForPhoneNumber.formatPhoneNumber(digits)
    }
}
