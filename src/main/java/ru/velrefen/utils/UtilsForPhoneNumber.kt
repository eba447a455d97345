package ru.velrefen.utils

import android.content.Context
import android.widget.EditText

/**
 * Phone field helpers: the field shows "+7 (XXX) XXX-XX-XX", the app sends the digits.
 */
object UtilsForPhoneNumber {
    private const val COUNTRY_CODE = "7"
    private const val NATIONAL_LENGTH = 10

    /** The digits of a typed or formatted number, e.g. "+7 (900) 123" gives "7900123". */
    @JvmStatic
    fun getPhoneNumber(text: String): String = text.filter { it.isDigit() }

    /** "+7" followed by up to ten national digits in groups: "+7 (900) 123-45-67". */
    @JvmStatic
    fun formatPhoneNumber(text: String): String {
        val national = getPhoneNumber(text).removePrefix(COUNTRY_CODE).take(NATIONAL_LENGTH)
        val result = StringBuilder("+").append(COUNTRY_CODE)
        national.forEachIndexed { index, digit ->
            when (index) {
                0 -> result.append(" (")
                3 -> result.append(") ")
                6, 8 -> result.append('-')
            }
            result.append(digit)
        }
        return result.toString()
    }

    /**
     * Puts the formatted number in the field with the cursor at its end. A field that already
     * shows it is left alone, so calling this from the field's own text watcher ends there.
     */
    @JvmStatic
    fun setPhoneNumberTextWatched(text: String, editText: EditText, context: Context) {
        val formatted = formatPhoneNumber(text)
        if (formatted != editText.text.toString()) {
            editText.setText(formatted)
            editText.setSelection(formatted.length)
        }
    }

    /**
     * Keeps the field within a whole number of the given flavour ("sgrc": the country code and ten
     * digits), with the cursor inside the text.
     */
    @JvmStatic
    fun checkPhoneNumber(flavor: String, editText: EditText) {
        val text = editText.text.toString()
        if (getPhoneNumber(text).length > NATIONAL_LENGTH + COUNTRY_CODE.length) {
            setPhoneNumberTextWatched(text, editText, editText.context)
        }
        if (editText.selectionEnd > editText.length() || editText.selectionEnd < 0) {
            editText.setSelection(editText.length())
        }
    }
}
