package ru.velrefen.app.screens.login

import android.app.Activity
import android.view.Gravity
import android.widget.TextView

/**
 * The registration screens' content in this build: the phone being registered and how
 * registration goes on (the management company's notice and contact when the backend gives them).
 */
internal fun Activity.showRegistrationNotice(phone: String?, notice: String?, contact: String?) {
    val padding = (16 * resources.displayMetrics.density).toInt()
    setContentView(TextView(this).apply {
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
        text = listOfNotNull(
            phone?.let { getString(ru.velrefen.R.string.registration_phone, it) },
            notice ?: getString(ru.velrefen.R.string.registration_by_company),
            contact
        ).joinToString("\n\n")
    })
}
