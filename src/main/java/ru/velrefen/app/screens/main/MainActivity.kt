package ru.velrefen.app.screens.main

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.app.widgets.NavigationSections

/**
 * The section host. Here only what the legacy screens call on it: opening a service's info screen
 * asks the host, through its own intent, for the services section with that service.
 */
open class MainActivity : AppCompatActivity() {

    fun openVerificationServiceInfoScreen(serviceId: String, source: String?) =
        openServiceInfoScreen(serviceId, source)

    fun openSystemServiceInfoScreen(serviceId: String, source: String?) =
        openServiceInfoScreen(serviceId, source)

    private fun openServiceInfoScreen(serviceId: String, source: String?) {
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(BOTTOM_SECTION_NAVIGATION_EXTRA, NavigationSections.SERVICES.ordinal)
                .putExtra("serviceId", serviceId.toLongOrNull() ?: -1L)
                .putExtra("source", source)
                .putExtra("ServicesFragment.EXTRA_NEED_OPEN_ROOT", false)
        )
    }

    companion object {
        const val BOTTOM_SECTION_NAVIGATION_EXTRA = "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA"
    }
}
