/*
 * Runs the code entry screen. onCreate reads the RegistrationData extra, wires the confirm and
 * resend buttons and attaches a controller, which does the backend work and answers through the
 * view methods below. The controller outlives a recreated activity: onDestroy stores it in the
 * StateSaver under TAG, and the next onCreate takes it back. ConfirmCodeForUpdatePhoneActivity
 * changes only createController and closeWithSuccess.
 */
package ru.velrefen.app.screens.login.confirm_code

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.IntentCompat
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog
import ru.velrefen.app.screens._base.ui.dialog.YesNoExtendedDialog
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * The confirmation code screen of the phone sign-in: the code goes to the phone in
 * EXTRA_REGISTRATION_DATA, and an accepted code opens the program's start in a fresh task.
 * Subclasses confirm other things with their own controller.
 */
@AndroidEntryPoint
open class ConfirmCodeActivity : Hilt_ConfirmCodeActivity(), ConfirmCodeViewOperations, YesNoExtendedDialog.ActionListener {

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var configManager: ConfigurationManager

    /**
     * Protected so a subclass's createController can pass it on; onCreate sets it before any
     * controller is made.
     */
    protected lateinit var registrationData: RegistrationData
    private lateinit var codeField: EditText
    private var controller: ConfirmCodeControllerOperations<ConfirmCodeViewOperations>? = null
    private var stateSaver: StateSaver<ConfirmCodeControllerOperations<ConfirmCodeViewOperations>>? = null

    override fun getLayoutId(): Int = R.layout.activity_confirm_code

    override fun showBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.confirm_code_title))
        // Without the extra an empty RegistrationData is used, so the controller still gets an
        // object.
        registrationData = IntentCompat.getParcelableExtra(intent, EXTRA_REGISTRATION_DATA, RegistrationData::class.java)
            ?: RegistrationData()
        codeField = findViewById(R.id.code)
        findViewById<android.view.View>(R.id.confirm_button).setOnClickListener {
            controller?.onCodeEntered(codeField.text.toString())
        }
        findViewById<android.view.View>(R.id.resend_button).setOnClickListener { sendCodeAgain() }

        stateSaver = StateSaver(supportFragmentManager)
        // A kept controller is reused, so its started flag stops the settings load and the first
        // code send from running again.
        val controller = stateSaver?.get(TAG) ?: createController()
        this.controller = controller
        controller.onTakeView(this, savedInstanceState != null)
    }

    protected open fun createController(): ConfirmCodeControllerOperations<ConfirmCodeViewOperations> =
        CoroutineConfirmCodeForLoginController(registrationData, loginModel, configManager)

    private fun sendCodeAgain() {
        // The controller hides this dialog in both its success and failure callbacks.
        showLoadingDialog()
        controller?.getConfirmationCodeAgain()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is released before the controller is stored for the next instance.
        controller?.onLossView()
        stateSaver?.put(TAG, controller)
        controller = null
    }

    override fun closeWithSuccess() {
        // When the package has no launch intent, the screen only finishes.
        val start = packageManager.getLaunchIntentForPackage(packageName) ?: return finish()
        // These flags clear the task, so Back from the start screen cannot return to the sign-in
        // screens.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(start)
        finish()
    }

    override fun showCodeIncorrect() {
        codeField.error = getString(R.string.confirm_code_incorrect)
    }

    override fun showIconMessage(title: String?, message: String?) {
        super.showIconMessage(title, message)
    }

    override fun showPassword(password: String) {
        codeField.setText(password)
    }

    override fun showResentCodeQuestion(errorCode: String) {
        // The error code is not shown. A Yes answer comes back through onYesClicked with
        // RESEND_QUESTION_ID and sends the code again.
        YesNoDialog.open(
            this, getString(R.string.confirm_code_resend_question),
            getString(R.string.button_repeat), getString(R.string.cancel), RESEND_QUESTION_ID
        )
    }

    override fun onYesClicked(requestCode: Int) {
        if (requestCode == RESEND_QUESTION_ID) sendCodeAgain()
    }

    override fun onNoClicked(requestCode: Int) {}

    companion object {
        /**
         * Built from the base class, so subclasses store and find their controller under the same
         * key.
         */
        val TAG: String = ConfirmCodeActivity::class.java.name
        const val EXTRA_REGISTRATION_DATA = "ConfirmCodeActivity.EXTRA_REGISTRATION_DATA"
        private const val RESEND_QUESTION_ID = 1224

        @JvmStatic
        fun open(context: Context, registrationData: RegistrationData) {
            context.startActivity(getIntent(context, registrationData, ConfirmCodeActivity::class.java))
        }

        /**
         * Taking the target class lets ConfirmCodeForUpdatePhoneActivity build its intent with the
         * same extra key.
         */
        @JvmStatic
        fun getIntent(context: Context, registrationData: RegistrationData, activity: Class<out ConfirmCodeActivity>): Intent =
            Intent(context, activity).putExtra(EXTRA_REGISTRATION_DATA, registrationData)
    }
}
