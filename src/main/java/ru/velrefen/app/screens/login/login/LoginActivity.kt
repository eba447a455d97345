/*
 * Phone-number login screen. It keeps a country-code prefix at the start of the phone field,
 * copies the parsed number into a login controller as the user types, and validates it before
 * asking the controller to send it. The controller outlives recreation: onDestroy stores it in
 * StateSaver under TAG, and onCreate fetches it back before onTakeView, creating a new
 * LoginController only when none was saved. The controller answers through the view methods here,
 * which open confirm-code, registration or address screens, or a user-not-found dialog whose Yes
 * button is routed back to it.
 */
package ru.velrefen.app.screens.login.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.YesNoExtendedDialog
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity
import ru.velrefen.app.widgets.SimpleTextWatcher
import ru.velrefen.databinding.ActivityLoginBinding
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.InputsHelper
import ru.velrefen.helpers.ValidationHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.ContactType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.utils.UtilsForPhoneNumber

@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity(), LoginViewOperations, YesNoExtendedDialog.ActionListener {
    @Inject
    lateinit var configManager: ConfigurationManager

    @Inject
    lateinit var loginModel: LoginModelOperations

    private lateinit var binding: ActivityLoginBinding

    private var controller: LoginControllerOperations<LoginViewOperations>? = null
    private var stateSaver: StateSaver<LoginControllerOperations<LoginViewOperations>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews reads binding, which is assigned only in getLayoutView, so the layout must be
        // inflated before this call.
        initViews()
        setToolbarTitle(resources.getString(R.string.login))
        // запускаем запоминалку стейта
        stateSaver = StateSaver(supportFragmentManager)
        if (controller == null) {
            controller =
                stateSaver?.get(TAG) as LoginControllerOperations<LoginViewOperations>?
            if (controller == null) {
                controller = LoginController(
                    configManager, loginModel
                )
            }
        }
        if (controller != null) {
            // The second argument tells the controller whether the screen is being restored from
            // saved state.
            controller!!.onTakeView(this, savedInstanceState != null)
        }
        sendScreenEvent()
        binding.phone.isEnabled = true
        // Posting defers focus and the keyboard until the field is laid out and attached.
        binding.phone.post {
            binding.phone.requestFocus()
            InputsHelper.showKeyboard(binding.phone)
        }
    }

    private fun sendPhone() {
        // Only the number extracted from the formatted text is validated; on failure the combined
        // error text is shown and the controller is not called.
        ValidationHelper.init()
            .field(
                ValidationHelper.ValidationObject(
                    UtilsForPhoneNumber.getPhoneNumber(binding.phone.text.toString()),
                    "phone"
                )
            )
            .validatePhone(App.context)
            .onSuccess {
                if (controller != null) {
                    controller!!.sendPhone()
                }
            }
            .onError { errors -> showIconMessage(errors.fullError) }
            .validate()
    }

    override fun getLayoutView(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    protected fun sendScreenEvent() {
        AnalyticsHelper.sendScreenEvent("Вход по номеру и паролю")
    }


    private fun initViews() {
        // The country code is read from a string resource; the watcher below keeps it at the start
        // of the field.
        val countryCode = getString(R.string.text_phone_hint)
        setSendButtonEnabled(
            ValidationHelper.init()
                .validateMinPhoneLength(binding.phone.length())
        )
        binding.sendButton.setOnClickListener { this.onSendButtonClick() }
        binding.phone.setSelection(binding.phone.length())
        if (binding.phone.length() > 0) {
            setSelectedCode()
        }

        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (controller != null) {
                    var ss = s.toString()
                    // Example with code CC: typing "9" into an empty field gives "CC9", and a
                    // pasted "CCCC912" loses one copy to become "CC912".
                    if (!ss.startsWith(countryCode)) {
                        ss = countryCode + ss
                    }
                    if (ss.startsWith("$countryCode$countryCode")) {
                        ss = ss.removePrefix(countryCode)
                    }
                    UtilsForPhoneNumber.setPhoneNumberTextWatched(
                        ss,
                        binding.phone,
                        applicationContext
                    )
                    // The controller sees only the number taken from the reformatted field text,
                    // not the raw keystrokes.
                    UtilsForPhoneNumber.checkPhoneNumber("sgrc", binding.phone)
                    controller!!.phone =
                        UtilsForPhoneNumber.getPhoneNumber(binding.phone.text.toString())
                }

            }

            override fun afterTextChanged(ss: Editable) {
                var text = binding.phone.text.toString()
                // setSelectedCode colours characters 0 to 2, and setSpan throws when the end
                // passes the text length, so shorter text is left alone.
                if (text.length >= 2) {
                    if (!text.startsWith(countryCode)) {
                        text = countryCode + text
                        // setText runs this watcher again, but on that pass the prefix checks find
                        // nothing to change, which stops the recursion.
                        binding.phone.setText(text)
                    }
                    if (text.startsWith("$countryCode$countryCode")) {
                        val t = text.removePrefix(countryCode)
                        binding.phone.setText(t)
                    }
                    setSelectedCode()
                }
            }
        })
        // This runs after the watcher is attached, so pre-filling the code also goes through the
        // prefix and formatting logic.
        binding.phone.setText(countryCode)
        binding.phone.setSelection(binding.phone.length())
    }

    private fun onSendButtonClick() {
        sendPhone()
    }

    private fun setSelectedCode() {
        // Only the first two characters are tinted, so the country code is assumed to be two
        // characters long.
        binding.phone.text?.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.on_bkg_accent)),
            0, 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun setSendButtonEnabled(enable: Boolean) {
        binding.sendButton.isEnabled = enable
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saving before the reference is cleared lets the next onCreate pick up the same
        // controller and its state.
        stateSaver?.put(TAG, controller)
        controller = null
    }

    override fun confirm(registrationData: RegistrationData) {
        ConfirmCodeActivity.open(this, registrationData)
    }

    override fun showRegistrationWithVerification(
        registrationData: RegistrationData?,
        isLsDefineApiUri: Boolean?
    ) {
        QrRegistrationActivity.open(this, registrationData, isLsDefineApiUri)
    }

    override fun openRegistrationScreen(registrationData: RegistrationData) {
        EnterAddressActivity.open(this, registrationData)
    }

    override fun showRegistrationRequest(response: AuthSettings) {
        val contactType = response.contactType
        val message = StringBuilder()
        // The text is built as HTML so the contact value can be wrapped in bold tags;
        // Html.fromHtml parses it and toString passes plain text to the dialog.
        if (!TextUtils.isEmpty(response.noticeMessage)) {
            message.append(response.noticeMessage)
        }
        if (!TextUtils.isEmpty(response.contactValue)) {
            message.append("\n<b>").append(response.contactValue).append("</b>")
        }
        var action: String? = null
        // A Yes label is set only for phone or email contacts; for any other type the action stays
        // null.
        when (contactType) {
            ContactType.PHONE -> action = getString(R.string.call)
            ContactType.EMAIL -> action = getString(R.string.write_email)
            else -> {}
        }
        YesNoExtendedDialog.open(
            supportFragmentManager,
            R.drawable.ic_user_not_found,
            getString(R.string.user_not_found_title),
            Html.fromHtml(message.toString()).toString(),
            action,
            getString(R.string.cancel),
            USER_NOT_FOUND_REQUEST_CODE
        )
    }

    override fun callToManager(contactValue: String) {
        try {
            // The dial URI comes from a format string holding contactValue. If no app handles
            // ACTION_DIAL, the exception is swallowed and nothing happens.
            val uri = Uri.parse(getString(R.string.manager_phone_number, contactValue))
            startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun mailToManager(contactValue: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:$contactValue"))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.registration))
        // The chooser lets the user pick a mail app for the mailto address, with the subject
        // pre-filled.
        startActivity(Intent.createChooser(intent, getString(R.string.email_sending)))

    }

    override fun openRegistrationAddressesScreen(
        response: AuthSettings,
        registrationData: RegistrationData
    ) {
        RegistrationAddressesActivity.open(this, response, registrationData)
    }

    override fun showBackButton(): Boolean {
        return true
    }

    override fun onYesClicked(requestCode: Int) {
        // Other dialogs may report through the same listener, so only this screen's request code
        // reaches the controller.
        if (requestCode == USER_NOT_FOUND_REQUEST_CODE && controller != null) {
            controller!!.userNotFoundButtonClicked()
        }
    }

    override fun onNoClicked(requestCode: Int) {
    }

    companion object {
        val TAG: String = LoginActivity::class.java.name
        private const val USER_NOT_FOUND_REQUEST_CODE = 1223

        @JvmStatic
        fun open(context: Context, isClearBackStack: Boolean) {
            val intent = Intent(context, LoginActivity::class.java)
            if (isClearBackStack) {
                // CLEAR_TOP finishes any activities above an existing LoginActivity in the task,
                // instead of stacking a second copy on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }
}
