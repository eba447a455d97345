/*
 * Hosts a Compose navigation graph inside a view-binding layout and picks its start screen from
 * extras on the host activity's intent. The binding is created in getLayoutView, which must run
 * before onCreateViewCustom. onCreateViewCustom shows the progress bar, reads the extras, removes
 * most of them, and passes one start destination with its root arguments to NavHost. Every branch
 * hides the progress bar through onScreenLoaded. onDestroy clears the binding.
 */
package ru.velrefen.modern.ui.screens.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.databinding.FragmentServicesNewBinding
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.NewKppCreateRequest
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.services.NavHost
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.utils.getLongExtra

@AndroidEntryPoint
class ServicesFragmentNew : Hilt_ServicesFragmentNew() {

	override val viewModel: ServicesViewModel by viewModels()

	private var _binding: FragmentServicesNewBinding? = null
	/**
	 * Non-null accessor that throws if used before getLayoutView or after onDestroy.
	 */
	private val binding get() = _binding!!

	override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = FragmentServicesNewBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onCreateViewCustom(
		inflater: LayoutInflater?,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
		view: View?,
	) {
		// Stays visible until the chosen NavHost calls onScreenLoaded.
		binding.progressBar.visibility = View.VISIBLE
		binding.composeView.setContent {
			VelrefenTheme {
				val navHost = rememberNavController()
				// -1 means no id was passed; the trailing !! throws if mainActivity or its intent
				// is null.
				val focusedAddressId =
					mainActivity?.intent
						?.getLongExtra("MainActivity.EXTRA_FOCUSED_ADDRESS_ID", -1)!!
				val focusedServiceId =
					mainActivity?.intent
						?.getLongExtra("MainActivity.EXTRA_FOCUSED_SERVICE_ID", -1)!!
				val systemServiceId =
					mainActivity?.intent
						?.getLongExtra("serviceId", -1)!!
				// The name is read only when the id is negative, for example the default -1 when
				// no "serviceId" extra exists.
				val systemServiceName =
					if (systemServiceId < 0) mainActivity!!.intent.getStringExtra("systemServiceName") else null
				val systemConfigurationItemValue =
					mainActivity!!.intent
						.getStringExtra("source")
				// Nullable extension lookup: null when the extra is absent
				val systemConfigurationItemId =
					mainActivity?.intent
						?.getLongExtra("configurationItemId")
				// A null result sends routing to the branches that need no Service object.
				val systemService =
					mainActivity!!.intent
						.getParcelableExtra<Service>("ServiceInfoActivity.SERVICE")
				val isNeedCreateNewRequest =
					mainActivity?.intent
						?.getBooleanExtra("ServiceInfoActivity.NEED_CREATE_NEW_REQUEST", false)!!
				val isNeedOpenCategory =
					mainActivity
						?.intent
						?.getBooleanExtra(EXTRA_NEED_OPEN_CATEGORY, false)!!
				// Defaults to true, so the root screen opens unless a caller sets this extra to
				// false.
				val isNeedOpenRoot =
					mainActivity
						?.intent
						?.getBooleanExtra(EXTRA_NEED_OPEN_ROOT, true)!!
				// Extras are removed once read so the intent no longer carries them on the next
				// read; "serviceId" and "configurationItemId" are left in place.
				mainActivity?.intent?.removeExtra("MainActivity.EXTRA_FOCUSED_SERVICE_ID")
				mainActivity?.intent?.removeExtra("MainActivity.EXTRA_FOCUSED_ADDRESS_ID")
				mainActivity?.intent?.removeExtra("systemServiceName")
				mainActivity?.intent?.removeExtra("source")
				mainActivity?.intent?.removeExtra("ServiceInfoActivity.SERVICE")
				mainActivity?.intent?.removeExtra("ServiceInfoActivity.NEED_CREATE_NEW_REQUEST")
				mainActivity?.intent?.removeExtra(EXTRA_NEED_OPEN_CATEGORY)
				mainActivity?.intent?.removeExtra(EXTRA_NEED_OPEN_ROOT)
				// Checks run in this order: root flag, then category flag, then the Service object
				// and its properties.
				if (isNeedOpenRoot) {
					NavHost(
						activity = requireActivity(),
						navController = navHost,
						focusedAddressId = focusedAddressId,
						focusedServiceId = focusedServiceId,
						onScreenLoaded = {
							binding.progressBar.visibility = View.GONE
						},
					)
				} else {

					// Starts at Category, with systemServiceId and the configuration item id as
					// root arguments.
					if (isNeedOpenCategory) {
						NavHost(
							activity = requireActivity(),
							navController = navHost,
							startDestination = Category,
							focusedServiceId = focusedServiceId,
							serviceIdRootArg = systemServiceId,
							onScreenLoaded = {
								binding.progressBar.visibility = View.GONE
							},
							configurationItemIdRootArg = systemConfigurationItemId,
						)
					} else {
						// Without a Service object, the create flag goes to NewRequest; otherwise
						// ServiceInfo gets the id, the name (only set when the id is negative) and
						// the source.
						if (systemService == null) {
							if (isNeedCreateNewRequest) {
								NavHost(
									activity = requireActivity(),
									navController = navHost,
									startDestination = NewRequest,
									onScreenLoaded = {
										binding.progressBar.visibility = View.GONE
									},
									configurationItemIdRootArg = systemConfigurationItemId
								)
							} else {
								NavHost(
									activity = requireActivity(),
									navController = navHost,
									startDestination = ServiceInfo,
									serviceIdRootArg = systemServiceId,
									systemServiceNameRootArg = systemServiceName,
									sourceRootArg = systemConfigurationItemValue,
									onScreenLoaded = {
										binding.progressBar.visibility = View.GONE
									},
									configurationItemIdRootArg = systemConfigurationItemId
								)
							}
						} else {
							// Services with isKpp set start at NewKppCreateRequest with the same
							// root arguments as ServiceInfo.
							if (systemService.isKpp) {
								NavHost(
									activity = requireActivity(),
									navController = navHost,
									startDestination = NewKppCreateRequest,
									serviceIdRootArg = systemServiceId,
									systemServiceNameRootArg = systemServiceName,
									sourceRootArg = systemConfigurationItemValue,
									onScreenLoaded = {
										binding.progressBar.visibility = View.GONE
									},
									configurationItemIdRootArg = systemConfigurationItemId
								)
							} else {
								// When the description is important, ServiceInfo opens first;
								// otherwise the flow skips straight to NewRequest with only the
								// service id.
								if (systemService.hasImportantDescription()) {
									NavHost(
										activity = requireActivity(),
										navController = navHost,
										startDestination = ServiceInfo,
										serviceIdRootArg = systemServiceId,
										systemServiceNameRootArg = systemServiceName,
										sourceRootArg = systemConfigurationItemValue,
										onScreenLoaded = {
											binding.progressBar.visibility = View.GONE
										},
										configurationItemIdRootArg = systemConfigurationItemId
									)
								} else {
									NavHost(
										activity = requireActivity(),
										navController = navHost,
										startDestination = NewRequest,
										serviceIdRootArg = systemServiceId,
										onScreenLoaded = {
											binding.progressBar.visibility = View.GONE
										},
										configurationItemIdRootArg = systemConfigurationItemId
									)
								}
							}

						}
					}

				}
			}
		}

	}

	/**
	 * Access through binding after this point throws, because _binding is null.
	 */
	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}

	override fun clearStackBeforeOpen(): Boolean = false

	companion object {
		/**
		 * Callers set these intent extra keys to choose the start screen; onCreateViewCustom reads
		 * them and then removes them.
		 */
		const val EXTRA_NEED_OPEN_CATEGORY = "ServicesFragment.EXTRA_NEED_OPEN_CATEGORY"
		const val EXTRA_NEED_OPEN_ROOT = "ServicesFragment.EXTRA_NEED_OPEN_ROOT"
	}
}
