package ru.velrefen.helpers

import android.content.Context
import ru.velrefen.R

/**
 * Input checks of the legacy forms, chained:
 * init().field(ValidationObject(value, "phone")).validatePhone(context).onSuccess {}.onError {}.validate().
 * Every check runs on the fields given before it; validate() then calls onSuccess, or onError with
 * all the messages.
 */
class ValidationHelper private constructor() {

    class ValidationObject(val value: String?, val name: String)

    class ValidationErrors(val errors: List<String>) {
        /** The messages one a line. */
        val fullError: String get() = errors.joinToString("\n")
    }

    private val fields = mutableListOf<ValidationObject>()
    private val errors = mutableListOf<String>()
    private var onSuccess: (() -> Unit)? = null
    private var onError: ((ValidationErrors) -> Unit)? = null

    fun field(validationObject: ValidationObject): ValidationHelper = apply { fields.add(validationObject) }

    /**
     * A phone is the digits of the number with its country code 7: empty, not 11 digits long, or
     * not starting with 7 is refused.
     */
    fun validatePhone(context: Context): ValidationHelper = apply {
        fields.forEach { field ->
            val digits = field.value.orEmpty()
            when {
                digits.isEmpty() -> errors.add(context.getString(R.string.no_phone_error))
                !digits.all { it.isDigit() } || !digits.startsWith(COUNTRY_CODE) ->
                    errors.add(context.getString(R.string.phone_format_error))
                digits.length != PHONE_LENGTH -> errors.add(context.getString(R.string.phone_length_error))
            }
        }
    }

    fun onSuccess(block: () -> Unit): ValidationHelper = apply { onSuccess = block }

    fun onError(block: (ValidationErrors) -> Unit): ValidationHelper = apply { onError = block }

    fun validate(): Boolean {
        val valid = errors.isEmpty()
        if (valid) onSuccess?.invoke() else onError?.invoke(ValidationErrors(errors.toList()))
        return valid
    }

    /**
     * Whether a phone of this many digits is long enough to be sent.
     */
    fun validateMinPhoneLength(length: Int): Boolean = length >= PHONE_LENGTH

    companion object {
        const val PHONE_LENGTH = 11
        private const val COUNTRY_CODE = "7"

        @JvmStatic
        fun init(): ValidationHelper = ValidationHelper()
    }
}
