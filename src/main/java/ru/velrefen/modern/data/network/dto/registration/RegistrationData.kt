package ru.velrefen.modern.data.network.dto.registration

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.velrefen.domain.models.AisAccount

/** What the user has entered so far while signing up or confirming his phone. */
@Parcelize
data class RegistrationData(
    var phone: String? = null,
    var email: String? = null,
    var aisAccount: AisAccount? = null,
    var manualAccountNumber: String? = null,
    var sum: Long? = null,
    var receiptPeriod: Date? = null,
    var alreadySendConfirmCode: Boolean = false
) : Parcelable {
    /** Whether a confirmation code has already been sent to the phone. */
    var isAlreadySendConfirmCode: Boolean
        get() = alreadySendConfirmCode
        @JvmName("setIsAlreadySendConfirmCode") set(value) {
            alreadySendConfirmCode = value
        }
}
