/*
 * Runs the new-request screen. It gathers a service, an address, an optional date and time slot,
 * photos, documents, dynamic field values and an optional contact person, and submits them as one
 * Request. Loading is a chain of callbacks that init starts: addresses, then properties, then user
 * info, then the service, and then time slots when the service uses a calendar. Each step starts
 * only from the previous step's success callback, so any failure stops the chain. Screen state
 * lives in an Orbit container and changes only inside intent blocks. User actions update both the
 * cached fields here and the newRequest object that sendRequest validates and submits.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import android.Manifest
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.toMutableStateList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens.requests.new_request.DatePickerDialogHelper
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.domain.models.Properties
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.domain.interactor.ButtonListDialogViewModelOperations
import ru.velrefen.modern.domain.usecase.SetPhoneNumberUseCase
import ru.velrefen.modern.domain.usecase.requests.ValidateContactPersonPhoneUseCase
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase
import ru.velrefen.modern.domain.usecase.services.GetServiceNameUiTextUseCase
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase
import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.components.dialogs.button_list_dialog.ButtonListDialogItem
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel
import ru.velrefen.utils.PermissionsChecker
import ru.velrefen.utils.toConfigurationItem
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.viewmodel.container

/**
 * Implements ButtonListDialogViewModelOperations, so the shared button-list dialog's show and hide
 * calls and its error dialog are served by this view model. BaseComposeViewModel supplies
 * navController and handleError, which the load callbacks depend on.
 */
