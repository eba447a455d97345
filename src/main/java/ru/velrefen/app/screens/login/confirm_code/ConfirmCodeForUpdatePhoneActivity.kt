/*
 * Reuses the whole code screen but swaps in a controller that also gets the user model. It ends
 * with RESULT_OK for the caller instead of restarting the program.
 */
package ru.velrefen.app.screens.login.confirm_code

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * The confirmation code of a phone change (profile, phone number screen): an accepted code ends
 * the screen with RESULT_OK.
 */
@AndroidEntryPoint
class ConfirmCodeForUpdatePhoneActivity : Hilt_ConfirmCodeForUpdatePhoneActivity() {

    @Inject
    lateinit var userModel: UserModelOperations

    /**
     * The superclass's onCreate and injection have already set registrationData, loginModel and
     * configManager by the time it calls this.
     */
    override fun createController(): ConfirmCodeControllerOperations<ConfirmCodeViewOperations> =
        CoroutineConfirmCodeForUpdatePhoneController(registrationData, userModel, loginModel, configManager)

    override fun closeWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Only builds the intent, with this class as the target, so the caller decides how to
         * start it.
         */
        @JvmStatic
        fun getIntent(context: Context, registrationData: RegistrationData): Intent =
            getIntent(context, registrationData, ConfirmCodeForUpdatePhoneActivity::class.java)
    }
}
