/*
 * Drives the screen for building and sending a request for a service: it loads a configuration
 * item, then the service, then the service's addresses, and then properties, filling the request
 * model and the Orbit state on the way. The user's input (dates, visitors, transports, dynamic
 * fields, the chosen address) is written to the mutable fields and lists held here, and each
 * change then posts a reducer that reads those fields back from this ViewModel. init must be
 * called first, because loading starts only when it gets a configuration item id. sendRequest
 * validates everything, moves the lists into the request model and hands it to
 * kppRequestModel.createRequest.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import android.icu.util.Calendar
import android.net.Uri
import android.text.TextUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.domain.models.Service
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.NewKppRequestModel
import ru.velrefen.modern.data.model.Transport
import ru.velrefen.modern.data.model.Visitor
import ru.velrefen.modern.domain.interactor.ButtonListDialogViewModelOperations
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.Validators
import ru.velrefen.utils.toAddressForService
import ru.velrefen.utils.toConfigurationItem

/**
 * Hilt-injected ViewModel that is also the Orbit ContainerHost. Most reducers take this ViewModel
 * as an argument and read its fields, so each setter writes its field before it posts the intent.
 */
@HiltViewModel
class NewKppCreateRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val propertiesModel: PropertiesModelOperations,
    private val serviceModel: ServiceModelOperations,
    private val kppRequestModel: KppRequestModelOperations,
    private val getConfigurationItemByIdUseCase: GetConfigurationItemByIdUseCase,
    val getServiceNameUiTextUseCase: GetServiceNameUiTextUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<NewKppCreateRequestEvent>(
    loginModel
), ContainerHost<NewKppCreateRequestState, NewKppCreateRequestSideEffect>, ButtonListDialogViewModelOperations {

    /**
     * The container starts from a default NewKppCreateRequestState and is given the
     * SavedStateHandle, so Orbit can restore its state.
     */
    override val container =
        container<NewKppCreateRequestState, NewKppCreateRequestSideEffect>(
            NewKppCreateRequestState(),
            savedStateHandle = savedStateHandle
        )

    /**
     * -1L means no service id was passed, and loadService then falls back to systemServiceName.
     */
    private var serviceId: Long = -1L
    private var systemServiceName: String? = null
    /**
     * Once set, loadService reuses this service instead of fetching it again.
     */
    var cachedService: Service? = null
    /**
     * Set by loadConfigurationItem, then replaced in loadAddressesForService by the matching or
     * first address's item. It becomes null when the address list is empty, and initRequest copies
     * it into the request model.
     */
    private var cachedConfigurationItem: ConfigurationItem? = null
    private var source: String? = null
    /**
     * Set from the loaded properties, then overwritten from the created request's bonus info,
     * which may be null.
     */
    private var bonusBeforePayServiceUrl: String? = null
    var cachedAddressesForService: List<AddressForService>? = null
    /**
     * Renames the generated setter because setSelectedAddress(AddressForService) below would
     * otherwise have the same JVM signature.
     */
    @set:JvmName("assignSelectedAddress")
    var selectedAddress: AddressForService? = null

    /**
     * Mutated in place by the setters below and finally passed whole to createRequest.
     */
    var newKppRequestModel = NewKppRequestModel()

    /**
     * Each list starts with one empty entry, and validateRequest and sendRequest read index 0 of
     * it. As snapshot state lists, adds and removes are observed by Compose, but edits to an
     * element's fields are not list changes.
     */
    var visitorList: MutableList<Visitor> = listOf(Visitor()).toMutableStateList()
    var transportList: MutableList<Transport> = listOf(Transport()).toMutableStateList()
    var dynamicFieldList: MutableList<ObjectDynamicField> = emptyList<ObjectDynamicField>().toMutableStateList()

    /**
     * Only stores the arguments unless configurationItemId is non-null. With no id, nothing is
     * loaded and the screen receives no service.
     */
    fun init(
        serviceId: Long,
        systemServiceName: String?,
        source: String?,
        configurationItemId: Long?
    ) {
        this.serviceId = serviceId
        this.systemServiceName = systemServiceName
        this.source = source
        if (configurationItemId != null) {
            loadConfigurationItem(configurationItemId)
        }
    }

    /**
     * Starts the chain from configuration item to service, then to addresses, and then to dynamic
     * fields, properties and analytics. A failure shows the error dialog; an authorisation failure
     * logs out.
     */
    private fun loadConfigurationItem(configurationItemId: Long) {
        // On success the item is cached before loadService runs, because loadServiceFullInfo and
        // loadSystemServiceInfo go on to the addresses only when it is set.
        getConfigurationItemByIdUseCase(
            configurationItemId,
            {
                this.cachedConfigurationItem = it
                loadService()
            },
            { error ->
                handleError(
                    error,
                    onLogout = LoadConfigurationItemLogoutAction(this@NewKppCreateRequestViewModel),
                    onError = { showErrorDialog(error) }
                )
            }
        )
    }

    /**
     * The model is updated synchronously before the intent, so the reducer sees the new flag.
     */
    fun setMultiUsed(isMultiUsed: Boolean) {
        newKppRequestModel.isMultiUsed = isMultiUsed
        intent {
            reduce(SetMultiUsedReducer(this@NewKppCreateRequestViewModel))
        }
    }

    fun setWhenDate(date: Date?) {
        this.newKppRequestModel.whenDate = date
        intent {
            reduce(SetWhenDateReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * fromDate and toDate matter only for multi-use requests. For single-use requests,
     * removeGarbageFromNewKppRequestModel clears them before sending.
     */
    fun setFromDate(date: Date?) {
        this.newKppRequestModel.fromDate = date
        intent {
            reduce(SetFromDateReducer(this@NewKppCreateRequestViewModel))
        }
    }

    fun setToDate(date: Date?) {
        this.newKppRequestModel.toDate = date
        intent {
            reduce(SetToDateReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * The caller supplies the new Visitor, including its id. deleteVisitor later renumbers the ids
     * by position.
     */
    fun addVisitor(visitor: Visitor) {
        visitorList.add(visitor)
        intent {
            reduce(AddVisitorReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * Posts no reducer. A null id matches a visitor whose id is null, and when nothing matches
     * nothing changes.
     */
    fun changeVisitorName(id: Int?, newName: String) {
        visitorList.find { it.id == id }?.name = newName
    }

    fun changeVisitorEmail(id: Int?, newEmail: String) {
        visitorList.find { it.id == id }?.email = newEmail
    }

    /**
     * After removal, indexOf(visitor) is -1, so renumbering runs whenever the list is still
     * non-empty. For example, ids 0,1,2 with 1 deleted leave [0,2], then lastIndex is 1 ≠ -1, and
     * the ids become 0,1. If the list becomes empty, lastIndex is -1 and renumbering is skipped.
     */
    fun deleteVisitor(id: Int?) {
        val visitor = visitorList.find { it.id == id }
        visitor?.let { visitorList.remove(it) }
        if (visitorList.indexOf(visitor) != visitorList.lastIndex) {
            visitorList.forEach { it.changeId(visitorList.indexOf(it)) }
        }
        intent {
            reduce(DeleteVisitorReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * Like addVisitor, the caller supplies the entry and its index.
     */
    fun addTransport(transport: Transport) {
        transportList.add(transport)
        intent {
            reduce(AddTransportReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * Writes the firm and posts no reducer. validateTransport requires a firm for every entry.
     */
    fun changeTransportName(index: Long, newName: String) {
        transportList.find { it.index == index }?.firm = newName
    }

    /**
     * Clearing id marks the entry as typed by hand rather than picked from search.
     * chooseTransportFromSearch falls back to such an entry. A missing index changes nothing.
     */
    private fun changeTransportNumber(index: Long, newNumber: String) {
        transportList.find { it.index == index }.apply {
            this?.number = newNumber
            this?.id = null
        }
    }

    /**
     * Falls back to the first entry with no id when no entry has the given index. Nothing changes
     * if neither is found. The entry is replaced by the picked transport, keeping its index.
     */
    fun chooseTransportFromSearch(index: Long, newTransport: Transport) {
        (transportList.find { it.index == index } ?: transportList.find { it.id == null })?.let { old ->
            transportList[transportList.indexOf(old)] = old.lightCopy(newTransport).also { it.index = old.index }
        }
        // Wraps the same list in a new state holder, so the state object changes and observers
        // refresh.
        intent {
            reduce { state.copy(showTransportList = mutableStateOf(transportList)) }
        }
    }

    /**
     * Old suggestions are cleared first. The number is stored right away, while any search result
     * arrives later through its own intent.
     */
    fun searchTransports(id: Long, newNumber: String) {
        intent {
            reduce(ClearTransportsReducer())
        }
        // Searching needs at least two characters: "A" only clears the suggestions, while "A1"
        // queries. A failed query has an empty handler, so the list stays cleared.
        if (newNumber.length > 1) {
            kppRequestModel.getTransports(newNumber, {
                intent {
                    reduce(SetTransportsReducer(it))
                }
            }, {})
        }
        changeTransportNumber(id, newNumber)
    }

    /**
     * Works like deleteVisitor but renumbers index as Long. For example, indices 0,1,2 with 0
     * deleted become 0,1. An unknown index removes nothing, but the remaining entries are still
     * renumbered by position.
     */
    fun deleteTransport(index: Long) {
        val transport = transportList.find { it.index == index }
        transportList.remove(transport)
        if (transportList.indexOf(transport) != transportList.lastIndex) {
            transportList.forEach { it.index = transportList.indexOf(it).toLong() }
        }
        intent {
            reduce(DeleteTransportReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * The flag changes which checks validateTransport applies: an international entry needs only a
     * firm.
     */
    fun setTransportInternationalNumber(index: Long, isInternationalNumber: Boolean) {
        transportList.find { it.index == index }?.isInternational = isInternationalNumber
        intent {
            reduce(SetTransportInternationalNumberReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * Posts no reducer, like the other field edits.
     */
    fun changeColor(index: Long, newColor: String) {
        transportList.find { it.index == index }?.color = newColor
    }

    /**
     * The bonus URL is kept for later.
     */
    private fun loadProperties() {
        // The loading state is shown first. Success switches to loaded; failure switches to the
        // gone state before the error or logout is handled.
        intent {
            reduce(LoadPropertiesLoadingReducer)
        }
        propertiesModel.getProperties({
            bonusBeforePayServiceUrl = it.bonusBeforePayServiceUrl
            intent {
                reduce(LoadPropertiesLoadedReducer)
            }
        }, {
            intent {
                reduce(LoadPropertiesGoneReducer)
            }
            handleError(
                it,
                onLogout = LoadPropertiesLogoutLambda(this@NewKppCreateRequestViewModel),
                onError = { showErrorDialog(it) }
            )
        })
    }

    /**
     * A cached service is shown at once. Otherwise serviceId takes priority over
     * systemServiceName, and if neither is set nothing is loaded.
     */
    private fun loadService() {
        if (cachedService == null) {
            if (serviceId != -1L) {
                loadServiceFullInfo()
            } else if (!TextUtils.isEmpty(systemServiceName)) {
                loadSystemServiceInfo()
            }
        } else {
            showServiceAndInitRequest(cachedService)
        }
    }

    /**
     * State is reduced first, then the request model is filled from the service.
     */
    private fun showServiceAndInitRequest(service: Service?) {
        intent {
            reduce { showServiceAndInitRequestReducer(service) }
        }
        initRequest(service)
    }

    /**
     * Like loadServiceFullInfo, goes on to the addresses when a configuration item was cached.
     */
    private fun loadSystemServiceInfo() {
        // The service is cached before the addresses load, because loadAddressesForService does
        // nothing without cachedService.
        serviceModel.getSystemServiceInfo(systemServiceName, { service ->
            cachedService = service
            intent {
                SystemServiceInfoReduceSyntax(this@NewKppCreateRequestViewModel)(this)
            }
            cachedConfigurationItem?.let { loadAddressesForService(it.id) }
        }, { error ->
            handleError(
                error!!,
                onLogout = SystemServiceInfoLogoutLambda(this@NewKppCreateRequestViewModel),
                onError = { showErrorDialog(error) }
            )
        })
    }

    /**
     * Expects a non-empty address list, since it falls back to addresses[0]. Dynamic fields are
     * built before initRequest runs, and initRequest later sets item again from
     * cachedConfigurationItem.
     */
    private fun showScreenAndInitRequestWithDynamicFields(
        service: Service?,
        addresses: List<AddressForService>
    ) {
        setDynamicFields(service)
        // cachedConfigurationItem was just set in loadAddressesForService to the matching or first
        // address's item, so this picks that same address.
        selectedAddress = addresses.find { it.toConfigurationItem().id == cachedConfigurationItem?.id } ?: addresses[0]
        newKppRequestModel.item = (selectedAddress?.toConfigurationItem() ?: addresses[0].toConfigurationItem())
        cachedAddressesForService = addresses
        intent {
            reduce { showScreenAndInitRequestWithDynamicFieldsReducer(service, this@NewKppCreateRequestViewModel) }
        }
        initRequest(service)
    }

    /**
     * Fetches by serviceId. The addresses, and with them the rest of the screen, load only when a
     * configuration item was cached.
     */
    private fun loadServiceFullInfo() {
        serviceModel.getServiceFullInfo(this.serviceId, { service ->
            cachedService = service
            intent {
                ServiceFullInfoReduceSyntax(this@NewKppCreateRequestViewModel)(this)
            }
            cachedConfigurationItem?.let {
                loadAddressesForService(cachedConfigurationItem!!.id)
            }
        }, { error ->
            handleError(
                error!!,
                onLogout = ServiceFullInfoLogoutLambda(this@NewKppCreateRequestViewModel),
                onError = { showErrorDialog(error) }
            )
        })
    }

    /**
     * Uses the address whose item matches the selected id, otherwise the first one. The selector
     * offers every address returned. A null or empty result shows nothing.
     */
    private fun loadAddressesForService(selectedConfigurationItemId: Long) {
        // Nothing happens if no service was cached.
        cachedService?.let {
            configurationItemInfoModel.loadAddressesForService(it.id, {
                // For example, with addresses whose items have ids 5 and 7, a selected id of 7
                // gives item 7, while a selected id of 9 gives item 5.
                val configurationItem =
                    (it?.find { address -> address.toConfigurationItem().id == selectedConfigurationItemId })?.toConfigurationItem()
                        ?: it?.firstOrNull()?.toConfigurationItem()
                // A null or empty result sets the cached item to null.
                cachedConfigurationItem = configurationItem
                val addresses = it.orEmpty()
                // The screen is filled before properties and analytics, so sendOpenRequestToGA can
                // read the service name that initRequest stores in the model.
                if (addresses.isNotEmpty()) {
                    showScreenAndInitRequestWithDynamicFields(cachedService, addresses)
                    loadProperties()
                    sendOpenRequestToGA()
                }
            }, {
                handleError(
                    it!!,
                    onLogout = LoadAddressesForServiceLogoutAction(this@NewKppCreateRequestViewModel),
                    onError = { showErrorDialog(it) }
                )
            })
        }
    }

    /**
     * Appends the service's own field objects to the list without clearing it first. The
     * select-list default below is therefore written into those same objects in the service.
     */
    private fun setDynamicFields(service: Service?) {
        if (service != null) {
            service.serviceDynamicFields?.let {
                for (i in it) {
                    dynamicFieldList.add(i)
                }
            }
        }
        // Fields are kept in dynamicField.id order.
        if (dynamicFieldList.size > 1) {
            dynamicFieldList.sortWith(compareBy<ObjectDynamicField> { it.dynamicField.id })
        }
        // A select list starts with its first option chosen
        dynamicFieldList.filter { it.dynamicField.type == "SELECT_LIST" }.forEach { field ->
            field.value = field.valuesForSelect?.get(0)?.toString()
        }
    }

    /**
     * index is compared with dynamicField.id, not with a list position, and an unknown id returns
     * at once. The change is made on a copy, so the object taken from the service keeps its
     * earlier value.
     */
    fun setDynamicField(index: Long, newValue: String? = null, date: Date? = null) {
        val field = dynamicFieldList.find { it.dynamicField.id == index } ?: return
        val updatedField = field.copy()

        when (updatedField.dynamicField.type) {
            "FILE" -> if (newValue != null) {
                // The attachment name comes from StringsHelper for the picked Uri and is used as
                // both fileName and value. Its date is the current time, formatted.
                val time = Calendar.getInstance().time
                val file = AttachedFile(Uri.parse(newValue))
                file.fileName =
                    StringsHelper.generateRandomFileName(App.context, file.uri)
                file.value = file.fileName
                file.date = DatesHelper.getFormattedDate(time)
                updatedField.attachedPhotoFile = file
            }

            "DATETIME" -> if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Values are passed as Calendar returns them, so MONTH is zero-based: 5 March
                // gives 2.
                updatedField.setDateTimeValue(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            }

            "DATE" -> if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                updatedField.setDateValue(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
                )
            }

            "TIME" -> if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                updatedField.setTimeValue(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            }

            else -> if (newValue != null) {
                updatedField.value = newValue
            }
        }

        updatedField.processDynamicField()
        // The updated copy goes to the end and the sort moves it back. For example, ids [1,2,3]
        // with 2 updated become [1,3,2], which sorts to [1,2,3].
        dynamicFieldList.remove(field)
        dynamicFieldList.add(updatedField)
        if (dynamicFieldList.size > 1) {
            dynamicFieldList.sortWith(compareBy<ObjectDynamicField> { it.dynamicField.id })
        }
        intent {
            reduce(SetDynamicFieldsReducer(this@NewKppCreateRequestViewModel))
        }
    }

    /**
     * Replaces the field with the service's object of the same id. Because setDynamicFields put
     * those same objects in the list, a select list comes back with its first option chosen. With
     * no cached service, the field is only removed. No reducer is posted.
     */
    fun resetDynamicField(
        index: Long
    ) {
        val field = dynamicFieldList.find { it.dynamicField.id == index } ?: return
        dynamicFieldList.remove(field)
        cachedService?.let {
            it.serviceDynamicFields?.let {
                // Only the service's own field with this id comes back, not every field again.
                for (i in it.filter { f -> f.dynamicField.id == index }) {
                    dynamicFieldList.add(i)
                }
            }
        }
        if (dynamicFieldList.size > 1) {
            dynamicFieldList.sortWith(compareBy<ObjectDynamicField> { it.dynamicField.id })
        }
    }

    /**
     * A null service leaves the model untouched. Otherwise the service's name, id, price and pass
     * permissions are copied, and the model builds and validates its own dynamic fields.
     */
    private fun initRequest(service: Service?) {
        service?.let {
            newKppRequestModel.apply {
                subject = service.name
                this.service = service
                serviceId = service.id
                serviceName = service.name
                price = service.price
                createDynamicFieldsFromService()
                validateRequestDynamicFields()
                isReusablePassAllowed = service.isReusablePassAllowed
                isCarPassAllowed = service.isCarPassAllowed
                this.item = cachedConfigurationItem
            }
        }
    }

    /**
     * The model takes this list first, so validateDynamicFields checks the current values.
     */
    fun sendRequest() {
        newKppRequestModel.apply {
            dynamicFields = dynamicFieldList
        }

        // On failure, validateRequest has already posted the state that marks the missing parts.
        if (!validateRequest()) {
            return
        }
        // Clears visitors and transports along with the unused dates, so both are rebuilt below
        // from the current lists.
        removeGarbageFromNewKppRequestModel()
        // Visitors are sent only if every visitor has a name, and otherwise set to null. In both
        // branches, transports are sent only when the service allows car passes and the first
        // transport has a number.
        if (validateVisitor()) {
            newKppRequestModel.apply {
                visitors = ArrayList()
                visitorList.forEach { visitors?.add(it) }
            }
            //for transport
            if (cachedService?.isCarPassAllowed == true) {
                if (transportList[0].number.isNotBlank()) {
                    newKppRequestModel.apply {
                        transports = ArrayList()
                        transportList.forEach { transports?.add(it) }
                    }
                } else {
                    newKppRequestModel.apply {
                        transports = null
                    }
                }
            } else {
                newKppRequestModel.apply {
                    transports = null
                }
            }
        } else if (!validateVisitor()) {
            newKppRequestModel.apply {
                visitors = null
            }

            //for transport
            if (cachedService?.isCarPassAllowed == true) {
                if (transportList[0].number.isNotBlank()) {
                    newKppRequestModel.apply {
                        transports = ArrayList()
                        transportList.forEach { transports?.add(it) }
                    }
                } else {
                    newKppRequestModel.apply {
                        transports = null
                    }
                }
            } else {
                newKppRequestModel.apply {
                    transports = null
                }
            }
        }

        createRequest()
    }

    /**
     * A single-use request, or a multi-use one with no fromDate, drops the range. Otherwise
     * whenDate is dropped. For example, with isMultiUsed true and fromDate set, only fromDate and
     * toDate remain.
     */
    private fun removeGarbageFromNewKppRequestModel() {
        if (!newKppRequestModel.isMultiUsed || newKppRequestModel.fromDate == null) {
            newKppRequestModel.apply {
                fromDate = null
                toDate = null
            }
        } else newKppRequestModel.apply {
            whenDate = null
        }
        newKppRequestModel.apply {
            visitors = null
            transports = null
        }
    }

    /**
     * All four checks run before the state update. Whether the first transport has a number picks
     * which state reducer runs.
     */
    private fun validateRequest(): Boolean {
        val isDateFilled = validateDate()
        val isVisitorFilled = validateVisitor()
        val isTransportFilled = validateTransport()
        val isDynamicFieldsFilled = validateDynamicFields()

        //for transport
        if (transportList[0].number.isNotBlank()) {
            intent {
                validateRequestWithTransportNumber(
                    isDateFilled,
                    isTransportFilled,
                    isDynamicFieldsFilled
                )
            }
        } else {
            intent {
                validateRequestWithoutTransportNumber(
                    isDateFilled,
                    isVisitorFilled,
                    isTransportFilled,
                    isDynamicFieldsFilled
                )
            }
        }
        // With a transport number and a named first visitor, all four checks must pass.
        if (transportList[0].number.isNotBlank() && (visitorList[0].name.count() > 0)) {
            return isDateFilled && isVisitorFilled && isTransportFilled && isDynamicFieldsFilled
        }
        // Otherwise visitors or transports may carry the request. For example, blank visitor names
        // with an entry that has a firm and a valid local number still pass.
        return isDateFilled && (isVisitorFilled || isTransportFilled) && isDynamicFieldsFilled
    }

    private fun validateDate(): Boolean {
        // Multi-use needs both ends of the range, while single-use needs only whenDate.
        return if (newKppRequestModel.isMultiUsed) {
            newKppRequestModel.fromDate != null && newKppRequestModel.toDate != null
        } else {
            newKppRequestModel.whenDate != null
        }
    }

    /**
     * Every visitor needs a non-empty name. An empty list counts as filled.
     */
    private fun validateVisitor(): Boolean {
        var isVisitorFilled = true
        visitorList.forEach {
            if (it.name.count() == 0) isVisitorFilled = false
        }
        return isVisitorFilled
    }

    /**
     * An international entry needs only a firm. Any other entry needs a firm and a number that
     * passes both Validators checks. An empty list counts as filled.
     */
    private fun validateTransport(): Boolean {
        var isTransportFilled = true
        transportList.forEach {
            if ((it.isInternational && it.firm.count() == 0) ||
                (!it.isInternational && !(it.firm.count() != 0 &&
                        Validators.validateTransportNumber(it.number) &&
                        Validators.validateTransportNumberLocale(it.number)))
            ) isTransportFilled = false
        }
        return isTransportFilled
    }

    /**
     * Re-runs the model's check on the fields that sendRequest just assigned.
     */
    private fun validateDynamicFields(): Boolean {
        newKppRequestModel.validateRequestDynamicFields()
        return newKppRequestModel.isRequestDynamicFieldsValid
    }

    /**
     * The dialog text is read before the async call. The request is sent only when the model has
     * guests, but the order analytics event is sent either way.
     */
    private fun createRequest() {
        val dialogText: String = App.context.getString(R.string.request_created_request_button)
        sendOrderRequestToGA()
        // The order event above has already been sent. Without guests, neither a loading state nor
        // a network call follows.
        if (newKppRequestModel.hasGuests()) {
            intent {
                reduce(CreateRequestLoadingReducer)
            }
            kppRequestModel.createRequest(newKppRequestModel, { request ->
                bonusBeforePayServiceUrl = request?.bonusBeforePayInfo?.url
                intent {
                    // A null response posts no reducer.
                    request?.let { reduce(CreateRequestSuccessReducer(it, dialogText)) }
                }
            }, { error ->
                intent {
                    // The error state is posted before handleError decides between logout and the
                    // error dialog.
                    reduce(CreateRequestErrorReducer(error))
                }
                handleError(
                    error,
                    onLogout = CreateRequestLogoutAction(this@NewKppCreateRequestViewModel),
                    onError = { showErrorDialog(error) }
                )
            })
        }
    }

    /**
     * The shared error path for every load and for createRequest.
     */
    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            reduce(ShowErrorDialogReducer(errorModel))
        }
    }

    override fun hideErrorDialog() {
        intent {
            reduce(HideErrorDialogReducer)
        }
    }

    fun hideSuccessDialog() {
        intent {
            reduce(HideSuccessDialogReducer)
        }
    }

    /**
     * Only the four listed sources send an event, with the service name as the label. Any other
     * value, or an empty one, sends nothing.
     */
    private fun sendOpenRequestToGA() {
        if (!TextUtils.isEmpty(source)) {
            when (source) {
                "SOURCE_SERVICES_LIST" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_catalog: Переход на оформление заявки из каталога услуг",
                    newKppRequestModel.service?.name
                )

                "SOURCE_SEARCH" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_search: Переход на оформление заявки из поиска услуги",
                    newKppRequestModel.service?.name
                )

                "SOURCE_MAIN" -> AnalyticsHelper.sendEvent(
                    "Главный экран",
                    "main_popular: Переход на оформление заявки по популярной услуге",
                    newKppRequestModel.service?.name
                )

                "SOURCE_NEWS" -> AnalyticsHelper.sendEvent(
                    "Меню 'Новости'",
                    "news_additional: Переход к оформлению заявки по ДУ",
                    newKppRequestModel.service?.name
                )
            }
        }
    }

    private fun sendOrderRequestToGA() {
        val price = newKppRequestModel.service?.price
        // Any price above 0 picks the paid category, and a price of 0f picks the free one.
        val category =
            if (newKppRequestModel.service?.price!! > 0f) "service_is_free: Оформлена заявка на платную услугу" else "service_is_free: Оформлена заявка на бесплатную услугу"
        AnalyticsHelper.sendEvent(
            "Каталог услуг",
            category,
            newKppRequestModel.service?.name
        )

        // The same four sources as sendOpenRequestToGA, each with its own order event.
        if (!TextUtils.isEmpty(source)) {
            when (source) {
                "SOURCE_SERVICES_LIST" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_catalog: Оформление услуги из каталога",
                    newKppRequestModel.service?.name
                )

                "SOURCE_SEARCH" -> AnalyticsHelper.sendEvent(
                    "Каталог услуг",
                    "service_search: Оформление услуги из поиска",
                    newKppRequestModel.service?.name
                )

                "SOURCE_MAIN" -> AnalyticsHelper.sendEvent(
                    "Главный экран",
                    "main_popular: Оформление популярной услуги",
                    newKppRequestModel.service?.name
                )

                "SOURCE_NEWS" -> AnalyticsHelper.sendEvent(
                    "Меню 'Новости'",
                    "news_additional: Оформлена заявка по ДУ",
                    newKppRequestModel.service?.name
                )
            }
        }
    }

    /**
     * Inside intent, this is the intent's receiver, so the call goes to a function of that name on
     * it, not back to this method.
     */
    override fun showButtonListDialog(list: List<ButtonListDialogItem>) {
        intent {
            this.showButtonListDialog(list)
        }
    }

    override fun hideButtonListDialog() {
        intent {
            hideButtonListDialogIntent()
        }
    }

    fun showAddressSelector() {
        intent {
            reduce(ShowAddressSelectorReducer(this@NewKppCreateRequestViewModel))
        }
    }

    fun hideAddressSelector() {
        intent {
            // As in showButtonListDialog, the call resolves on the intent's receiver, not on this
            // method.
            this.hideAddressSelector()
        }
    }

    /**
     * Updates the field and the model's item but leaves cachedConfigurationItem as it is.
     */
    fun setSelectedAddress(selectedAddress: AddressForService) {
        this.selectedAddress = selectedAddress
        newKppRequestModel.item = selectedAddress.toConfigurationItem()
        intent {
            reduce(SetSelectedAddressReducer(this@NewKppCreateRequestViewModel, selectedAddress))
        }
    }

    /**
     * No events are handled. All input arrives through the public methods above.
     */
    override fun onEvent(event: NewKppCreateRequestEvent) {}

}