@HiltViewModel
class NewRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val serviceModel: ServiceModelOperations,
    private val requestModel: RequestModelOperations,
    private val userModel: UserModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val reviewUseCase: ReviewUseCase,
    private val propertiesModel: PropertiesModelOperations,
    val orderButtonEnabledUseCase: OrderButtonEnabledUseCase,
    private val validateContactPersonPhoneUseCase: ValidateContactPersonPhoneUseCase,
    private val setPhoneNumberUseCase: SetPhoneNumberUseCase,
    val orderButtonVisibleUseCase: OrderButtonVisibleUseCase,
    val getServiceNameUiTextUseCase: GetServiceNameUiTextUseCase,
    loginModel: LoginModelOperations
) : BaseComposeViewModel<NewRequestEvent>(loginModel), ContainerHost<NewRequestState, NewRequestSideEffect>,
    ButtonListDialogViewModelOperations {

    /**
     * Builds the container from a default NewRequestState and the SavedStateHandle, so Orbit saves
     * the screen state there and restores it from there.
     */
    override val container: Container<NewRequestState, NewRequestSideEffect> =
        container(NewRequestState(), savedStateHandle)

    private var cachedProperties: Properties? = null
    /**
     * Set only after createRequest succeeds. It is -1L when the response carries no id.
     */
    internal var cachedRequestId: Long? = null
    /**
     * Starts as the id passed to init. A negative value selects the name-based system service
     * lookup, and that lookup then replaces the value with the real service id.
     */
    private var cachedServiceId: Long? = null
    internal var cachedService: Service? = null
    private var cachedSystemServiceName: String? = null
    /**
     * The value -1 means no count was supplied. Price calculations treat null or -1 as 1, so with
     * a price of 150.0 and a count of -1 the shown price is 150.0.
     */
    internal var cachedServiceProductCount: Int? = null
    /**
     * Selected day and time are seeded by init, defaulted in setTimeSlotFragment, and replaced by
     * onDateSelected and onTimeSelected. sendRequest reads them to build the slot reservation.
     */
    internal var cachedSelectedDatesTimeSlot: DatesTimeSlot? = null
    internal var cachedSelectedTimeSlot: TimeSlot? = null
    /**
     * Stays null until loadTimeSlots succeeds. While it is null, showDateSlotSelector opens no
     * picker.
     */
    private var cachedDateTimeSlotList: List<DatesTimeSlot>? = null
    private var cachedDateSlotStringsList: List<String> = emptyList()
    /**
     * Holds the "from - to" labels for the currently selected day only. It is rebuilt whenever the
     * selected day changes.
     */
    internal var cachedTimeSlotStringsList: List<String> = emptyList()
    /**
     * Kept apart from newRequest and copied into it only in sendRequest.
     */
    internal var description: String = ""
    /**
     * A single Request is filled in across the whole screen lifetime. A retried sendRequest reuses
     * it rather than building a new one.
     */
    private val newRequest = Request()
    /**
     * Remembers files already added to newRequest. When sendRequest runs again after a failed
     * validation, Set.add returns false for these files and they are not attached a second time.
     */
    private val attachedToRequest = mutableSetOf<AttachedFile>()
    /**
     * Compose snapshot lists, so changes made here are observable by Compose. Photos and documents
     * together are capped at MAX_FILE_COUNT.
     */
    internal var photoList: MutableList<AttachedFile> = emptyList<AttachedFile>().toMutableStateList()
    internal var documentList: MutableList<AttachedFile> = emptyList<AttachedFile>().toMutableStateList()
    /**
     * Filled from the service's dynamic fields and re-sorted by dynamicField.order after every
     * change. sendRequest assigns the list itself to newRequest.dynamicFields.
     */
    internal var dynamicFieldList: MutableList<ObjectDynamicField> = emptyList<ObjectDynamicField>().toMutableStateList()

    internal var cachedAddressesForService: List<AddressForService>? = null
    /**
     * The address newRequest.item is built from. It is null when the service has no addresses.
     */
    internal var selectedAddress: AddressForService? = null

    internal var cachedUserInfo: UserInfo? = null

    /**
     * Only stores the arguments and starts the load chain with the address request. The
     * navController passed here is what the error handlers and the post-submit navigation use to
     * pop back. Passing null turns those pops into no-ops.
     */
    fun init(
        serviceId: Long,
        serviceProductCount: Int,
        systemServiceName: String? = null,
        selectedDatesTimeSlot: DatesTimeSlot?,
        selectedTimeSlot: TimeSlot?,
        selectedConfigurationItem: Long?,
        navController: NavHostController? = null
    ) {
        this.navController = navController
        this.cachedServiceId = serviceId
        this.cachedSystemServiceName = systemServiceName
        this.cachedServiceProductCount = serviceProductCount
        this.cachedSelectedDatesTimeSlot = selectedDatesTimeSlot
        this.cachedSelectedTimeSlot = selectedTimeSlot
        // Addresses load first because their success callback is what starts loadProperties and
        // the rest of the chain.
        loadAddressForService(selectedConfigurationItem)
    }

    private fun loadProperties() {
        // A null Properties result turns the contact person off: isReceiverAvailable becomes false
        // and newRequest.showContactPerson becomes false.
        propertiesModel.getProperties({ properties: Properties? ->
            this.cachedProperties = properties
            val showContactPerson = properties?.isContactPersonActive ?: false
            this.newRequest.showContactPerson = showContactPerson
            intent {
                reduce {
                    state.copy(
                        receiverFragmentState = state.receiverFragmentState.copy(
                            isReceiverAvailable = showContactPerson
                        )
                    )
                }
            }
            // The next step runs only from this success callback.
            loadUser()
        }) { errorModel ->
            handleError(errorModel!!, onLogout = {
                LoadPropertiesLogoutAction(this@NewRequestViewModel)()
            }, onError = {
                navController?.popBackStack()
            })
        }
    }

    private fun loadUser() {
        // User info is fetched once per view model. Later calls go straight to loadService.
        if (cachedUserInfo == null) {
            userModel.getUserInfo({ userInfo ->
                cachedUserInfo = userInfo
                intent {
                    // Posted before loadService starts, so the debtor state is updated from the
                    // freshly cached user info.
                    updateDebtorState(this@NewRequestViewModel)
                }
                loadService()
            }, { errorModel ->
                handleError(errorModel, onLogout = {
                    launchLogoutAfterUserLoad()
                }, onError = {
                    navController?.popBackStack()
                })
            })
        } else {
            loadService()
        }
    }

    private fun loadService() {
        intent {
            // This reducer is posted even when cachedServiceId is null. In that case neither
            // service request is made, and the chain ends here.
            reduce(LoadServiceReducer)
        }
        cachedServiceId?.let { serviceId ->
            // A negative id marks a system service that is looked up by name
            if (serviceId < 0) {
                loadSystemServiceInfo()
            } else {
                loadServiceFullInfo(serviceId)
            }
        }
    }

    private fun loadSystemServiceInfo() {
        // Looks the service up by cachedSystemServiceName, not by id.
        serviceModel.getSystemServiceInfo(cachedSystemServiceName, { service ->
            cachedService = service
            intent {
                reduce(LoadSystemServiceInfoReducer(this@NewRequestViewModel))
            }
            cachedServiceId = service.id
            // Unlike the full-info path, this overwrites any count given to init with the
            // service's productMinCount.
            cachedServiceProductCount = service.productMinCount
            // Fields are appended to whatever the list already holds, then sorted by their order
            // value.
            service.serviceDynamicFields?.let { dynamicFields ->
                dynamicFields.forEach { field ->
                    dynamicFieldList.add(field)
                }
            }
            dynamicFieldList.sortBy { it.dynamicField.order }
            // showRequestInfo runs before initRequest, so the price and order button are posted
            // before newRequest is filled from the service.
            showRequestInfo(service)
            initRequest(service)
        }) { errorModel ->
            handleError(errorModel!!, onLogout = {
                LoadSystemServiceInfoAction(this@NewRequestViewModel)()
            }, onError = {
                navController?.popBackStack()
            })
        }
    }

    private fun loadServiceFullInfo(serviceId: Long) {
        // Used for non-negative ids. It differs from the system path by keeping a count passed to
        // init and by pre-filling one select list.
        serviceModel.getServiceFullInfo(serviceId, {service ->
            cachedService = service
            intent {
                reduce(LoadServiceFullInfoReducer(this@NewRequestViewModel))
            }
            // -1 means no count was passed, so the service minimum is used
            cachedServiceProductCount = if (cachedServiceProductCount == -1) service.productMinCount else cachedServiceProductCount
            service.serviceDynamicFields?.let { dynamicFields ->
                dynamicFields.forEach { field ->
                    dynamicFieldList.add(field)
                }
            }
            dynamicFieldList.sortBy { it.dynamicField.order }
            // Only the first SELECT_LIST field, by order, gets a default value: its first option,
            // converted to a string.
            dynamicFieldList.firstOrNull {
                it.dynamicField.type?.equals("SELECT_LIST") == true
            }?.let {
                it.value = it.valuesForSelect?.get(0)?.toString()
            }
            showRequestInfo(service)
            initRequest(service)
        }) { errorModel ->
            handleError(errorModel!!, onLogout = {
                LoadServiceFullInfoAction(this@NewRequestViewModel)()
            }, onError = {
                navController?.popBackStack()
            })
        }
    }

    private fun showRequestInfo(service: Service) {
        // Starts the slot request, when the service has a calendar, in parallel with posting the
        // order info. The slot result arrives later through its own callback.
        initTimeSlotFragment(service)
        val serviceFastCreation = service.isFastTicketCreation
        // The same null or -1 to 1 rule is used in onProductValueCounterChanged and sendRequest.
        // For example, a price of 200.0 with a count of 3 gives a finalPrice of 600.0.
        val productCount = if (cachedServiceProductCount == null || cachedServiceProductCount == -1) 1 else cachedServiceProductCount
        val finalPrice = service.price.times(productCount ?: 0)
        intent {
            // All three reducers run inside one intent, in this order.
            reduce(DynamicFieldListReducer(this@NewRequestViewModel))
            reduce(ShowRequestInfoOrderReducer(service, this@NewRequestViewModel, serviceFastCreation, finalPrice))
            reduce(ShowRequestInfoDescriptionReducer(this@NewRequestViewModel))
        }
    }

    private fun initTimeSlotFragment(service: Service) {
        // Services without a calendar get the time slot part of the state reset instead of a
        // network call.
        if (service.isWithCalendar) {
            loadTimeSlots(serviceId = service.id) { datesTimeSlotList ->
                setTimeSlotFragment(datesTimeSlotList)
            }
        } else {
            intent {
                reduce(ResetTimeSlotFragmentReducer)
            }
        }
    }

    private fun setTimeSlotFragment(datesTimeSlotList: List<DatesTimeSlot>) {
        // Values passed to init win; otherwise the first date and its first time are used. An
        // empty slot list leaves them unset.
        cachedSelectedDatesTimeSlot = cachedSelectedDatesTimeSlot ?: datesTimeSlotList.firstOrNull()
        cachedSelectedTimeSlot = cachedSelectedTimeSlot ?: datesTimeSlotList.firstOrNull()?.times?.get(0)

        // Days with a null date are dropped from the day labels.
        cachedDateSlotStringsList = datesTimeSlotList.mapNotNull { dateTimeSlot -> dateTimeSlot.date }
        // Labels are built from the selected day's slots only, as "from - to", for example "10:00
        // - 12:00".
        cachedTimeSlotStringsList = cachedSelectedDatesTimeSlot?.times?.map { timeSlot ->
            "${timeSlot.from} - ${timeSlot.to}"
        }.orEmpty()

        val selectedDate = cachedSelectedDatesTimeSlot?.date ?: datesTimeSlotList.firstOrNull()?.date
        val selectedTimeSlot = getTimeSlotString(cachedSelectedTimeSlot)
        intent {
            // An empty date string is posted when neither a selected day nor any slot day exists.
            reduce(TimeSlotReducer(selectedDate ?: "", selectedTimeSlot))
        }
    }

    private fun loadAddressForService(selectedConfigurationItem: Long?) {
        // Passes cachedServiceId, so init must store the id before calling this.
        configurationItemInfoModel.loadAddressesForService(cachedServiceId, { addresses ->
            val address = addresses.find { it.toConfigurationItem().id == selectedConfigurationItem } ?: addresses.firstOrNull()
            selectedAddress = address
            newRequest.item = address?.toConfigurationItem()
            cachedAddressesForService = addresses
            intent {
                setAddressLoaded(this@NewRequestViewModel)
            }
            // The chain continues only on success. The error branch below marks the addresses as
            // loaded but does not call loadProperties.
            loadProperties()
        }) { errorModel ->
            intent {
                // Marking the addresses loaded before handling the error ends the address loading
                // state even on failure.
                setAddressLoaded(this@NewRequestViewModel)
            }
            handleError(errorModel, onLogout = {
                LoadAddressLogout(this@NewRequestViewModel)()
            }, onError = {
                navController?.popBackStack()
            })
        }
    }

    /**
     * Copies the service into newRequest and builds its dynamic fields from the service. The
     * validation result is not used here.
     */
    private fun initRequest(service: Service) {
        newRequest.subject = service.name
        newRequest.service = service
        newRequest.serviceId = service.id
        newRequest.serviceName = service.name
        newRequest.price = service.price
        newRequest.createDynamicFieldsFromService()
        newRequest.validateRequestDynamicFields()
        newRequest.item = selectedAddress?.toConfigurationItem()
        // A missing count is stored as -1. sendRequest later raises any count of zero or less to
        // 1.
        newRequest.setServiceProductCount(cachedServiceProductCount ?: -1)
    }

    fun setDescription(text: String) {
        description = text
    }

    fun addPhoto(attachedPhotoList: List<Uri>) {
        // The limit is checked once for the whole batch. If photos plus documents already number
        // MAX_FILE_COUNT, nothing is added and an error title is posted instead.
        if (photoList.size + documentList.size >= MAX_FILE_COUNT) {
            val errorTitle = App.context.getString(R.string.select_picture_error)
            intent {
                reduce(AddPhotoErrorReducer(errorTitle))
            }
            return
        }
        for (data in attachedPhotoList) {
            val date = Calendar.getInstance().time
            val attachedFile = AttachedFile(data)
            // Each file gets a generated name, and the same name is used as its value. The date is
            // the current time, formatted.
            attachedFile.fileName = StringsHelper.generateRandomFileName(App.context, attachedFile.uri)
            attachedFile.value = attachedFile.fileName
            attachedFile.date = DatesHelper.getFormattedDate(date)
            photoList.add(attachedFile)
        }
        intent {
            reduce(AddPhotoListReducer(this@NewRequestViewModel))
        }
    }

    fun removePhoto(uri: Uri) {
        (photoList as MutableCollection<AttachedFile?>).remove(photoList.find { it.uri == uri })
        intent {
            reduce(RemovePhotoReducer(this@NewRequestViewModel))
        }
    }

    fun addDocument(uri: Uri) {
        // The same combined photo and document limit as addPhoto, applied to a single document.
        if (photoList.size + documentList.size >= MAX_FILE_COUNT) {
            val errorTitle = App.context.getString(R.string.select_picture_error)
            intent {
                reduce(AddDocumentErrorReducer(errorTitle))
            }
            return
        }
        val date = Calendar.getInstance().time
        val attachedFile = AttachedFile(uri)
        attachedFile.fileName = StringsHelper.generateRandomFileName(App.context, attachedFile.uri)
        attachedFile.value = attachedFile.fileName
        attachedFile.date = DatesHelper.getFormattedDate(date)
        documentList.add(attachedFile)
        intent {
            reduce(AddDocumentListReducer(this@NewRequestViewModel))
        }
    }

    fun removeDocument(uri: Uri) {
        (documentList as MutableCollection<AttachedFile?>).remove(documentList.find { it.uri == uri })
        intent {
            reduce(RemoveDocumentReducer(this@NewRequestViewModel))
        }
    }

    /**
     * The index is the dynamic field id, not a position in the list. An unknown id returns without
     * any change.
     */
    fun setDynamicField(index: Long, newValue: String? = null, date: Date? = null) {
        val field = dynamicFieldList.find { it.dynamicField.id == index } ?: return
        // The edit is made on a copy that replaces the original in the list. The list is then
        // re-sorted so it stays ordered by dynamicField.order.
        val dynamicField = field.copy()
        when (dynamicField.dynamicField.type) {
            "FILE" -> {
                // For FILE fields, newValue is a Uri string. Images and other files go to
                // different setters on the field.
                newValue?.let {
                    val date = Calendar.getInstance().time
                    val attachedFile = AttachedFile(Uri.parse(newValue))
                    attachedFile.fileName = StringsHelper.generateRandomFileName(App.context, attachedFile.uri)
                    attachedFile.value = attachedFile.fileName
                    attachedFile.date = DatesHelper.getFormattedDate(date)
                    if (attachedFile.isImage) {
                        dynamicField.setAttachedPhotoFile(attachedFile)
                    } else {
                        dynamicField.setAttachedOtherFile(attachedFile)
                    }
                }
            }
            "DATE" -> {
                date?.let {
                    val calendar: Calendar = Calendar.getInstance()
                    // Calendar.MONTH is zero-based, so for 5 March the value passed to
                    // setDateValue is year, 2, 5.
                    calendar.setTime(it)
                    dynamicField.setDateValue(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }
            }
            "TIME" -> {
                date?.let {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTime(it)
                    dynamicField.setTimeValue(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                }
            }
            "DATETIME" -> {
                date?.let {
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.setTime(it)
                    dynamicField.setDateTimeValue(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE)
                    )
                }
            }
            else -> {
                // Any other type takes newValue as text. A null newValue, or a null date in the
                // cases above, leaves the value unchanged, but the field is still processed and
                // re-inserted.
                newValue?.let {
                    dynamicField.setValue(it)
                }
            }
        }
        dynamicField.processDynamicField()
        dynamicFieldList.remove(field)
        dynamicFieldList.add(dynamicField)
        dynamicFieldList.sortBy { it.dynamicField.order }
        intent {
            reduce(DynamicFieldListReducer(this@NewRequestViewModel))
        }
    }

    fun resetDynamicField(index: Long) {
        // Restores the field by putting back the matching field from cachedService. If
        // cachedService is null, the field is only removed.
        val field = dynamicFieldList.find { it.dynamicField.id == index } ?: return
        dynamicFieldList.remove(field)
        cachedService?.serviceDynamicFields?.filter { it.dynamicField.id == index }?.forEach { field ->
            dynamicFieldList.add(field)
        }
        dynamicFieldList.sortBy { it.dynamicField.order }
        intent { reduce(DynamicFieldListReducer(this@NewRequestViewModel)) }
    }

    fun onProductValueCounterChanged(itemCount: Int) {
        // Both the cached count and the request count follow the counter at once. Only the order
        // button state reacts here.
        cachedServiceProductCount = itemCount
        newRequest.setServiceProductCount(itemCount)
        cachedService?.let { service ->
            val serviceFastCreation = service.isFastTicketCreation
            val productCount = if (cachedServiceProductCount == null || cachedServiceProductCount == -1) 1 else cachedServiceProductCount
            val finalPrice = service.price * (productCount ?: 0)
            // No range check is made when productMinCount is -1. For example, with a minimum of 1
            // and a maximum of 10, a count of 12 or 0 sets hasError.
            val hasError = service.productMinCount != -1 && (itemCount > service.productMaxCount || itemCount < service.productMinCount)
            intent {
                reduce { reduceOrderButton(this@NewRequestViewModel, serviceFastCreation, finalPrice, hasError) }
            }
        }
    }

    /**
     * Checks run in this order: quantity range, count default, slot reservation, contact person,
     * attachments, dynamic fields. Any failing check posts its own state and returns before
     * createRequest.
     */
    fun sendRequest() {
        intent {
            reduce(SendRequestLoadingReducer)
        }
        newRequest.serviceId = cachedServiceId
        newRequest.description = description
        newRequest.dynamicFields = dynamicFieldList
        // With a minimum of 2 and a maximum of 5, a count of 6 shows an error naming 2 and 5 and
        // stops. The check is skipped when no service is loaded or productMinCount is -1.
        if (cachedService != null && cachedService?.productMinCount != -1 && (newRequest.getServiceProductCount() < cachedService?.productMinCount ?: 0 || newRequest.getServiceProductCount() > cachedService?.productMaxCount ?: 0)) {
            showError(App.context.getString(R.string.request_quantity_error, cachedService?.productMinCount, cachedService?.productMaxCount))
            return
        }
        // A count of -1 left by initRequest, or 0, is sent as 1.
        if (newRequest.getServiceProductCount() <= 0) {
            newRequest.setServiceProductCount(1)
        }
        // A reservation is attached only for calendar services, and only when a day and both ends
        // of the time are known. Otherwise the request is sent without one.
        if (newRequest.service.isWithCalendar && cachedSelectedTimeSlot != null) {
            val timeSlot = TimeSlot(cachedSelectedTimeSlot?.from, cachedSelectedTimeSlot?.to)
            if (cachedSelectedDatesTimeSlot != null && timeSlot.from != null && timeSlot.to != null) {
                newRequest.slotReservationForm = DateRequest(cachedSelectedDatesTimeSlot?.date, timeSlot.from, timeSlot.to)
            }
        }
        // The contact person is required only while the receiver toggle is on. The name must not
        // be blank, and the phone must pass the validation use case.
        if (container.stateFlow.value.receiverFragmentState.isReceiverShown) {
            val isEnterValidContact = !newRequest.contactPersonName.isNullOrBlank()
            val isEnterValidPhoneNumber = validateContactPersonPhoneUseCase(newRequest.contactPersonPhone)
            if (!isEnterValidContact || !isEnterValidPhoneNumber) {
                // Recomputes the price so the contact validity reducer can redraw the order button
                // with it.
                val productCount = if (cachedServiceProductCount == null || cachedServiceProductCount == -1) 1 else cachedServiceProductCount
                val finalPrice = cachedService?.price?.times(productCount ?: 0) ?: 0f
                intent {
                    reduceContactPersonValidity(isEnterValidContact, isEnterValidPhoneNumber, this@NewRequestViewModel, finalPrice)
                }
                return
            }
        }
        // Files attached on an earlier attempt are skipped through attachedToRequest.
        if (photoList.isNotEmpty()) {
            photoList.forEach { photo ->
                if (attachedToRequest.add(photo)) newRequest.addPhoto(photo)
            }
        }
        if (documentList.isNotEmpty()) {
            documentList.forEach { document ->
                if (attachedToRequest.add(document)) newRequest.addFile(document)
            }
        }
        // Dynamic field validation runs last. When it fails, the order button is re-enabled with
        // the current price and the fields are redrawn, unless no service is cached.
        if (newRequest.validateRequestDynamicFields()) {
            createRequest()
        } else {
            intent {
                cachedService?.let { service ->
                    val serviceFastCreation = service.isFastTicketCreation
                    val productCount = if (cachedServiceProductCount == null || cachedServiceProductCount == -1) 1 else cachedServiceProductCount
                    val finalPrice = service.price * (productCount ?: 0)
                    reduce(SubmitReadyReducer(this@NewRequestViewModel, serviceFastCreation, finalPrice))
                    reduce(DynamicFieldListReducer(this@NewRequestViewModel))
                }
            }
        }
    }

    private fun createRequest() {
        // On an error, onError hides the error dialog rather than leaving the screen.
        requestModel.createRequest(newRequest, { requestId: Request? ->
            val requestIdValue = requestId?.id ?: -1L
            this.cachedRequestId = requestIdValue
            intent {
                reduce(CreateRequestSuccessReducer(requestIdValue))
            }
        }) { errorModel ->
            handleError(errorModel, onLogout = {
                CreateRequestLogoutAction(this@NewRequestViewModel)()
            }, onError = {
                hideErrorDialog()
            })
        }
    }

    fun launchReviewFlow(activity: FragmentActivity, needToOpenRequest: Boolean?) {
        // Both a completed review and a cancelled one go to hideSuccessDialog. A null
        // needToOpenRequest counts as false.
        reviewUseCase.getRequestReview().invoke(
            activity = activity,
            onSuccess = {
                hideSuccessDialog(needToOpenRequest == true)
            },
            onCancel = {
                hideSuccessDialog(needToOpenRequest == true)
            }
        ) { errorModel ->
            handleError(errorModel!!, onLogout = {
                ReviewFlowLogout(this@NewRequestViewModel)()
            }, onError = {
                hideErrorDialog()
            })
        }
    }

    /**
     * Decides between asking for a review and navigating away. The first prompt appears once
     * askToReviewDate has passed and it has not been shown yet. The additional prompt uses its own
     * date and its own flag.
     */
    fun hideSuccessDialog(needToOpenRequest: Boolean) {
        val localRepository = LocalRepository.getInstance()
        val appReviewDialogShown = localRepository.isAppReviewDialogShown
        val additionalAppReviewDialogShown = localRepository.isAdditionalAppReviewDialogShown
        val showReviewDialog = Calendar.getInstance().time.after(Date(localRepository.askToReviewDate))
        val additionalShowReviewDialog = Calendar.getInstance().time.after(Date(localRepository.askToAdditionalReviewDate))
        intent {
            reduce(HideSuccessDialogReducer)
        }
        // Kotlin's && binds tighter than ||, so this reads as (first prompt due and not shown) or
        // (additional prompt due and not shown).
        if (showReviewDialog && !appReviewDialogShown || additionalShowReviewDialog && !additionalAppReviewDialogShown) {
            showReviewDialog(localRepository, needToOpenRequest)
        } else {
            // Without a review prompt, the user is taken to the created request or popped back to
            // the previous screen.
            if (needToOpenRequest) {
                intent {
                    OpenRequestScreenAction(this)
                }
            } else {
                navController?.popBackStack()
            }
        }
    }

    private fun showReviewDialog(localRepository: LocalRepository, needToOpenRequest: Boolean) {
        intent {
            reduce(ShowReviewDialogReducer(needToOpenRequest))
        }
        // Only one flag is set per call: the first prompt's flag while it is still false,
        // otherwise the additional prompt's flag.
        if (!localRepository.isAppReviewDialogShown) {
            localRepository.isAppReviewDialogShown = true
        } else {
            localRepository.isAdditionalAppReviewDialogShown = true
        }
    }

    fun hideReviewDialog(activity: FragmentActivity) {
        intent {
            reduce(HideReviewDialogReducer)
        }
        // Closes the screen through the activity's back dispatcher after the dialog is hidden.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    override fun hideErrorDialog() {
        intent {
            reduce(HideErrorDialogReducer)
        }
    }

    private fun showError(message: String) {
        intent {
            reduce(ShowErrorReducer(message))
        }
    }

    fun showDateSlotSelector(activity: FragmentActivity) {
        // The picker receives the cached slot days. Its result goes to onDateSelected.
        cachedDateTimeSlotList?.let {
            DatePickerDialogHelper.showDatePicker(
                activity,
                it
            ) { _, year, monthOfYear, dayOfMonth ->
                onDateSelected(year, monthOfYear, dayOfMonth)
            }
        }
    }

    fun showTimeSlotSelector() {
        intent {
            reduce(ShowTimeSlotSelectorReducer(this@NewRequestViewModel))
        }
    }

    fun hideTimeSlotSelector() {
        intent {
            reduce(HideTimeSlotSelectorReducer)
        }
    }

    fun showAddressSelector() {
        intent {
            reduce(AddressSelectorVisibleReducer(this@NewRequestViewModel))
        }
    }

    fun hideAddressSelector() {
        intent {
            reduce(HideAddressSelectorReducer)
        }
    }

    fun setSelectedAddress(selectedAddress: AddressForService) {
        this.selectedAddress = selectedAddress
        newRequest.item = selectedAddress.toConfigurationItem()
        intent {
            // Both reducers run inside one intent, so the selector closes right after the new
            // address is posted.
            reduce(AddressSelectedReducer(this@NewRequestViewModel, selectedAddress))
            reduce(HideAddressSelectorReducer)
        }
    }

    private fun loadTimeSlots(serviceId: Long, onSuccess: (List<DatesTimeSlot>) -> Unit) {
        val startCalendar = java.util.Calendar.getInstance()
        // Slots are requested from today to six months ahead. Both bounds are formatted by
        // DatesHelper.getDateForRequestDetail.
        val finishCalendar = java.util.Calendar.getInstance().also { it.add(java.util.Calendar.MONTH, 6) }
        serviceModel.getTimeSlots(
            serviceId,
            DatesHelper.getDateForRequestDetail(startCalendar.time),
            DatesHelper.getDateForRequestDetail(finishCalendar.time),
            { datesTimeSlotList ->
                cachedDateTimeSlotList = datesTimeSlotList
                onSuccess(datesTimeSlotList)
            }
        ) { errorModel ->
            intent {
                reduce(LoadTimeSlotsReducer)
            }
            // A 401 posts Logout; any other error closes the screen.
            handleError(errorModel, onLogout = {
                launchLogoutFromTimeSlots()
            }, onError =  {
                navController?.popBackStack()
            })
        }
    }

    /**
     * Builds the same "from - to" label used in the label list. A null slot or null ends are
     * rendered as the text "null".
     */
    internal fun getTimeSlotString(timeSlot: TimeSlot?): String {
        return "${timeSlot?.from} - ${timeSlot?.to}"
    }

    private fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar: Calendar = Calendar.getInstance()
        // The picker's month is zero-based, like Calendar.set, so the values can be passed
        // straight through.
        calendar.set(year, monthOfYear, dayOfMonth)
        val formattedDateStrId = DatesHelper.getFormattedServerDate(calendar.time)
        // The chosen day is matched by its server-formatted date string. With no match, the
        // selected day, the selected time and the labels become null or empty.
        cachedSelectedDatesTimeSlot = cachedDateTimeSlotList?.find {
            it.date.equals(formattedDateStrId)
        }
        // Picking a day always resets the time to that day's first slot.
        cachedSelectedTimeSlot = cachedSelectedDatesTimeSlot?.times?.get(0)
        cachedTimeSlotStringsList = cachedSelectedDatesTimeSlot?.times?.map { timeSlot ->
            "${timeSlot.from} - ${timeSlot.to}"
        }.orEmpty()
        intent {
            reduce { reduceSelectedDate(formattedDateStrId, this@NewRequestViewModel) }
        }
    }

    fun onTimeSelected(timeSlot: String) {
        // The label picked from cachedTimeSlotStringsList is parsed back into a TimeSlot, so that
        // label format and StringsHelper.getTimeSlotFromString must agree.
        cachedSelectedTimeSlot = StringsHelper.getTimeSlotFromString(timeSlot)
        intent {
            reduce { reduceTimeSlot(this@NewRequestViewModel, timeSlot) }
            reduce(HideTimeSlotSelectorReducer)
        }
    }

    fun onReceiverToggleClicked(newValue: Boolean) {
        intent {
            reduce {
                // Only the visibility flag changes. sendRequest reads it to decide whether the
                // contact person is validated.
                state.copy(
                    receiverFragmentState = state.receiverFragmentState.copy(isReceiverShown = newValue)
                )
            }
        }
    }

    fun setContactPersonName(newValue: String) {
        // Each edit clears the name error that sendRequest may have set.
        newRequest.contactPersonName = newValue
        intent {
            reduce {
                state.copy(
                    receiverFragmentState = state.receiverFragmentState.copy(isNameError = false)
                )
            }
        }
    }

    fun setContactPersonPhone(newValue: String) {
        // The phone is stored in the form returned by setPhoneNumberUseCase, and that stored value
        // is what sendRequest validates.
        newRequest.contactPersonPhone = setPhoneNumberUseCase(newValue)
        intent {
            reduce {
                state.copy(
                    receiverFragmentState = state.receiverFragmentState.copy(isPhoneError = false)
                )
            }
        }
    }

    fun showImagePicker(activity: FragmentActivity) {
        checkGalleryAndCameraPermissions(activity)
    }

    fun showCamera() {
        intent {
            postSideEffect(NewRequestSideEffect.ShowCamera)
        }
    }

    fun openImagePicker() {
        // Passes how many files may still be added. For example, with 2 photos and 1 document, 5 -
        // 3 = 2.
        val photoCount = MAX_FILE_COUNT - (photoList.size + documentList.size)
        intent {
            openImagePicker(photoCount)
        }
    }

    private fun checkGalleryAndCameraPermissions(activity: FragmentActivity) {
        // If any listed permission is denied, the permissions screen opens. Otherwise a dialog
        // offers item 0, the gallery, and item 1, the camera.
        if (PermissionsChecker(activity.applicationContext).permissionsDenied(permissionsList)) {
            openPermissionsActivity()
        } else {
            showButtonListDialog(
                listOf(
                    ButtonListDialogItem(
                        0,
                        App.context
                            .getString(R.string.button_list_pick_from_gallery)
                    ),
                    ButtonListDialogItem(
                        1,
                        App.context.getString(R.string.button_list_take_photo)
                    )
                )
            )
        }
    }

    private fun openPermissionsActivity() {
        intent {
            postSideEffect(
                NewRequestSideEffect.OpenPermissionsActivity(
                    permissionsList,
                    R.string.permissions_string_camera_and_storage_help_text
                )
            )
        }
    }

    private val permissionsList: Array<String>
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }

    override fun showButtonListDialog(list: List<ButtonListDialogItem>) {
        intent {
            reduce(ShowButtonListDialogReducer(list))
        }
    }

    override fun hideButtonListDialog() {
        intent {
            reduce(HideButtonListDialogReducer)
        }
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent {
            showErrorDialogSuspend(errorModel)
        }
    }

    override fun onEvent(event: NewRequestEvent) {
    }

    companion object {
        /**
         * Combined limit for photos and documents. Files set on FILE dynamic fields are stored on
         * the field and do not count toward it.
         */
        const val MAX_FILE_COUNT = 5
    }
}
