package ru.velrefen.app.screens.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew
import ru.velrefen.modern.ui.screens.dashboard.openAdvertDetailsScreen
import ru.velrefen.modern.ui.screens.payments.PaymentsFragment
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew

/**
 * The section host: the bottom sections (NavigationSections) with their fragments in
 * main_container. The intent picks the section (BOTTOM_SECTION_NAVIGATION_EXTRA, "START_BILLS")
 * and, for a request, a news item or a bill, the screen on top of it (SCREEN_, TAB_ or
 * INNER_SECTION_NAVIGATION_EXTRA with ENTITY_ID_TO_OPEN_EXTRA); the sections' fragments read the
 * rest of its extras themselves. A new intent (CLEAR_TOP, SINGLE_TOP) switches the section in
 * place.
 */
@AndroidEntryPoint
open class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var notificationsModel: NotificationsModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    var currentSection: NavigationSections? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initNavigation()
        // Back closes the dashboard's payment panel first.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val dashboard = supportFragmentManager.findFragmentById(R.id.main_container) as? DashboardFragmentNew
                val panelState = dashboard?.getSlidingPanelState()
                if (panelState != null && panelState != PanelState.HIDDEN) return dashboard.hideSlidingPanel()
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
        if (savedInstanceState == null) {
            openFromIntent()
        } else {
            currentSection = NavigationSections.entries.getOrNull(savedInstanceState.getInt(STATE_SECTION, -1))
            updateNavigation()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openFromIntent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentSection?.let { outState.putInt(STATE_SECTION, it.ordinal) }
    }

    private fun openFromIntent() {
        val sectionOrdinal = intent.getIntExtra(BOTTOM_SECTION_NAVIGATION_EXTRA, -1)
        val section = when {
            sectionOrdinal in NavigationSections.entries.indices -> NavigationSections.entries[sectionOrdinal]
            intent.hasExtra(START_BILLS_EXTRA) -> NavigationSections.BILLS
            else -> NavigationSections.DASHBOARD
        }
        // A new-document push (tab 547) opens the dashboard's documents screen.
        if (intent.getIntExtra(TAB_NAVIGATION_EXTRA, -1) == 547) intent.putExtra(DashboardFragmentNew.DASHBOARD_FRAGMENT_NEW_START_DESTINATION, Documents.route)
        openSection(section, intent.extras)
        if (intent.getIntExtra(SCREEN_NAVIGATION_EXTRA, -1) ==
            PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
        ) {
            val requestId = intent.getLongExtra(ENTITY_ID_TO_OPEN_EXTRA, -1L)
            intent.removeExtra(SCREEN_NAVIGATION_EXTRA)
            if (requestId >= 0) openScreen(RequestInfoFragment.newInstance(requestId))
        }
        // A news push names the news item (tab 232) or its comments (235), a bill push its invoice
        // (inner section 546); the other targets are their sections.
        val entityId = intent.getLongExtra(ENTITY_ID_TO_OPEN_EXTRA, -1L)
        if (intent.getIntExtra(TAB_NAVIGATION_EXTRA, -1) in listOf(232, 235)) {
            openAdvertDetailsScreen(this, entityId, intent.getStringExtra(ENTITY_UUID_TO_OPEN_EXTRA))
        } else if (intent.getIntExtra(INNER_SECTION_NAVIGATION_EXTRA, -1) == 546) {
            startActivity(Intent(this, InvoiceInfoActivity::class.java).putExtra(InvoiceInfoActivity.ARG_INVOICE_ID, entityId))
        }
    }

    /** Shows a section's fragment in place of the current one, dropping the screens opened over it. */
    fun openSection(section: NavigationSections, navigationBundle: Bundle? = null) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, newSectionFragment(section, navigationBundle), section.name)
            .commitNow()
        currentSection = section
        updateNavigation()
    }

    /** Opens a screen over the section; back returns to the section. */
    fun openScreen(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The fragment of a section; the bills section gets the intent's extras (its tab). The counters
     * and adverts sections belong to the larger app and show the placeholder here.
     */
    private fun newSectionFragment(section: NavigationSections, navigationBundle: Bundle?): Fragment = when (section) {
        NavigationSections.DASHBOARD -> DashboardFragmentNew()
        NavigationSections.BILLS -> PaymentsFragment().apply { setInfo(navigationBundle) }
        NavigationSections.SERVICES -> ServicesFragmentNew()
        NavigationSections.COUNTERS, NavigationSections.ADVERTS -> PlaceholderFragment()
    }

    private fun initNavigation() {
        val bar = findViewById<LinearLayout>(R.id.main_navigation)
        bar.removeAllViews()
        for ((section, title) in BAR_SECTIONS) {
            bar.addView(TextView(this).apply {
                tag = section
                text = getString(title)
                gravity = Gravity.CENTER
                textSize = 13f
                setOnClickListener {
                    if (currentSection != section) openSection(section)
                }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    private fun updateNavigation() {
        val bar = findViewById<LinearLayout>(R.id.main_navigation)
        val active = ContextCompat.getColor(this, R.color.navigation_on_bg_pressed)
        val inactive = ContextCompat.getColor(this, R.color.navigation_on_bg_active)
        for (i in 0 until bar.childCount) {
            val item = bar.getChildAt(i) as TextView
            item.setTextColor(if (item.tag == currentSection) active else inactive)
        }
    }

    fun openVerificationServiceInfoScreen(serviceId: String, source: String?) =
        openServiceInfoScreen(serviceId, source)

    fun openSystemServiceInfoScreen(serviceId: String, source: String?) =
        openServiceInfoScreen(serviceId, source)

    /**
     * Asks this host, through its own intent, for the services section with that service: a numeric
     * id, or the name of a system service (the services section looks it up by name).
     */
    private fun openServiceInfoScreen(serviceId: String, source: String?) {
        val id = serviceId.toLongOrNull()
        startActivity(
            getOpenNavigationScreenIntent(NavigationSections.SERVICES, this)
                .putExtra("serviceId", id ?: -1L)
                .putExtra("systemServiceName", if (id == null) serviceId else null)
                .putExtra("source", source)
                .putExtra(EXTRA_NEED_OPEN_ROOT, false)
        )
    }

    companion object {
        const val BOTTOM_SECTION_NAVIGATION_EXTRA = "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA"
        const val SCREEN_NAVIGATION_EXTRA = "MainActivity.SCREEN_NAVIGATION_EXTRA"
        const val TAB_NAVIGATION_EXTRA = "MainActivity.TAB_NAVIGATION_EXTRA"
        const val INNER_SECTION_NAVIGATION_EXTRA = "MainActivity.INNER_SECTION_NAVIGATION_EXTRA"
        const val ENTITY_ID_TO_OPEN_EXTRA = "MainActivity.ENTITY_ID_TO_OPEN_EXTRA"
        const val ENTITY_UUID_TO_OPEN_EXTRA = "MainActivity.ENTITY_UUID_TO_OPEN_EXTRA"
        const val OPEN_FROM_PUSH_EXTRA = "MainActivity.OPEN_FROM_PUSH_EXTRA"
        const val EXTRA_FOCUSED_ADDRESS_ID = "MainActivity.EXTRA_FOCUSED_ADDRESS_ID"
        const val EXTRA_FOCUSED_SERVICE_ID = "MainActivity.EXTRA_FOCUSED_SERVICE_ID"
        private const val START_BILLS_EXTRA = "START_BILLS"
        private const val EXTRA_NEED_OPEN_ROOT = "ServicesFragment.EXTRA_NEED_OPEN_ROOT"
        private const val STATE_SECTION = "MainActivity.STATE_SECTION"

        /** The sections of the bottom bar, with their titles. */
        private val BAR_SECTIONS = listOf(
            NavigationSections.DASHBOARD to R.string.nav_bar_dashboard,
            NavigationSections.BILLS to R.string.nav_bar_bills,
            NavigationSections.SERVICES to R.string.services,
        )

        /** Opens a section in the running host (or starts it). */
        @JvmStatic
        fun getOpenNavigationScreenIntent(section: NavigationSections, context: Context?): Intent =
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(BOTTOM_SECTION_NAVIGATION_EXTRA, section.ordinal)

        /** Opens a popular service of an item in the section (services): its info or its request form. */
        @JvmStatic
        fun getNavigationPopularServiceIntent(
            section: NavigationSections,
            context: Context,
            configurationItemId: Long,
            service: Service,
        ): Intent = getOpenNavigationScreenIntent(section, context)
            .putExtra("serviceId", service.id)
            .putExtra("configurationItemId", configurationItemId)
            .putExtra("ServiceInfoActivity.SERVICE", service)
            .putExtra(EXTRA_NEED_OPEN_ROOT, false)

        /** Opens a request's details over the services section. */
        @JvmStatic
        fun getRequestOpenIntent(requestId: Long, context: Context): Intent =
            getOpenNavigationScreenIntent(NavigationSections.SERVICES, context)
                .putExtra(SCREEN_NAVIGATION_EXTRA, PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal)
                .putExtra(ENTITY_ID_TO_OPEN_EXTRA, requestId)
    }
}
