package ru.velrefen.modern.ui.navigation.services

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlin.jvm.internal.Ref
import androidx.hilt.navigation.compose.hiltViewModel
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageScreen
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewScreen
import ru.velrefen.R.anim
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.modern.ui.navigation.Category
import ru.velrefen.modern.ui.navigation.Destination
import ru.velrefen.modern.ui.navigation.VelrefenAppReview
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.NewKppCreateRequest
import ru.velrefen.modern.ui.navigation.NewRequest
import ru.velrefen.modern.ui.navigation.ServiceInfo
import ru.velrefen.modern.ui.navigation.Services
import ru.velrefen.modern.ui.navigation.Subcategory
import ru.velrefen.modern.ui.navigation.navigate
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageSideEffect
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestSideEffect
import ru.velrefen.modern.ui.screens.services.ServicesSideEffect
import ru.velrefen.modern.ui.screens.services.category.CategorySideEffect
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenSideEffect
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * Hosts the service flow. The root arguments are read once per composition and handed as-is to
 * every screen that takes them. The -1L defaults for the focused ids mean that nothing is focused.
 */
@Composable
fun NavHost(
    activity: FragmentActivity,
    navController: NavHostController,
    startDestination: Destination = Services,
    focusedAddressId: Long = -1L,
    focusedServiceId: Long = -1L,
    serviceIdRootArg: Long? = null,
    systemServiceNameRootArg: String? = null,
    sourceRootArg: String? = null,
    configurationItemIdRootArg: Long? = null,
    onScreenLoaded: () -> Unit = {}
) {
    // Mutable copy of the root service id shared by the service screens
    val mServiceIdRootArg = Ref.ObjectRef<Long?>().apply { element = serviceIdRootArg }

    // Navigation
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
    ) {
        composable(Services.route) {
            ServicesRouteContent(onScreenLoaded, activity, focusedAddressId, focusedServiceId, navController)(this, it)
        }

        composable(Subcategory.route) {
            SubcategoryRouteContent(onScreenLoaded, activity, navController)(this, it)
        }

        // Category, ServiceInfo and NewRequest read the service id from mServiceIdRootArg.
        // NewKppCreateRequest reads serviceIdRootArg directly.
        composable(Category.route) {
            CategoryRouteContent(onScreenLoaded, mServiceIdRootArg, configurationItemIdRootArg, activity, navController)(this, it)
        }

        composable(ServiceInfo.route) {
            ServiceInfoDestination(
                onScreenLoaded, activity, mServiceIdRootArg, systemServiceNameRootArg, sourceRootArg,
                configurationItemIdRootArg, navController
            )(this, it)
        }

        composable(NewRequest.route) {
            NewRequestDestination(
                onScreenLoaded, mServiceIdRootArg, configurationItemIdRootArg, systemServiceNameRootArg, activity, navController
            )(this, it)
        }

        composable(NewKppCreateRequest.route) {
            NewKppCreateRequestDestination(onScreenLoaded, serviceIdRootArg, configurationItemIdRootArg, activity)(this, it)
        }

        composable(FullScreenImage.route) {
            onScreenLoaded()
            val viewModel = hiltViewModel<FullScreenImageViewModel>()
            viewModel.collectSideEffect(sideEffect = { sideEffect -> handleSideEffect(activity, sideEffect) })
            FullScreenImageScreen(
                model = viewModel,
                imageUrlList = it.arguments?.getStringArrayList("imageUrlList") ?: listOf(""),
                isErrorOccurredInitial = false,
                goBack = { activity.onBackPressedDispatcher.onBackPressed() },
            )
        }

        composable(VelrefenAppReview.route) {
            onScreenLoaded()
            VelrefenAppReviewScreen(onBackPressedListener = { navController.popBackStack() })
        }
    }
}

/**
 * Generic so that each screen's own sealed side-effect type can be passed in. Only the listed
 * Logout variants do anything, and any other value falls through the when without effect.
 */
internal fun <T> handleSideEffect(activity: FragmentActivity, sideEffect: T) {
    // Every listed Logout variant takes the same path. The auth-mode flags are read at the moment
    // of the call, not when the screen was composed.
    when (sideEffect) {
        is ServicesSideEffect.Logout,
        is NewKppCreateRequestSideEffect.Logout,
        is SubcategoryScreenSideEffect.Logout,
        is CategorySideEffect.Logout,
        is FullScreenImageSideEffect.Logout -> ProfileHelper.logout(
            activity,
            isMoeAuth(),
            isCommonAuth()
        )
    }
}

/** Перейти на экран с категориями услуг.
 * @param serviceId System service ID or fake service ID
 * @param fakeService Fake service
 * @param focusedServiceId System service ID or -1
 * @param cachedConfigurationItem Id configuration item
 */
