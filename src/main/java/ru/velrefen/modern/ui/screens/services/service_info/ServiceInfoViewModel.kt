/*
 * Drives a service details screen. The screen loads user info first, then the configuration item,
 * then the service, and for calendar services the time slots for the next six months, with each
 * step started from the previous step's success callback. Results are kept in mutable fields, so a
 * repeated onTakeView skips steps that already succeeded, and the order handlers read those
 * caches. Screen state changes through Orbit reduce calls with reducer objects, while navigation
 * and payment go out as side effects. Each failed step goes to handleError with its own logout
 * action and error action.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import java.util.ArrayList
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DateRequest
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.domain.models.FastTicketResponse
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.TimeSlot
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.helpers.analytics.AppEvent
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase
import ru.velrefen.modern.domain.usecase.services.OrderButtonVisibleUseCase
import ru.velrefen.modern.helpers.DatesHelper
import ru.velrefen.modern.ui.screens.base.BaseComposeViewModel

/**
 * Combines the Orbit container with the caches for one screen. loginModel is passed only to the
 * base class, and the two use cases decide whether the order button is shown and whether it is
 * enabled.
 */
@HiltViewModel
class ServiceInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    loginModel: LoginModelOperations,
    private val userModel: UserModelOperations,
    private val requestModel: RequestModelOperations,
    private val configurationItemInfoModel: ConfigurationItemInfoModelOperations,
    private val serviceModel: ServiceModelOperations,
    val orderButtonEnabledUseCase: OrderButtonEnabledUseCase,
    private val orderButtonVisibleUseCase: OrderButtonVisibleUseCase,
) : BaseComposeViewModel<ServiceInfoEvent>(loginModel),
    ContainerHost<ServiceInfoState, ServiceInfoSideEffect>{

    /**
     * Starts from a default ServiceInfoState and is given the SavedStateHandle, so Orbit can save
     * and restore that state.
     */
    override val container = container<ServiceInfoState, ServiceInfoSideEffect>(
        ServiceInfoState(), savedStateHandle
    )

    /**
     * Holds -1 until init stores a real id. While it is -1, loadService looks the service up by
     * systemServiceName instead.
     */
    private var serviceId: Long = -1

    /**
     * Holds the last chosen quantity. showService resets it to the service's productMinCount, and
     * getTotalPrice treats -1 as a quantity of one.
     */
    var cachedItemsCount: Int = 1

    /**
     * initRequest fills this single instance each time a service is shown; the instance is never
     * replaced.
     */
    private val newRequest: Request = Request()

    var cachedService: Service? = null

    var cachedConfigurationItem: ConfigurationItem? = null

    var cachedUserInfo: UserInfo? = null

    var selectedTimeSlot: TimeSlot? = null

    /**
     * Holds the date entries returned by getTimesSlots; setSelectedDate searches this list for the
     * picked day.
     */
    private var cachedDateTimeSlotList: List<DatesTimeSlot>? = null

    private var selectedDatesTimeSlot: DatesTimeSlot? = null

    private var source: String? = null

    private var systemServiceName: String? = null

    /**
     * Holds the id from the fast-create response; it is set only on success.
     */
    private var requestId = 0

    /**
     * Kept until onSuccessPayment uses it for navigation and then clears it.
     */
    private var createdInvoice: Invoice? = null

    /**
     * Holds the selected day and start time as one string. ticketFastCreate checks only whether it
     * is set, to decide whether to send a date.
     */
    private var timeSlot: String? = null

    private var bonusBeforePayServiceUrl: String? = null

    /**
     * When configurationItemId is null, only the arguments are stored and nothing loads until
     * onTakeView is called separately.
     */
    fun init(
        serviceId: Long,
        systemServiceName: String?,
        source: String?,
        configurationItemId: Long?,
    ) {
        this.serviceId = serviceId
        this.systemServiceName = systemServiceName
        this.source = source
        configurationItemId?.let { onTakeView(it) }
    }

    fun onTakeView(configurationItemId: Long) {
        // User info is fetched only once; later calls go straight to the configuration item step.
        if (cachedUserInfo == null) {
            intent { reduce(LoadingServiceReducer) }
            userModel.getUserInfo(onSuccess = { userInfo: UserInfo ->
                cachedUserInfo = userInfo
                loadConfigurationItems(configurationItemId)
            }, onError = { e ->
                handleError(errorModel = e,
                    onLogout = { TakeViewLogoutAction(this@ServiceInfoViewModel)() },
                    onError = { TakeViewErrorAction(this@ServiceInfoViewModel)() })
            })
        } else {
            loadConfigurationItems(configurationItemId)
        }
    }

    /**
     * The picked day is formatted with the same helper as the cached entries' date strings and
     * compared as text. If no entry matches, the selection stays as it was.
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        val newDate: String = DatesHelper.getSimple(year, month, day)
        cachedDateTimeSlotList?.forEach {
            if (it.date == newDate) {
                selectedDatesTimeSlot = it
                // The first time of a matching date, if it has any, becomes the default
                // selection.
                selectedTimeSlot = it.times?.firstOrNull()
                initCalendar(cachedDateTimeSlotList ?: ArrayList(),
                    selectedDatesTimeSlot, selectedTimeSlot)
            }
        }
    }

    fun onCreateRequestClicked(itemsCount: Int) {
        cachedItemsCount = itemsCount
        cachedService?.let {
            // A productMinCount of -1 turns off both bounds. Otherwise, with min 2 and max 5, a
            // count of 1 or 6 shows the quantity error and stops the order.
            if((it.productMinCount != -1) && (itemsCount < it.productMinCount || itemsCount > it.productMaxCount)) {
                intent { reduce(RequestQuantityErrorReducer(it)) }
                return
            }
            AnalyticsHelper.trackEvent(AppEvent.ServiceAddToCard())
            // Fast payment is checked before fast ticket creation, so a service with both flags
            // pays. Both navigation branches also need a cached configuration item, or the click
            // does nothing.
            when {
                it.isFastPayment -> ticketFastPay(itemsCount)
                it.isFastTicketCreation -> ticketFastCreate(itemsCount)
                else -> {
                    if (it.isKpp) {
                        cachedConfigurationItem?.let {
                            intent {
                                // Uses the loaded service's id and falls back to the id passed to
                                // init.
                                postSideEffect(ServiceInfoSideEffect.OpenKppRequestScreenSideEffect(cachedService?.id ?: serviceId, it))
                            }
                        }
                    } else {
                        cachedConfigurationItem?.let {
                            intent {
                                postSideEffect(ServiceInfoSideEffect.OpenNewRequestScreenSideEffect(
                                    cachedService?.id ?: serviceId, it, itemsCount, selectedDatesTimeSlot, selectedTimeSlot))
                            }
                        }
                    }
                }
            }
        }
    }

    fun onProductValueCounterChanged(itemsCount: Int) {
        cachedItemsCount = itemsCount
        cachedService?.let {
            // Applies the same bounds rule as onCreateRequestClicked but only flags the error; the
            // new quantity is stored either way.
            val isError = it.productMinCount != -1 && (it.productMaxCount < itemsCount || it.productMinCount > itemsCount)
            intent { reduce(OrderButtonReducer(it, this@ServiceInfoViewModel, isError)) }
        }
    }

    fun onContractOfferClicked() {
        cachedService?.let {
            // The offer URL is opened only when the service says its contract offer link should be
            // shown.
            if(it.needsShowContractOfferLink())
                intent {
                    postSideEffect(ServiceInfoSideEffect.OpenUrlSideEffect(cachedService?.contractOfferUrl!!))
                }
        }
    }

    fun onLinkedButtonClicked(url: String) {
        intent { postSideEffect(ServiceInfoSideEffect.OpenUrlSideEffect(url)) }
    }

    fun onSuccessPayment() {
        // After a successful fast payment the invoice is opened once, and clearing it makes any
        // later call do nothing.
        if(createdInvoice != null) {
            intent {
                postSideEffect(ServiceInfoSideEffect.OpenSuccessInvoiceScreenSideEffect(createdInvoice!!.id))
                createdInvoice = null
            }
        }
    }

    fun setSelectTime(timeSlot: TimeSlot) {
        // The request time string is built from the currently selected day plus the new slot's
        // start, before the slot is stored and the state is reduced.
        initTimeSlotForRequest(timeSlot)
        selectedTimeSlot = timeSlot
        intent { reduce(SelectTimeReducer(this@ServiceInfoViewModel)) }
    }

    /**
     * Events are ignored; the screen calls the public methods directly.
     */
    override fun onEvent(event: ServiceInfoEvent) {

    }

    /**
     * Needs a cached configuration item. Calendar services send the chosen day and the from and to
     * times, and other services send an all-null DateRequest. On success, the invoice sum becomes
     * the payment balance and the invoice is stored for onSuccessPayment. The pay screen then gets
     * -1 as the configuration item id if the cached item is null.
     */
    private fun ticketFastPay(itemsCount: Int) {
        cachedItemsCount = itemsCount
        if(cachedConfigurationItem == null) return
        intent { reduce(TicketFastPayLoadingReducer) }
        sendOrderRequestToGA()
        var request = DateRequest(null, null, null)
        cachedService?.let {
            if (it.isWithCalendar) {
                request = DateRequest(
                    selectedDatesTimeSlot?.date,
                    selectedTimeSlot?.from, selectedTimeSlot?.to
                )
            }
        }
        // Sends -1 as the service id when no service is cached.
        requestModel.fastPayRequest(
            cachedService?.id ?: -1,
            itemsCount, request,
            onSuccess = { invoice: Invoice ->
                val info = PaymentInfo()
                info.serviceType = PaymentInfo.Type.INVOICE
                info.balance = invoice.sum
                createdInvoice = invoice
                cachedService?.let {
                    intent {
                        reduce(TicketFastPaySuccessReducer(it, this@ServiceInfoViewModel))
                        postSideEffect(ServiceInfoSideEffect.ShowPayScreenSideEffect(info, invoice, cachedConfigurationItem?.id ?: -1))
                    }
                }
            },
            onError = { e ->
                handleError(errorModel = e,
                    onLogout = { TicketFastPayLogoutAction(this@ServiceInfoViewModel)() },
                    onError = { showErrorDialog(e) })
            }
        )
    }

    /**
     * Needs both user info and a configuration item. A date is attached only once timeSlot has
     * been set, either through setSelectTime or through initCalendar with a slot.
     */
    private fun ticketFastCreate(itemsCount: Int) {
        cachedItemsCount = itemsCount
        if(cachedUserInfo == null || cachedConfigurationItem == null) return
        intent { reduce(TicketFastCreateLoadingReducer) }
        sendOrderRequestToGA()
        var request = DateRequest(null, null, null)
        cachedService?.let {
            if(it.isWithCalendar) {
                request = DateRequest(selectedDatesTimeSlot?.date, selectedTimeSlot?.from, selectedTimeSlot?.to)
            }
        }
        // Each fast order holds exactly one entry for the current service and quantity.
        val requestList = ArrayList<RequestIdFastOrder>(1)
        if (timeSlot != null) {
            if (cachedService == null) {
                return
            }
            requestList.add(RequestIdFastOrder(cachedService?.id!!, itemsCount, request))
        } else {
            if (cachedService == null) {
                return
            }
            requestList.add(RequestIdFastOrder(cachedService?.id!!, itemsCount))
        }
        cachedConfigurationItem?.let {
            // On success, stores the new request id and bonus URL, reduces the success state, and
            // then shows the created-request dialog for that id.
            requestModel.fastCreateRequest(it.id, requestList,
                onSuccess = { fastTicketResponse: FastTicketResponse ->
                    requestId = fastTicketResponse.id
                    bonusBeforePayServiceUrl = fastTicketResponse.bonusBeforePayInfo.url
                    cachedService?.let {
                        intent {
                            reduce(TicketFastCreateSuccessReducer(it, this@ServiceInfoViewModel))
                        }
                    }
                    showSuccessRequest(fastTicketResponse.id.toLong())
                },
                onError = { e ->
                    handleError(errorModel = e,
                        onLogout = { TicketFastCreateLogoutAction(this@ServiceInfoViewModel)() },
                        onError = { TicketFastCreateErrorDialogAction(this@ServiceInfoViewModel)() })
                })
        }
    }

    /**
     * Picks the operation item whose id matches. If there is no match, or the operation list is
     * null, it picks the basic item. The result is cached so the lookup happens only once.
     */
    private fun loadConfigurationItems(selectedConfigurationItemId: Long) {
        if (cachedConfigurationItem == null) {
            configurationItemInfoModel.loadConfigurationItems(onSuccess = { configurationItems ->
                val selectedConfigurationItem = if(configurationItems.operationConfigurationItems != null) {
                    configurationItems.operationConfigurationItems?.find { it.id == selectedConfigurationItemId } ?:
                    configurationItems.basicConfigurationItem
                } else configurationItems.basicConfigurationItem
                cachedConfigurationItem = selectedConfigurationItem
                loadService()
            }, onError = { e ->
                handleError(errorModel = e,
                    onLogout = { LoadConfigurationItemsLogout(this@ServiceInfoViewModel)() },
                    onError = { LoadConfigurationItemsShowError(this@ServiceInfoViewModel)() })
            })
        } else {
            loadService()
        }
    }

    /**
     * The numeric id is tried first and the system name second. If the id is -1 and the name is
     * empty, no request is made and the chain stops here.
     */
    private fun loadService() {
        if (cachedService == null) {
            if (serviceId != -1L) {
                serviceModel.getServiceFullInfo(serviceId, onSuccess = { service ->
                    cachedService = service
                    initRequest(service)
                    checkCalendar(cachedService)
                }, onError = { e ->
                    handleError(errorModel = e,
                        onLogout = { LoadServiceLogoutAction(this@ServiceInfoViewModel)() },
                        onError = { LoadServiceErrorAction(this@ServiceInfoViewModel)() })
                })
            } else if (!TextUtils.isEmpty(systemServiceName)) {
                serviceModel.getSystemServiceInfo(systemServiceName, onSuccess = { service: Service? ->
                    cachedService = service
                    initRequest(service!!)
                    checkCalendar(cachedService)
                }, onError = { e ->
                    handleError(errorModel = e,
                        onLogout = { LoadServiceLogout(this@ServiceInfoViewModel)() },
                        onError = { LoadServiceShowError(this@ServiceInfoViewModel)() })
                })
            }
        } else {
            initRequest(cachedService)
            checkCalendar(cachedService)
        }
    }

    /**
     * Calendar services reach showService through getTimesSlots, after their slots arrive.
     */
    private fun checkCalendar(service: Service?) {
        if (service != null && service.isWithCalendar) {
            getTimesSlots(service.id, service)
        } else {
            showService(service)
        }
    }

    /**
     * Resets the quantity to productMinCount and prices the button from it. For example, a minimum
     * of 3 at price 100 gives 300, while a minimum of -1 gives the plain price. The visibility use
     * case chooses between the intent without button text and the one that carries it.
     */
    private fun showService(service: Service?) {
        intent { reduce(ShowServiceLoadingReducer) }
        service?.let {
            cachedItemsCount = service.productMinCount
            val debtorInfo: DebtorInfo? = cachedUserInfo?.debtorInfo
            val orderButtonText = StringsHelper.getTextForButton(service.isFastTicketCreation,
                getTotalPrice(cachedItemsCount))
            if (!orderButtonVisibleUseCase.isVisible(service)) {
                intent { ShowServiceIntent(service, debtorInfo,
                    this@ServiceInfoViewModel)(this) }
            } else {
                intent { showServiceIntent(service, debtorInfo,
                    this@ServiceInfoViewModel, orderButtonText) }
            }
        }
    }

    /**
     * A count of -1 means "no quantity", so the result is the plain price; for example, price 50
     * with count 4 gives 200. A missing service prices at 0.
     */
    fun getTotalPrice(itemsCount: Int): Float {
        return if (itemsCount == -1) {
            cachedService?.price ?: 0f
        } else {
            (cachedService?.price ?: 0f) * itemsCount
        }
    }

    /**
     * Asks for slots from now to six months ahead. On success it shows the service first and then
     * preselects the first slot of the first date that has any. An empty list resets the calendar
     * with nulls. A non-empty list whose dates all lack times leaves the calendar uninitialised.
     */
    private fun getTimesSlots(serviceId: Long, service: Service) {
        val currentDate = Calendar.getInstance()
        val futureDate = Calendar.getInstance()
        futureDate.add(Calendar.MONTH, 6)
        val stDate = DatesHelper.getDateForRequestDetail(currentDate.time)
        val endDate = DatesHelper.getDateForRequestDetail(futureDate.time)
        serviceModel.getTimeSlots(serviceId, stDate, endDate,
            onSuccess = { datesTimeSlots: List<DatesTimeSlot> ->
                cachedDateTimeSlotList = datesTimeSlots
                showService(service)
                for (datesTimeSlot in datesTimeSlots) {
                    // Skips a date when times is null as well as when it is empty, because a null
                    // list makes the comparison not equal to false.
                    if (datesTimeSlot.times?.isEmpty() != false) continue
                    selectedDatesTimeSlot = datesTimeSlot
                    selectedTimeSlot = datesTimeSlot.times!![0]
                    initCalendar(cachedDateTimeSlotList ?: java.util.ArrayList(),
                        selectedDatesTimeSlot, selectedTimeSlot)
                    break
                }
                if (datesTimeSlots.isEmpty()) {
                    initCalendar(null, null, null)
                }
            },
            onError = { e ->
                handleError(errorModel = e,
                    onLogout = { GetTimesSlotsLogout(this@ServiceInfoViewModel)() },
                    onError = { GetTimesSlotsShowError(this@ServiceInfoViewModel)() })
            })
    }

    /**
     * Copies the service into the reused request. Dynamic fields are created from the service
     * before they are validated, and the configuration item is attached last.
     */
    private fun initRequest(service: Service?) {
        if (service == null) return
        newRequest.subject = service.name
        newRequest.service = service
        newRequest.serviceId = service.id
        newRequest.serviceName = service.name
        newRequest.price = service.price
        newRequest.createDynamicFieldsFromService()
        newRequest.validateRequestDynamicFields()
        newRequest.item = cachedConfigurationItem
    }

    private fun showSuccessRequest(requestId: Long) {
        // The request id is inserted into the resource string's placeholder.
        val message = App.context.getString(R.string.request_created_text, requestId)
        val buttonText = App.context.getString(R.string.request_created_request_button)
        cachedService?.let {
            intent {
                reduce(ShowSuccessRequestReducer(it, this@ServiceInfoViewModel, requestId, message, buttonText))
            }
        }
    }

    fun hideSuccessDialog() {
        intent { reduce(HideSuccessDialogReducer) }
    }

    override fun showErrorDialog(errorModel: ErrorModelNew?) {
        intent { reduce(ErrorDialogReducer(this@ServiceInfoViewModel, errorModel)) }
    }

    override fun hideErrorDialog() {
        intent { reduce(HideErrorDialogReducer) }
    }

    fun showTimeSlotSelector() {
        intent { reduce(ShowTimeSlotSelectorReducer) }
    }

    fun hideTimeSlotSelector() {
        intent { reduce(HideTimeSlotSelectorReducer) }
    }

    /**
     * Updates the request time string before reducing the calendar state, then runs the calendar
     * intent for the cached service, if there is one.
     */
    private fun initCalendar(timeSlots: List<DatesTimeSlot>?,
                             datesTimeSlot: DatesTimeSlot?, timeSlot: TimeSlot?) {
        timeSlot?.let { initTimeSlotForRequest(it) }
        intent { reduce(InitCalendarReducer(timeSlots, datesTimeSlot, timeSlot)) }
        cachedService?.let {
            intent { InitCalendarServiceIntent(it)(this) }
        }
    }

    private fun initTimeSlotForRequest(times: TimeSlot) {
        // Joins the selected day's date string, the letter T and the slot's start. With no
        // selected day, the date part becomes the text null.
        timeSlot = "${selectedDatesTimeSlot?.date}T${times.from}"
    }

    /**
     * Sends one catalog event whose label depends on the price: above 0 counts as paid, and 0 or
     * below counts as free. A known source then adds one more event under its own category, and
     * unknown or empty sources add none.
     */
    private fun sendOrderRequestToGA() {
        val price: Float =
            cachedService?.price!!
        val action: String
        action = if (price > 0) {
            "service_is_free: Оформлена заявка на платную услугу"
        } else {
            "service_is_free: Оформлена заявка на бесплатную услугу"
        }
        AnalyticsHelper.sendEvent("Каталог услуг", action, cachedService?.name)
        if (source.isNullOrEmpty()) return
        // отправка событий GA под каждый источник
        when (source) {
            "SOURCE_MAIN" -> AnalyticsHelper.sendEvent(
                "Главный экран", "main_popular: Оформление популярной услуги", cachedService?.name
            )
            "SOURCE_SEARCH" -> AnalyticsHelper.sendEvent(
                "Каталог услуг", "service_search: Оформление услуги из поиска", cachedService?.name
            )
            "SOURCE_SERVICES_LIST" -> AnalyticsHelper.sendEvent(
                "Каталог услуг", "service_catalog: Оформление услуги из каталога", cachedService?.name
            )
            "SOURCE_NEWS" -> AnalyticsHelper.sendEvent(
                "Меню 'Новости'", "news_additional: Оформлена заявка по ДУ", cachedService?.name
            )
        }
    }
}
