/*
 * ViewModel for a service category screen that keeps its UI state and one-off side effects in an
 * Orbit container. The screen calls init once. That either shows a service passed in locally, or
 * loads configuration items and then the service tree, and ends in a Loaded or Error fragment
 * state. The private fields carry the arguments and the loaded tree between these asynchronous
 * steps. Error dialog visibility and description expansion are kept as separate flags in the same
 * state.
 */
package ru.velrefen.modern.ui.screens.services.category

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.adapter_items.ServicesOffer
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.category.category_fragment.CategoryFragmentState

@HiltViewModel
class CategoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<CategoryEvent>(loginModel), ContainerHost<CategoryState, CategorySideEffect> {

    /**
     * Passing savedStateHandle lets Orbit restore a previously saved CategoryState instead of
     * starting from the empty CategoryState().
     */
    override val container: Container<CategoryState, CategorySideEffect> =
        container<CategoryState, CategorySideEffect>(CategoryState(), savedStateHandle)

    /**
     * Set only when getServices succeeds; once it is non-null, init skips all further loading for
     * this instance.
     */
    private var cachedServicesTree: Service? = null
    private var cachedConfigurationItem: ConfigurationItem? = null
    /**
     * Kept as a field because loadServices reads it rather than taking it as a parameter.
     */
    private var serviceId: Long = 0
    private var focusedServiceId: Long = 0
    private var fakeService: Service? = null

    /**
     * Acts as a one-time guard: after a successful load, a later call with different ids is
     * ignored. On the local-service path the tree stays null, so every call runs again.
     */
    fun init(serviceId: Long, fakeService: Service?, focusedServiceId: Long, configurationItemId: Long?) {
        if (cachedServicesTree == null) {
            this.serviceId = serviceId
            this.focusedServiceId = focusedServiceId
            this.fakeService = fakeService
            onTakeView(serviceId, configurationItemId)
        }
    }

    private fun onTakeView(serviceId: Long, configurationItemId: Long?) {
        // A negative id (for example -1) or a missing configuration item selects the local
        // fakeService and makes no network calls.
        if (serviceId < 0 || configurationItemId == null) {
            // Posted even when fakeService is null, so the observer must handle a null service.
            intent { postSideEffect(CategorySideEffect.ShowServiceSideEffect(fakeService)) }
            // If fakeService or its children are null, the fragment state is left unchanged.
            fakeService?.children?.let { services ->
                val dataList: MutableList<Any?> = ArrayList(services)
                intent {
                    reduce {
                        state.copy(
                            categoryFragmentState = CategoryFragmentState.Loaded(
                                tilesView = fakeService?.tilesView,
                                bannerUrl = fakeService?.fileUrl,
                                title = fakeService?.name,
                                description = fakeService?.htmlDescription,
                                services = dataList as ArrayList<Service>
                            )
                        )
                    }
                }
            }
            // Stops here so loadConfigurationItem is never reached with a null
            // configurationItemId.
            return
        }
        loadConfigurationItem(configurationItemId)
    }

    private fun loadConfigurationItem(configurationItemId: Long) {
        // The loaded configuration items are ignored; success only serves as the trigger to fetch
        // services.
        configurationItemInfoModel.loadConfigurationItems(
            { _ -> loadServices(configurationItemId) },
            { emn ->
                intent { reduce { state.copy(categoryFragmentState = CategoryFragmentState.Error) } }
                // The Error state is set first, and then handleError chooses between a Logout side
                // effect and the error dialog.
                handleError(
                    emn!!,
                    onLogout = { intent { postSideEffect(CategorySideEffect.Logout) } },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    private fun loadServices(configurationItemId: Long) {
        serviceModel.getServices(
            configurationItemId,
            serviceId,
            { rootService ->
                cachedServicesTree = rootService
                // A tree without children is still cached, which blocks init, but no Loaded state
                // is published.
                if (rootService.children != null) {
                    showService()
                }
            },
            { emn ->
                intent { reduce { state.copy(categoryFragmentState = CategoryFragmentState.Error) } }
                handleError(
                    emn,
                    onLogout = { intent { postSideEffect(CategorySideEffect.Logout) } },
                    onError = { showErrorDialog() }
                )
            }
        )
    }

    private fun showService() {
        val services: MutableList<Any?> = ArrayList()
        cachedServicesTree?.children?.let { children ->
            for (service in children) {
                // A child with id -1 discards everything collected so far and ends the scan. For
                // example, ids [5, 7, -1, 9] produce an empty list.
                if (service?.id == -1L) {
                    services.clear()
                    break
                }
                services += service
            }
        }
        // TextUtils.isEmpty treats null as empty, so the offer item is appended last only when a
        // non-empty URL exists, even if the service list was cleared.
        if (!TextUtils.isEmpty(cachedServicesTree?.contractOfferUrl)) {
            services.add(ServicesOffer(cachedServicesTree?.contractOfferUrl))
        }
        intent {
            // The side effect is posted before the state update within the same intent.
            postSideEffect(CategorySideEffect.ShowServiceSideEffect(cachedServicesTree))
            reduce {
                state.copy(
                    categoryFragmentState = CategoryFragmentState.Loaded(
                        tilesView = cachedServicesTree?.tilesView,
                        bannerUrl = cachedServicesTree?.fileUrl,
                        title = cachedServicesTree?.name,
                        description = cachedServicesTree?.htmlDescription,
                        services = services as ArrayList<Service>
                    )
                )
            }
        }
    }

    fun setDescriptionExpandedState(isExpanded: Boolean) {
        intent {
            reduce {
                state.copy(isDescriptionExpanded = isExpanded)
            }
        }
    }

    /**
     * A null errorModel still makes the dialog visible, with a null title and a null message.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce {
                state.copy(
                    errorDialogState = ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState.Visible(
                        title = errorModel?.title,
                        message = errorModel?.errorMessage
                    )
                )
            }
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce {
                state.copy(errorDialogState = ru.velrefen.modern.ui.components.dialogs.errordialog.ErrorDialogState.Gone)
            }
        }
    }

    /**
     * Every event currently falls into the empty else branch, so no event changes state.
     */
    override fun onEvent(event: CategoryEvent) {
        when (event) {
            else -> {}
        }
    }
}
