/*
 * Opens with a notice for registering a phone the sign-in did not know, using only the phone from
 * the RegistrationData extra. open() is the way in, because it puts that extra under the key
 * onCreate reads.
 */
package ru.velrefen.app.screens.login.address_info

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
 * Registration of an unknown phone by an address.
 */
class EnterAddressActivity : AppCompatActivity() {

    @Inject
    lateinit var loginModel: LoginModelOperations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the extra is missing, and then the phone passed on below is null too.
        val data = IntentCompat.getParcelableExtra(intent, EXTRA_REGISTRATION_DATA, RegistrationData::class.java)
        // No notice message or contact goes with this notice, unlike the addresses screen.
        showRegistrationNotice(data?.phone, null, null)
    }

    companion object {
        const val EXTRA_REGISTRATION_DATA = "EnterAddressActivity.EXTRA_REGISTRATION_DATA"

        @JvmStatic
        fun open(context: Context, registrationData: RegistrationData) {
            context.startActivity(
                Intent(context, EnterAddressActivity::class.java).putExtra(EXTRA_REGISTRATION_DATA, registrationData)
            )
        }
    }
}