fun NavHostController.navigateToCategory(
    serviceId: Long,
    fakeService: Service?,
    focusedServiceId: Long,
    cachedConfigurationItem: Long?
) {
    // The bundle keys must match the names the category screen reads. Null values are stored as
    // null entries, and fakeService must be a type bundleOf accepts, or bundleOf throws.
    navigate(
        route = Category.route,
        args = bundleOf(
            "serviceId" to serviceId,
            "fakeService" to fakeService,
            "focusedServiceId" to focusedServiceId,
            "configurationItemId" to cachedConfigurationItem
        ),
        navOptions = {
            anim {
                // The new screen fades in over the previous one, which does not animate. On back,
                // the top screen fades out to reveal the previous screen unchanged.
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/** Перейти на экран с услугой.
 *  @param serviceId system service ID or fake service ID
 *  @param systemServiceName Name system service
 *  @param source Источник данных
 *  @param cachedConfigurationItemId Id configuration item
 */
fun NavHostController.navigateToServiceInfo(
    serviceId: Long,
    systemServiceName: String?,
    source: String?,
    cachedConfigurationItemId: Long?,
) {
    // The key is "configurationItemId", not the parameter name, to match what the other
    // destinations receive.
    navigate(
        route = ServiceInfo.route,
        args = bundleOf(
            "serviceId" to serviceId,
            "systemServiceName" to systemServiceName,
            "source" to source,
            "configurationItemId" to cachedConfigurationItemId
        ),
        navOptions = {
            anim {
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/** Перейти на экран подкатегорий.
 *  @param serviceId system service ID or fake service ID
 *  @param configurationItemId id подключаемой услуги из конфигуратора услуг
 *  @param subcategoryName название подкатегории
 */
fun NavHostController.navigateToSubcategory(
    serviceId: Long,
    configurationItemId: Long?,
    subcategoryName: String
) {
    // subcategoryName is the only non-null string argument in this set of routes.
    navigate(
        route = Subcategory.route,
        args = bundleOf(
            "serviceId" to serviceId,
            "configurationItemId" to configurationItemId,
            "subcategoryName" to subcategoryName
        ),
        navOptions = {
            anim {
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/** Перейти на экран "Новая заявка".
 * @param serviceId system service ID or fake service ID
 * @param serviceProductCount system service product count
 * @param systemServiceName name system service
 * @param source source
 * @param cachedConfigurationItemId configuration item id
 * @param selectedDatesTimeSlot selected dates time slot
 * @param selectedTimeSlot selected time slot
 */
fun NavHostController.navigateToNewRequest(
    serviceId: Long,
    systemServiceName: String?,
    source: String?,
    serviceProductCount: Int? = null,
    cachedConfigurationItemId: Long? = null,
    selectedDatesTimeSlot: DatesTimeSlot? = null,
    selectedTimeSlot: TimeSlot? = null
) {
    // Optional arguments left at null are still written into the bundle as null keys. The screen
    // therefore sees the key present with a null value, not an absent key.
    navigate(
        route = NewRequest.route,
        args = bundleOf(
            "serviceId" to serviceId,
            "serviceProductCount" to serviceProductCount,
            "systemServiceName" to systemServiceName,
            "source" to source,
            "configurationItemId" to cachedConfigurationItemId,
            "selectedDatesTimeSlot" to selectedDatesTimeSlot,
            "selectedTimeSlot" to selectedTimeSlot
        ),
        navOptions = {
            anim {
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/** Перейти на экран "Создание заявки КПП".
 *  @param serviceId system service ID or fake service ID
 *  @param systemServiceName name system service
 *  @param source source
 *  @param cachedConfigurationItemId configuration item id
 */
fun NavHostController.navigateToNewKppCreateRequest(
    serviceId: Long,
    systemServiceName: String?,
    source: String?,
    cachedConfigurationItemId: Long?
) {
    // Uses the same bundle keys as the ServiceInfo route, so a screen reading serviceId,
    // systemServiceName, source and configurationItemId treats both alike.
    navigate(
        route = NewKppCreateRequest.route,
        args = bundleOf(
            "serviceId" to serviceId,
            "systemServiceName" to systemServiceName,
            "source" to source,
            "configurationItemId" to cachedConfigurationItemId
        ),
        navOptions = {
            anim {
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/**
 * Перейти на экран "Просмотр Изображения".
 * @param imageUrlList urls изображений
 */
fun NavHostController.navigateToFullScreenImage(imageUrlList: List<String>) {
    // The list goes into the bundle as an ArrayList under "imageUrlList" (the destination reads it
    // with getStringArrayList). An empty list is passed through unchanged.
    navigate(
        route = FullScreenImage.route,
        args = bundleOf("imageUrlList" to ArrayList(imageUrlList)),
        navOptions = {
            anim {
                enter = anim.fade_in
                exit = anim.none
                popEnter = anim.none
                popExit = anim.fade_out
            }
        }
    )
}

/** Перейти на экран оценки приложения */
fun NavHostController.navigateToVelrefenAppReview() {
    // This route carries no arguments.
    navigate(
        route = VelrefenAppReview.route,
        navOptions = {
            anim {
                // Unlike the other routes, this one slides horizontally. Forward moves right to
                // left and back reverses it, so the enter and pop pairs must stay mirrored.
                enter = anim.slide_in_right
                exit = anim.slide_out_left
                popEnter = anim.slide_in_left
                popExit = anim.slide_out_right
            }
        }
    )
}
