/*
 * Reads launch extras from the intent and chooses the start destination of a Compose navigation
 * host shown inside a view-binding layout. The category flag is checked first, then whether a
 * Service parcel was passed, then that service's own flags. The binding is created in
 * setContentView, read in initView and cleared in onDestroy, so setContentView must run before
 * initView. Confirming the request success dialog opens the main screen for the request id in the
 * intent.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.requests.new_request.RequestSuccessDialog
import ru.velrefen.databinding.ActivityServiceInfoNewBinding
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.NewKppCreateRequest
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.services.NavHost
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.getLongExtra

@AndroidEntryPoint
class ServiceInfoActivityNew : Hilt_ServiceInfoActivityNew(), RequestSuccessDialog.SuccessDialogShowRequestListener {

    /**
     * Nullable backing field so the inflated views can be released in onDestroy.
     */
    private var _binding: ActivityServiceInfoNewBinding? = null
    /**
     * Throws if read before setContentView or after onDestroy.
     */
    private val binding get() = _binding!!
    override val viewModel by viewModels<ServiceInfoViewModel>()

    override fun setContentView() {
        _binding = ActivityServiceInfoNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // -1 marks that no service should be focused.
        val focusedServiceId = intent.getLongExtra("MainActivity.EXTRA_FOCUSED_SERVICE_ID", -1L)
        // Falls back to -1 when the intent carries no "serviceId", and the check below treats any
        // negative value as absent.
        val serviceId = intent.getLongExtra("serviceId", intent.getLongExtra("serviceId", -1L))
        // The system service name is only used when no explicit service id was passed
        val systemServiceName = if (serviceId < 0) intent.getStringExtra("systemServiceName") else null
        val source = intent.getStringExtra("source")
        val configurationItemId = intent.getLongExtra("configurationItemId")
        // The typed getParcelableExtra overload exists only from API 33. Older versions read an
        // untyped Parcelable and cast it, giving null when the type does not match.
        val service = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_SERVICE, Service::class.java)
        else
            intent.getParcelableExtra<Parcelable>(EXTRA_SERVICE) as? Service
        val needToCreateNewRequest = intent.getBooleanExtra(EXTRA_NEED_CREATE_NEW_REQUEST, false)
        val needOpenCategory = intent.getBooleanExtra("ServicesFragment.EXTRA_NEED_OPEN_CATEGORY", false)

        binding.composeView.setContent {
            VelrefenTheme {
                val navController = rememberNavController()
                // The category flag wins over every other extra, so a passed Service or
                // create-request flag is ignored when it is set.
                if (needOpenCategory) {
                    NavHost(
                        activity = this@ServiceInfoActivityNew,
                        navController = navController,
                        startDestination = Category,
                        focusedServiceId = focusedServiceId,
                        serviceIdRootArg = serviceId,
                        configurationItemIdRootArg = configurationItemId
                    )
                } else if (service == null) {
                    // Without a Service parcel, the create-request flag alone decides between the
                    // request form and the info screen.
                    if (needToCreateNewRequest) {
                        NavHost(
                            activity = this@ServiceInfoActivityNew,
                            navController = navController,
                            startDestination = NewRequest,
                            serviceIdRootArg = serviceId,
                            systemServiceNameRootArg = systemServiceName,
                            configurationItemIdRootArg = configurationItemId
                        )
                    } else {
                        NavHost(
                            activity = this@ServiceInfoActivityNew,
                            navController = navController,
                            startDestination = ServiceInfo,
                            serviceIdRootArg = serviceId,
                            systemServiceNameRootArg = systemServiceName,
                            sourceRootArg = source,
                            configurationItemIdRootArg = configurationItemId
                        )
                    }
                } else {
                    // KPP services go to their own request flow, even when they also have an
                    // important description.
                    if (service.isKpp) {
                        NavHost(
                            activity = this@ServiceInfoActivityNew,
                            navController = navController,
                            startDestination = NewKppCreateRequest,
                            serviceIdRootArg = serviceId,
                            systemServiceNameRootArg = systemServiceName,
                            sourceRootArg = source,
                            configurationItemIdRootArg = configurationItemId
                        )
                    } else if (service.hasImportantDescription()) {
                        NavHost(
                            activity = this@ServiceInfoActivityNew,
                            navController = navController,
                            startDestination = ServiceInfo,
                            serviceIdRootArg = serviceId,
                            systemServiceNameRootArg = systemServiceName,
                            sourceRootArg = source,
                            configurationItemIdRootArg = configurationItemId
                        )
                    } else {
                        // Only the id and configuration item are passed here, so the system
                        // service name and source are not forwarded to the request form.
                        NavHost(
                            activity = this@ServiceInfoActivityNew,
                            navController = navController,
                            startDestination = NewRequest,
                            serviceIdRootArg = serviceId,
                            configurationItemIdRootArg = configurationItemId
                        )
                    }
                }
            }
        }
    }

    /**
     * Empty: this screen observes nothing from its view model here.
     */
    override fun subscribeToViewModel() {

    }

    override fun onSuccessDialogShowRequestClicked() {
        // Uses -1 as the request id when the intent has no "requestId" extra.
        startActivity(MainActivity.getRequestOpenIntent(intent.getLongExtra("requestId", -1L), this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the views are not held past the activity's life, and
        // any later binding access throws.
        _binding = null
    }

    /**
     * Extra keys for callers that start this activity. EXTRA_SERVICE and
     * EXTRA_NEED_CREATE_NEW_REQUEST are read in initView.
     */
    companion object {
        const val EXTRA_ADDRESS = "ServiceInfoActivity.EXTRA_ADDRESS"
        const val EXTRA_SERVICE = "ServiceInfoActivity.SERVICE"
        const val EXTRA_NEED_CREATE_NEW_REQUEST = "ServiceInfoActivity.NEED_CREATE_NEW_REQUEST"
    }
}
