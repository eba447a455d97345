package ru.velrefen.app.screens.main

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * The section host. Here only what the legacy screens call on it: opening a service's info screen
 * asks the host, through its own intent, for the services section with that service; and the
 * models the generated Hilt component sets.
 */
@AndroidEntryPoint
open class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var notificationsModel: NotificationsModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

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

        /** Opens the host on the request with this id (the one just created by a request form). */
        @JvmStatic
        fun getRequestOpenIntent(requestId: Long, context: Context): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("requestId", requestId)

        /** Opens (or brings back) the section host on the given bottom section. */
        @JvmStatic
        fun getOpenNavigationScreenIntent(section: NavigationSections, context: Context?): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(BOTTOM_SECTION_NAVIGATION_EXTRA, section.ordinal)
    }
}
