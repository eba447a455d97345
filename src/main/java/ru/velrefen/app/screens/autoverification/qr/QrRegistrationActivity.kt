/*
 * Shows a registration notice for the phone carried in the start intent, and offers open() to
 * start this screen with that data. open() packs the registration data and a boolean flag into the
 * intent. onCreate reads the data back and passes its phone, or null when no data was sent, to
 * showRegistrationNotice.
 */
package ru.velrefen.app.screens.autoverification.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import javax.inject.Inject
import ru.velrefen.app.screens.login.showRegistrationNotice
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * Registration of an unknown phone verified by a receipt's QR code.
 */
class QrRegistrationActivity : AppCompatActivity() {

    @Inject
    lateinit var loginModel: LoginModelOperations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat gives a typed parcelable lookup across platform levels; a missing extra
        // yields null.
        val data = IntentCompat.getParcelableExtra(intent, EXTRA_REGISTRATION_DATA, RegistrationData::class.java)
        showRegistrationNotice(data?.phone, null, null)
    }

    companion object {
        const val EXTRA_REGISTRATION_DATA = "QrRegistrationActivity.EXTRA_REGISTRATION_DATA"
        const val EXTRA_IS_LS_DEFINE_API_URI = "QrRegistrationActivity.EXTRA_IS_LS_DEFINE_API_URI"

        @JvmStatic
        fun open(context: Context, registrationData: RegistrationData?, isLsDefineApiUri: Boolean?) {
            // A null isLsDefineApiUri is stored as false, so the extra is always a plain boolean.
            context.startActivity(
                Intent(context, QrRegistrationActivity::class.java)
                    .putExtra(EXTRA_REGISTRATION_DATA, registrationData)
                    .putExtra(EXTRA_IS_LS_DEFINE_API_URI, isLsDefineApiUri == true)
            )
        }
    }
}
