/*
 * Base screen that fixes the orientation to portrait, runs a fixed setup sequence and connects a
 * BaseViewModel's LiveData to dialogs. onCreate calls setContentView, initView, initToolbar and
 * subscribeToViewModel in that order, so the subclass layout must hold the toolbar views before
 * they are looked up. On start, the loading flag shows or hides WaitingDialog and error events
 * become icon dialogs. The back arrow is tinted again on every resume. Helper methods wrap the
 * message, yes/no, progress and blocked-service dialogs, keyboard control, navigation to the bills
 * screen and logout.
 */
package ru.velrefen.app.screens._base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import java.util.Objects
import ru.velrefen.App
import ru.velrefen.BuildConfig
import ru.velrefen.R
import ru.velrefen.app.screens._base.ui.dialog.InfoDialogFragment
import ru.velrefen.app.screens._base.ui.dialog.MessageDialog
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog
import ru.velrefen.app.screens._base.ui.dialog.WaitingDialog
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Each subclass supplies this, and onStart observes its isLoading, responseErrorNew and
     * iconMessage streams, so it must be usable by then.
     */
    abstract val viewModel: BaseViewModel

    /**
     * Resource id of the back-arrow tint. Any assignment, even of the default value, sets
     * changedToolbarTextColor, and then updateToolbar uses this colour.
     */
    open var toolbarTextColor: Int = R.color.on_bkg_main_header
        set(value) {
            this.changedToolbarTextColor = true
            field = value
        }

    /**
     * Filled by initToolbar from R.id.toolbar, and stays null if the layout has no such view.
     */
    var toolbar: Toolbar? = null
    var customToolbarTitle: TextView? = null
    var changedToolbarTextColor: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the orientation request is in place before the layout is
        // built.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        // The subclass layout must come first, because initToolbar looks up its views with
        // findViewById.
        setContentView()
        initView()
        initToolbar()
        // Runs last, once the views and the toolbar exist.
        subscribeToViewModel()
    }

    private var observersAdded = false

    override fun onStart() {
        super.onStart()
        // Observers stay registered until destroy, so they are added only on the first start.
        if (observersAdded) return
        observersAdded = true
        // A true value shows the shared WaitingDialog, and false or null hides it.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            if(isLoading == true) WaitingDialog.show(supportFragmentManager) else WaitingDialog.dismiss(supportFragmentManager)
        })

        // Errors without an errorCode are dropped. Those with one go to the String errorCode
        // overload of showIconMessage.
        viewModel.responseErrorNew.observe(this, Observer { errorModelNew ->
            errorModelNew.errorCode?.let { showIconMessage(errorModelNew.title, errorModelNew.errorMessage, it) }
        })

        // Every icon message from the view model is opened with the fixed message id 1201.
        viewModel.iconMessage.observe(this, Observer { errorModel ->
            showIconMessage(errorModel.title, errorModel.errorMessage, 1201)
        })
    }

    override fun onResume() {
        super.onResume()
        // Applies the tint and back-button state again each time the screen returns, so changes to
        // toolbarTextColor or showBackButton made in the meantime take effect.
        updateToolbar()
    }

    abstract fun setContentView()
    abstract fun initView()
    /**
     * Subclasses return true to display the up arrow. The value is read on every updateToolbar.
     */
    open fun showBackButton(): Boolean = false
    abstract fun subscribeToViewModel()

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        customToolbarTitle = findViewById(R.id.toolbar_title)

        setSupportActionBar(toolbar)

        updateToolbar()
    }

    protected open fun updateToolbar() {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            // A fresh drawable is fetched each time. SRC_IN keeps its shape and replaces its
            // colour.
            val d = ContextCompat.getDrawable(this@BaseActivity, R.drawable.ic_arrow_left)
            // The two listed CITY builds always get white. Otherwise a changed toolbarTextColor
            // wins, and if it was never changed the default header colour is used.
            when {
                BuildConfig.CITY == "sadkvartal" || BuildConfig.CITY == "knightsbridge" -> Objects.requireNonNull(d)?.apply {
                    setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                }
                changedToolbarTextColor -> Objects.requireNonNull(d)?.apply {
                        setColorFilter(resources.getColor(toolbarTextColor), PorterDuff.Mode.SRC_IN)
                }
                else -> Objects.requireNonNull(d)?.apply {
                    setColorFilter(resources.getColor(R.color.on_bkg_main_header), PorterDuff.Mode.SRC_IN)
                }
            }

            setHomeAsUpIndicator(d)
            // The indicator is set either way; showBackButton only decides whether it is shown.
            setDisplayHomeAsUpEnabled(showBackButton())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Delegates to the overload below with message id 1201.
     */
    open fun showMessageWithTitle(
        title: String?,
        text: String?,
        okButtonStringRes: Int = R.string.ok,
        additionalButtonStringRes: Int? = null,
        additionalButtonClickListener: (() -> Unit)? = null
    ) {
        showMessageWithTitle(
            title,
            text,
            okButtonStringRes,
            additionalButtonStringRes,
            additionalButtonClickListener,
            1201
        )
    }

    open fun showMessageWithTitle(
        title: String?,
        text: String?,
        okButtonStringRes: Int = R.string.ok,
        additionalButtonStringRes: Int? = null,
        additionalButtonClickListener: (() -> Unit)? = null,
        messageId: Int
    ) {
        InfoDialogFragment.open(
            this,
            title,
            text,
            okButtonStringRes,
            additionalButtonStringRes,
            additionalButtonClickListener,
            messageId
        )
    }

    open fun showMessage(text: String?) = showMessage(text, 1201)
    open fun showMessage(text: String?, messageId: Int) {
        MessageDialog.open(this, text, messageId)
    }
    open fun showIconMessage(text: String?) =
        showIconMessage(VelrefenSdkConfigManager.getApplicationContext().getString(R.string.new_version_default_title_4_0_0), text, 1201)

    /**
     * Blank messages are replaced by the unspecified-error string. A null message stays null,
     * because ifBlank is only reached through the safe call.
     */
    open fun showIconMessage(title: String?, msg: String?, messageId: Int) {
        MessageIconDialog.open(
            this, R.drawable.ic_alert, title, msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            getString(R.string.ok), messageId)
    }

    /**
     * Same as the overload above, but passes the server errorCode to the dialog instead of a
     * numeric id.
     */
    open fun showIconMessage(title: String?, msg: String?, errorCode: String) {
        MessageIconDialog.open(
            this, R.drawable.ic_alert, title, msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            getString(R.string.ok), errorCode)
    }

    /**
     * A null icon falls back to ic_alert, and null button text falls back to the ok string.
     */
    open fun showIconMessage(icon: Int?, title: String?, msg: String?, buttonMessage: String?, messageId: Int) {
        MessageIconDialog.open(this, icon ?: R.drawable.ic_alert, title,
            msg?.ifBlank { getString(R.string.error_message_unspecified_error) },
            buttonMessage ?: getString(R.string.ok), messageId)
    }

    open fun showYesNoDialog(text: String?, yesButton: String?, noButton: String?, messageId: Int) {
        YesNoDialog.open(this, text, yesButton, noButton, messageId)
    }

    /**
     * Uses the fragment-based WaitingDialog, unlike the message overloads below, which use a
     * ProgressDialog.
     */
    open fun showLoadingDialog() {
        WaitingDialog.show(supportFragmentManager)
    }

    /**
     * Both progress indicators are cleared first, so the new message replaces an open dialog
     * rather than being skipped by the pd == null check.
     */
    open fun showLoadingDialog(message: String?) {
        hideLoadingDialog()
        try {
            showLoadingDialogNoRemove(message)
        } catch (e: IllegalStateException) {
            // ignore
        }
    }

    /**
     * Does nothing while a ProgressDialog is already held, so its message is not updated. If
     * showing fails, the error is printed and pd stays null.
     */
    open fun showLoadingDialogNoRemove(message: String?) {
        if (pd == null) {
            try {
                pd = ProgressDialog(this).apply {
                    setCancelable(false)
                    setMessage(message)
                    show()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    private var pd: ProgressDialog? = null

    /**
     * Dismisses both the ProgressDialog and the WaitingDialog. An IllegalStateException from
     * either step is swallowed, which also skips the rest of the method.
     */
    fun hideLoadingDialog() {
        try {
            if (pd != null) {
                if (pd != null) {
                    pd?.dismiss()
                }
                // Cleared so that the next showLoadingDialogNoRemove builds a new dialog.
                pd = null
            }
            WaitingDialog.dismiss(supportFragmentManager)
        } catch (ise: IllegalStateException) {
            //ignore
        }
    }

    fun hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyboard(view: View) {
        view.apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Both colours are resolved through App.context rather than this activity.
     */
    open fun getAlertColor() : ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(App.context.applicationContext, R.color.alert_main))
    open fun getMainTextColor() : ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(App.context, R.color.on_bkg_additional_basic))

    /**
     * Shows a dialog that cannot be cancelled. Pay opens the bills screen, and cancel closes the
     * dialog and also leaves this screen when backPressed is true.
     */
    open fun showAlertDialogBlockedService(backPressed: Boolean) {
        val builderSingle = AlertDialog.Builder(this)
        builderSingle.setCancelable(false)

        val dialogView = this.layoutInflater.inflate(R.layout.dialog_disabled_service, null)
        builderSingle.setView(dialogView)

        val btnPay = dialogView.findViewById<View>(R.id.pay_button)
        val btnCancel = dialogView.findViewById<View>(R.id.no_button)

        val dialog = builderSingle.create()

        btnPay.setOnClickListener {
            // Navigation starts before the dialog is dismissed.
            allDebtsPayment()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            if (backPressed) {
                onBackPressed()
            }
        }
        dialog.show()
    }

    open fun allDebtsPayment() {
        val intent = Intent(this, MainActivity::class.java)
        // Extra that MainActivity is started with; its key and value are the same string.
        intent.putExtra("START_BILLS", "START_BILLS")
        startActivity(intent)
    }

    open fun logout() {
        // Passes the current auth-mode flags to ProfileHelper. This path does not go through
        // BaseViewModel.logout.
        ProfileHelper.logout(this, isMoeAuth(), isCommonAuth())
    }
}
