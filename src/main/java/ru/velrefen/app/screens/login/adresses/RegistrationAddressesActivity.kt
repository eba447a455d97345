/*
 * Shows a registration notice for an unknown phone. It combines the phone from the
 * RegistrationData extra with the notice text and contact held in the AuthSettings extra. open()
 * writes both extras under the keys onCreate reads, so a caller must pass both objects. If an
 * extra is missing, its values become nulls and the screen does not fail.
 */
package ru.velrefen.app.screens.login.adresses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import javax.inject.Inject
import ru.velrefen.app.screens.login.showRegistrationNotice
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Registration of an unknown phone at one of the addresses the management company serves.
 */
class RegistrationAddressesActivity : AppCompatActivity() {

    @Inject
    lateinit var configManager: ConfigurationManager

    @Inject
    lateinit var loginModel: LoginModelOperations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = IntentCompat.getParcelableExtra(intent, EXTRA_REGISTRATION_DATA, RegistrationData::class.java)
        // A missing settings extra passes null for both the message and the contact.
        val settings = IntentCompat.getParcelableExtra(intent, EXTRA_AUTH_SETTINGS, AuthSettings::class.java)
        showRegistrationNotice(data?.phone, settings?.noticeMessage, settings?.contactValue)
    }

    companion object {
        /**
         * Each key is prefixed with the class name, so it cannot clash with the same extra name in
         * EnterAddressActivity.
         */
        const val EXTRA_REGISTRATION_DATA = "RegistrationAddressesActivity.EXTRA_REGISTRATION_DATA"
        const val EXTRA_AUTH_SETTINGS = "RegistrationAddressesActivity.EXTRA_AUTH_SETTINGS"

        @JvmStatic
        fun open(context: Context, authSettings: AuthSettings, registrationData: RegistrationData) {
            context.startActivity(
                Intent(context, RegistrationAddressesActivity::class.java)
                    .putExtra(EXTRA_AUTH_SETTINGS, authSettings)
                    .putExtra(EXTRA_REGISTRATION_DATA, registrationData)
            )
        }
    }
}
