/*
 * Renders the services category screen as a scaffold with a back-arrow top bar around the category
 * content, driven by the view model's Orbit state. The view model is initialized with the screen
 * arguments. Its state supplies the fragment state and the description-expanded flag. Taps on a
 * service are routed by the service's flags to one of three places: a subcategory, a new request
 * form (KPP or regular), or the service info screen. Each route passes along the configuration
 * item id, and the request and info routes also pass the launching intent's start source.
 */
package ru.velrefen.modern.ui.screens.services.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import org.orbitmvi.orbit.compose.collectAsState
import ru.velrefen.R
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.navigation.services.navigateToNewKppCreateRequest
import ru.velrefen.modern.ui.navigation.services.navigateToNewRequest
import ru.velrefen.modern.ui.navigation.services.navigateToServiceInfo
import ru.velrefen.modern.ui.navigation.services.navigateToSubcategory
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragment
import ru.velrefen.modern.ui.screens.services.category.category_fragment.categoryDescriptionListener
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun CategoryScreen(
    activity: FragmentActivity,
    serviceId: Long,
    fakeService: Service?,
    focusedServiceId: Long,
    configurationItemId: Long?,
    viewModel: CategoryViewModel,
    navController: NavHostController,
    onBackPressedListener: () -> Unit,
) {

    // Reading the collected state makes the screen recompose whenever the view model reduces a new
    // state, and .value takes the current snapshot.
    val state = viewModel.collectAsState().value

    // Keyed on the view model, so init runs once per view model instance and not on every
    // recomposition. A change to serviceId or the other arguments alone does not rerun it.
    LaunchedEffect(viewModel) {
        viewModel.init(
            serviceId = serviceId,
            fakeService = fakeService,
            focusedServiceId = focusedServiceId,
            configurationItemId = configurationItemId
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(id = R.string.services),
                type = AppTopBarType.REGULAR_BAR,
                navigationIcon = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
            )
        },
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary
    ) {

        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(VelrefenSdkConfigManager.ColorPalette.basicBgPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The description listener is created from the current expansion flag on each
            // recomposition.
            CategoryFragment(
                fragmentState = state.categoryFragmentState,
                isDescriptionExpanded = state.isDescriptionExpanded,
                descriptionListener = categoryDescriptionListener(
                    viewModel,
                    state.isDescriptionExpanded
                ),
                serviceListener = {
                    when {
                        // Branch order matters: a category always goes to subcategory navigation,
                        // whatever its description flags. A null name becomes an empty subcategory
                        // title.
                        it.isCategory -> {
                            navController.navigateToSubcategory(
                                serviceId = it.id,
                                configurationItemId = configurationItemId,
                                subcategoryName = it.name ?: ""
                            )
                        }

                        // Only a service with no important description, no description and no fast
                        // ticket creation skips the info screen and opens a request form directly.
                        !it.hasImportantDescription() && !it.hasDescription() && !it.isFastTicketCreation -> {
                            // KPP services get the dedicated KPP request form and others get the
                            // generic one. Both read startSource from the activity intent, which
                            // yields null if the extra is absent.
                            if (it.isKpp) {
                                navController.navigateToNewKppCreateRequest(
                                    serviceId = it.id,
                                    systemServiceName = null,
                                    source = activity.intent.getStringExtra("startSource"),
                                    cachedConfigurationItemId = configurationItemId
                                )
                            } else {
                                navController.navigateToNewRequest(
                                    serviceId = it.id,
                                    systemServiceName = null,
                                    source = activity.intent.getStringExtra("startSource"),
                                    cachedConfigurationItemId = configurationItemId
                                )
                            }
                        }

                        else -> {
                            // Any non-category service with a description, an important
                            // description or fast ticket creation lands on the service info
                            // screen.
                            navController.navigateToServiceInfo(
                                serviceId = it.id,
                                systemServiceName = null,
                                source = activity.intent.getStringExtra("startSource"),
                                cachedConfigurationItemId = configurationItemId
                            )
                        }
                    }
                }
            )
        }
    }
}
