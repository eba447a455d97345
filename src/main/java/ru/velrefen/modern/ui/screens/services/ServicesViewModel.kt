/*
 * Runs the services catalog screen by loading the user's addresses (configuration items), choosing
 * one, loading its service tree and turning that tree into chips and cards that Orbit reducers
 * push into ServicesState. The normal path is init, onTakeView, loadAddresses, onAddressesLoaded,
 * getServices, then setSelectedRootCategory and showCurrentService. These steps share mutable
 * fields: the cached tree, the selected chip and _children. Search runs beside this path against
 * the selected address and drops responses to older requests. Card clicks arrive through onEvent,
 * are looked up in the cached tree and end in navigation.
 */
package ru.velrefen.modern.ui.screens.services

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.ServicesSearchModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.modern.ui.screens.services.components.ServiceCard
import ru.velrefen.modern.ui.screens.services.components.ServiceChips

@HiltViewModel
class ServicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val serviceModel: ServiceModelOperations,
    private val servicesSearchModel: ServicesSearchModelOperations,
    loginModel: LoginModelOperations,
) : BaseComposeViewModel<ServicesScreenEvent>(loginModel), ContainerHost<ServicesState, ServicesSideEffect> {
    /**
     * State is tied to savedStateHandle so it can be restored, which is why init skips reloading
     * when isRestoring is true.
     */
    override val container: Container<ServicesState, ServicesSideEffect> = container(
        initialState = ServicesState(),
        savedStateHandle = savedStateHandle
    )

    internal var cachedConfigurationItems: List<ConfigurationItem>? = null
    /**
     * The chosen chip: null or the tree root means the cards of every category are shown, and a
     * category means only that category's cards are shown.
     */
    internal var cachedCurrentChipsService: Service? = null
    private var cachedServicesTree: Service? = null
    /**
     * Reassigned from the tree's children on every showCurrentService, after which the "other
     * services" folder may be appended and the list sorted.
     */
    private var _children: MutableList<Service?> = mutableListOf()
    internal var cachedSource: String? = null
    val children: List<Service?>
        get() = _children

    /**
     * -1 means no address was requested, so onAddressesLoaded falls back to the stored base item
     * or the first item.
     */
    private var selectedAddressId: Long = -1
    /**
     * -1 means no pending focus; getServices resets it once the service is found.
     */
    internal var focusedServiceId: Long = -1

    private var selectedConfigurationItem: ConfigurationItem? = null
    /**
     * Timestamp of the latest search; each search callback compares it with the value it captured.
     */
    private var lastRequestStartTime: Long = 0
    private var selectedAddressInd = 0



    var searchResults: List<Service>? = null

    /**
     * The ids must be stored before onTakeView so that onAddressesLoaded and getServices can see
     * them; when restoring, nothing is reloaded.
     */
    fun init(
        focusedAddressId: Long,
        focusedServiceId: Long,
        isRestoring: Boolean,
        source: String?,
        navController: NavHostController
    ) {
        setNavController(navController)
        selectedAddressId = focusedAddressId
        this.focusedServiceId = focusedServiceId

        cachedSource = source
        if (!isRestoring) onTakeView()
    }

    /**
     * Clears the chip choice and rebuilds everything from the address list.
     */
    fun onTakeView() {
        cachedCurrentChipsService = null
        selectedAddressInd = 0

        loadAddresses()
    }

    /**
     * Reloads only the service tree for the address already selected; the address list is not
     * fetched again.
     */
    fun refreshData() {
        getServices()
    }

    /**
     * Shows the loading state first; success goes on to onAddressesLoaded, and an error goes
     * through handleError with a logout action and hides the dialog.
     */
    private fun loadAddresses() {
        intent {
            reduce(LoadAddressesLoadingReducer)
        }

        configurationItemInfoModel.loadConfigurationItemsList(
            { configurationItemsList ->
                onAddressesLoaded(configurationItemsList)
            },
            { error ->
                handleError(
                    errorModel = error,
                    onLogout = LoadAddressesLogoutAction(this@ServicesViewModel),
                    onError = { this@ServicesViewModel.hideErrorDialog() }
                )
            })
    }

    /**
     * Picks the address in this order: the requested id, then the user's base item id from
     * LocalRepository, then the first item. With ids [5, 7, 9]: a request for 7 gives 7; -1 with
     * base id 9 gives 9; otherwise 5. A null or empty list returns before any service request.
     */
    private fun onAddressesLoaded(configurationItemsList: ConfigurationItemsList?) {
        cachedConfigurationItems = configurationItemsList?.configurationItems
        val item = cachedConfigurationItems?.firstOrNull { it.id == selectedAddressId }
        if (item != null) {
            selectedConfigurationItem = item
            showAddresses()
            getServices()
            return
        }
        var selectedItem = cachedConfigurationItems?.firstOrNull {
            LocalRepository.getInstance()
                .userBaseConfigurationItemId?.toLong() == it.id
        }
        if (selectedItem == null) selectedItem =
            cachedConfigurationItems?.getOrNull(0) ?: return
        selectedConfigurationItem = selectedItem
        showAddresses()
        getServices()
    }

    private fun showAddresses() {
        // Shows nothing when there are no addresses.
        if (cachedConfigurationItems == null || cachedConfigurationItems!!.isEmpty())
            return
        intent { reduce(ShowAddressesReducer(this@ServicesViewModel)) }
    }

    /**
     * The loading state is set before the selected item is checked; with a selection, success
     * caches the tree and then picks which chip to show.
     */
    private fun getServices() {
        intent { setServicesLoading() }
        val selectedItem = getSelectedItem()
        if (selectedItem == null) {
            return
        }
        serviceModel.getServices(
            selectedItem.id,
            { data ->
                cachedServicesTree = data
                isLoadingState(false)

                val children = data.children
                // The focused service is applied only once; it is reset to -1 so later reloads
                // keep the user's choice. If the id is not among the top-level children, the root
                // is selected here and the id stays pending.
                if (focusedServiceId > -1) {
                    children?.firstOrNull { it?.id == focusedServiceId }?.let { service ->
                        focusedServiceId = -1
                        setSelectedRootCategory(service.id)
                    } ?: setSelectedRootCategory(cachedServicesTree?.id)
                } else if (cachedServicesTree != null) {
                    // With no pending focus the root is chosen, so the cards of every category are
                    // listed.
                    setSelectedRootCategory(cachedServicesTree?.id)
                } else {
                    showCurrentService()
                }
            },
            { error ->
                intent { setServicesError() }
                handleError(
                    errorModel = error,
                    onLogout = GetServicesLogoutAction(this@ServicesViewModel),
                    onError = { this@ServicesViewModel.hideErrorDialog() }
                )
            }
        )
    }

    /**
     * Builds the chips (the root, then one per category) and the cards (children of the categories
     * that pass the filter), then emits two reducers. Top-level services that are not categories
     * are first gathered into a synthetic "other services" folder.
     */
    private fun showCurrentService() {
        _children = cachedServicesTree?.children as MutableList<Service?>
        // Returns empty when a folder with id -1 is already in the list, so repeated calls never
        // add a second folder.
        val sWithoutCategory: ArrayList<Service?> = getServicesWithoutCategory()
        val chipsText = mutableListOf<ServiceChips>()
        val currentServices = mutableListOf<ServiceCard>()
        if (sWithoutCategory.isNotEmpty()) {
            setOtherServiceFolder(sWithoutCategory)
        }

        // Sorting runs after the folder is appended, so the folder is sorted too.
        if (LocalRepository.getInstance().isMoe()) {
            _children.sortWith(Service.ServiceComparator())
        }

        if (cachedServicesTree != null) chipsText.add(
            ServiceChips(
                cachedServicesTree!!.id, cachedServicesTree!!.name ?: "", cachedServicesTree!!.iconUrlBase
            )
        )
        // Example: root 1 holds category 10 (a, b), category 20 (c) and plain service 30. Chips
        // are 1, 10, 20 and -1. With chip 1 the cards are a, b, c and 30; with chip 20 only c.
        if (cachedCurrentChipsService?.id == cachedServicesTree?.id) {
            _children.forEach { service ->
                if (service != null && service.isCategory) {
                    chipsText.add(
                        ServiceChips(
                            service.id, service.name ?: "", service.iconUrlBase
                        )
                    )
                    service.children?.forEach { serviceElement ->
                        if (serviceElement != null)
                            currentServices.add(
                                ServiceCard(
                                    id = serviceElement.id,
                                    title = serviceElement.name ?: "",
                                    categoryName = serviceElement.categoryName,
                                    parentName = serviceElement.parent?.name,
                                    fileUrl = serviceElement.fileUrl,
                                    iconUrlBase = serviceElement.iconUrlBase,
                                    tilesView = serviceElement.tilesView,
                                    servicePrice = serviceElement.price.toDouble(),
                                    rangePrice = serviceElement.getMinPriceInCategory(),
                                    color = serviceElement.color
                                )
                            )
                    }
                }
            }
        } else _children.forEach { service ->
            if (service != null && service.isCategory) {
                chipsText.add(ServiceChips(service.id, service.name ?: "", service.iconUrlBase))
                if (cachedCurrentChipsService != null) {
                    // The chip of a skipped category was already added, so every category still
                    // shows as a chip.
                    if (service.id != cachedCurrentChipsService?.id) return@forEach
                }
                service.children?.forEach { serviceElement ->
                    if (serviceElement != null)
                        currentServices.add(
                            ServiceCard(
                                id = serviceElement.id,
                                title = serviceElement.name ?: "",
                                categoryName = serviceElement.categoryName,
                                parentName = serviceElement.parent?.name,
                                fileUrl = serviceElement.fileUrl,
                                iconUrlBase = serviceElement.iconUrlBase,
                                tilesView = serviceElement.tilesView,
                                servicePrice = serviceElement.price.toDouble(),
                                rangePrice = serviceElement.getMinPriceInCategory(),
                                color = serviceElement.color
                            )
                        )
                }
            }
        }
        intent { reduce(ShowCurrentServiceReducer(this@ServicesViewModel)) }
        intent { reduce(ShowCurrentServiceListReducer(chipsText, currentServices, this@ServicesViewModel)) }
    }

    /**
     * Finds the id at the root or among its direct children; an unknown id leaves the chip null,
     * which shows all cards. The loading flag is raised only if the current state is not already
     * loading.
     */
    fun setSelectedRootCategory(serviceId: Long?) {
        if (serviceId == null) return

        if(!container.stateFlow.value.isLoading)
            isLoadingState(true)

        cachedCurrentChipsService = if (cachedServicesTree?.id == serviceId) {
            cachedServicesTree
        } else {
            cachedServicesTree?.children?.firstOrNull { it?.id == serviceId }
        }
        showCurrentService()
    }

    /**
     * With an active search string the search is rerun against the new address; otherwise the chip
     * is cleared and the tree is reloaded.
     */
    fun setSelectedAddress(selectedAddress: ConfigurationItem) {
        selectedConfigurationItem = selectedAddress
        intent { setSelectedAddressIntent(selectedAddress, this@ServicesViewModel) }
        val search = container.stateFlow.value.searchString
        if (!search.isNullOrEmpty()) {
            search(search)
        } else {
            showAddresses()
            cachedCurrentChipsService = null
            getServices()
        }
    }

    fun showServiceCategory(): Boolean {
        return LocalRepository.getInstance().isShowServiceSmallCategory
    }

    /**
     * Analytics receives the lowercased text, while the request and the state receive the text as
     * typed. Without a selected address only the state is updated.
     */
    fun search(text: String) {
        val searchWords = text.lowercase(Locale.getDefault())
        AnalyticsHelper.sendEvent(
            "Каталог услуг",
            "service_search: Отправлен поисковый запрос",
            searchWords
        )
        intent { searchIntent(text) }
        val selectedItem = getSelectedItem()
        if (selectedItem != null) {
            isLoadingState(true)
            lastRequestStartTime = Date().time
            val requestStartTime = lastRequestStartTime
            servicesSearchModel.search(selectedItem.id, text,
                { data ->
                    // Ignore responses of outdated requests
                    if (requestStartTime == lastRequestStartTime) {
                        // Only the response to the latest request is stored.
                        searchResults = data as List<Service>?
                        isLoadingState(false)
                    }
                },
                { error ->
                    isLoadingState(false)
                    handleError(
                        errorModel = error,
                        onLogout = LogoutAction(this@ServicesViewModel),
                        onError = { hideErrorDialog() }
                    )
                }
            )
        }
    }

    /**
     * Changes only the screen state; searchResults keeps its last value.
     */
    fun clearSearch() {
        intent { reduce(ClearSearchReducer) }
    }

    internal val selectedItem: ConfigurationItem? get() = selectedConfigurationItem

    /**
     * Returns the same field as the selectedItem property.
     */
    fun getSelectedItem(): ConfigurationItem? {
        return selectedConfigurationItem
    }

    /**
     * Example: [category 10, s30, s31] gives [s30, s31]. If the folder with id -1 appears, the
     * list is cleared and the scan stops, so [s30, folder] gives an empty list.
     */
    private fun getServicesWithoutCategory(): ArrayList<Service?> {
        val otherServices: ArrayList<Service?> = ArrayList()
        for (service in _children) {
            if (service != null && service.id == -1L) {
                otherServices.clear()
                break
            }
            if (service != null && !service.isCategory) {
                otherServices.add(service)
            }
        }
        return otherServices
    }

    private fun setOtherServiceFolder(sWithoutCategory: ArrayList<Service?>) {
        // The id -1 marks this folder for getServicesWithoutCategory, and its name comes from app
        // resources.
        val mock = Service()
        mock.id = -1
        mock.isCategory = true
        mock.name = App.context.getString(R.string.other_services)
        mock.children = sWithoutCategory as MutableList<Service?>
        _children.add(mock)
    }

    /**
     * Every change goes through a reducer inside an intent, so it is applied asynchronously.
     */
    private fun isLoadingState(state: Boolean) {
        intent { reduce(IsLoadingReducer(state)) }
    }

    fun showAddressSelector() {
        intent {
            reduce(ShowAddressSelectorReducer(this@ServicesViewModel))
        }
    }

    fun hideAddressSelector() {
        intent { reduce(HideAddressSelectorReducer) }
    }

    private fun onServiceCardClick(serviceId: Long) {
        // The state is read before the loading reducer runs, so navigation receives the state from
        // before the click.
        val _container = container.stateFlow.value
        // The tree lookup runs on the main thread, where the list is changed; the result is handed
        // to onServiceCardClickWork on Main.
        viewModelScope.launch {
            intent { reduce(OnServiceCardClickLoadingReducer) }
            val service = getServiceInServicesTree(serviceId)
            withContext(Dispatchers.Main) {
                ServiceCardClickNavigation(this@ServicesViewModel, service, _container)()
            }
        }
    }

    /**
     * Searches only two levels: the root's direct children and their children. Deeper ids return
     * null, and an id in the "other services" folder is found because the folder sits among the
     * root's children.
     */
    private fun getServiceInServicesTree(serviceId: Long): Service? {
        cachedServicesTree?.children?.forEach { serviceCategory ->
            if (serviceCategory != null) {
                if (serviceCategory.id == serviceId) return serviceCategory
                serviceCategory.children?.forEach { service ->
                    if (service != null && service.id == serviceId) return service
                }
            }
        }
        return null
    }

    /**
     * Only card clicks are handled; each one is routed to the tree lookup and navigation.
     */
    override fun onEvent(event: ServicesScreenEvent) {
        when (event) {
            is ServicesScreenEvent.OnServiceCardClick -> onServiceCardClick(event.serviceId)
        }
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        // Inside intent, this is the Orbit syntax receiver, so the call resolves to a
        // showErrorDialog defined for that receiver and not to this override.
        intent { this.showErrorDialog(errorModel) }
    }

    override fun hideErrorDialog() {
        // Also serves as the onError callback that every handleError call in this view model
        // passes.
        intent { reduce(HideErrorDialogReducer) }
    }
}
