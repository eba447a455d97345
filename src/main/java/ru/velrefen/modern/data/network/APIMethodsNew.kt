/*
 * Declares the Retrofit contract for the app's backend. Each suspend method binds one HTTP verb
 * and path, and maps its arguments to path segments, query parameters, headers, a JSON-style body
 * or multipart parts, and Retrofit generates the implementation. Every method returns Response<T>,
 * so a non-2xx reply comes back as a value with isSuccessful() false and a null body(), while a
 * transport failure is thrown from the suspending call. The interface holds no state, and nothing
 * here enforces call order. A few authentication and password-reset calls instead take an
 * Authorization header value that the caller must get from an earlier call.
 */
package ru.velrefen.modern.data.network

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.AddCommentData
import ru.velrefen.domain.models.AddressForService
import ru.velrefen.domain.models.AdvertCategoriesResultResponse
import ru.velrefen.domain.models.AdvertCategory
import ru.velrefen.domain.models.AdvertComment
import ru.velrefen.domain.models.AdvertNotificationsEnabled
import ru.velrefen.domain.models.AisAccounts
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.AutoPayment
import ru.velrefen.domain.models.AutoPaymentStartStopRequest
import ru.velrefen.domain.models.CheckAddressData
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.DetailPayment
import ru.velrefen.domain.models.Document
import ru.velrefen.domain.models.EditCommentData
import ru.velrefen.domain.models.FastTicketResponse
import ru.velrefen.domain.models.FindAccountsData
import ru.velrefen.domain.models.FoundAccount
import ru.velrefen.domain.models.GetConfirmationCodeData
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.LoginData
import ru.velrefen.domain.models.PageInfo
import ru.velrefen.domain.models.Payment
import ru.velrefen.domain.models.PaymentGooglePay
import ru.velrefen.domain.models.PaymentStatistics
import ru.velrefen.domain.models.PaymoSettingsData
import ru.velrefen.domain.models.RateInfo
import ru.velrefen.domain.models.RbsCommonSettingsData
import ru.velrefen.domain.models.RbsSettingsData
import ru.velrefen.domain.models.ReceiveReceiptByMailData
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.domain.models.Request
import ru.velrefen.domain.models.RequestCreateData
import ru.velrefen.domain.models.RequestIdFastOrder
import ru.velrefen.domain.models.RequestIdFastOrderList
import ru.velrefen.domain.models.RequestsNotification
import ru.velrefen.domain.models.ResponseRbs
import ru.velrefen.domain.models.ResponseToggle
import ru.velrefen.domain.models.ReviewData
import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.SumCorrectness
import ru.velrefen.domain.models.Tariff
import ru.velrefen.domain.models.TenantStatus
import ru.velrefen.domain.models.TicketRateInfoBody
import ru.velrefen.domain.models.Token
import ru.velrefen.domain.models.TransportServerModel
import ru.velrefen.domain.models.TurnoverStatement
import ru.velrefen.domain.models.VerificationData
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.BooleanRequest
import ru.velrefen.domain.models.request.ConfirmPhoneRequest
import ru.velrefen.domain.models.request.EmailRequest
import ru.velrefen.domain.models.request.EsiaAuthRequest
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.FilterTimeSlot
import ru.velrefen.domain.models.request.FindAccountRequest
import ru.velrefen.domain.models.request.PasswordRequest
import ru.velrefen.domain.models.request.ResetPasswordRequest
import ru.velrefen.domain.models.request.SetAutoPaymentEmail
import ru.velrefen.domain.models.request.SetLanguageRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.request.UpdateUserNameRequest
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.LoginResponse
import ru.velrefen.domain.models.response.LoginResponseWithRegistrationData
import ru.velrefen.domain.models.response.PasswordResetResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.domain.models.response.SendConfirmFactorCodeResponse
import ru.velrefen.domain.models.response.SendResetPasswordCodeResponse
import ru.velrefen.domain.models.user.DeviceAddress
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.BillingCountDto
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.model.ClientDebtCounters
import ru.velrefen.modern.data.model.Debts
import ru.velrefen.modern.data.model.HouseInfo
import ru.velrefen.modern.data.model.NewKppRequestServerModel
import ru.velrefen.modern.data.model.PaymentTerminalCommission
import ru.velrefen.modern.data.model.PersonalAccountReceipt
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.AuthSettingsDto
import ru.velrefen.modern.data.network.dto.registration.CheckConfirmCodeRequest
import ru.velrefen.modern.data.network.dto.registration.CheckConfirmationCodeResponse
import ru.velrefen.modern.data.network.dto.registration.RequestRegistrationData
import ru.velrefen.modern.data.network.dto.registration.SendConfirmationCodeRequest
import ru.velrefen.modern.data.network.dto.registration.SendConfirmationCodeResponse
import ru.velrefen.modern.data.network.dto.request.UpdatePhoneRequest

/**
 * Relative paths, those without a leading slash, are joined to the base URL the Retrofit instance
 * was built with. Paths starting with "api/api/" and those starting with "api/" therefore reach
 * different server prefixes under that same base.
 */
interface APIMethodsNew {
    /**
     * This and the /list variant below share a path prefix but parse into different models,
     * ConfigurationItems and ConfigurationItemsList, so callers pick by the shape they need.
     */
    @GET("api/api/client/information/configuration-items")
    suspend fun getConfigurationItems(): Response<ConfigurationItems>

    @GET("api/api/client/information/configuration-items/list")
    suspend fun getConfigurationItemsList(): Response<ConfigurationItemsList>

    /**
     * With ResponseBody as the type, no converter runs on the reply, so success is judged from the
     * status code alone.
     */
    @POST("api/api/client/information/auto-verification")
    suspend fun autoVerification(@Body verificationData: VerificationData): Response<ResponseBody>

    /**
     * itemId is appended as a query parameter; for example, 42 yields
     * "payment_statistics?itemId=42".
     */
    @GET("api/api/users/payment_statistics")
    suspend fun getPaymentStatistics(@Query("itemId") itemId: Long): Response<PaymentStatistics>

    /**
     * The three order endpoints from here take RbsSettingsData and differ only in the path segment
     * for utilities, repair and utilities-with-insurance. All of them parse a ResponseRbs.
     */
    @POST("api/api/clients/payments/utilities/rbs")
    suspend fun getRbsCreateOrderForUtilitiesPayment(@Body data: RbsSettingsData): Response<ResponseRbs>

    @POST("api/api/clients/payments/repair/rbs")
    suspend fun getRbsCreateOrderForRepairsPayment(@Body data: RbsSettingsData): Response<ResponseRbs>

    @POST("api/api/clients/payments/utilities-with-insurance/rbs")
    suspend fun getRbsCreateOrderForUtilitiesWithInsurancePayment(@Body data: RbsSettingsData): Response<ResponseRbs>

    /**
     * The three "-common" endpoints from here take RbsCommonSettingsData instead of
     * RbsSettingsData and still return ResponseRbs.
     */
    @POST("api/api/clients/payments/utilities-common/rbs")
    suspend fun getRbsCreateOrderCommonUtilitiesPayment(@Body data: RbsCommonSettingsData): Response<ResponseRbs>

    @POST("api/api/clients/payments/account-common/rbs")
    suspend fun getRbsCreateOrderCommonByAccountsPayment(@Body data: RbsCommonSettingsData): Response<ResponseRbs>

    @POST("api/api/clients/payments/repair-common/rbs")
    suspend fun getRbsCreateOrderCommonRepairsPayment(@Body data: RbsCommonSettingsData): Response<ResponseRbs>

    /** A receipt paid by its QR code's requisites (no item). */
    @POST("api/api/clients/payments/open-requisites/rbs")
    suspend fun getRbsCreateOrderForOpenRequisitesPayment(@Body data: RbsSettingsData): Response<ResponseRbs>

    /**
     * No arguments are sent; the reply is parsed into the same PaymentTerminalCommission model the
     * per-item terminal calls below use.
     */
    @GET("api/api/clients/payments_terminal/free")
    suspend fun getPaymentTerminalFree(): Response<PaymentTerminalCommission>

    /**
     * terminalId fills the path and sum is written with its toString. For example, terminal 7 and
     * sum 150.5f request "payments_terminal/7/calculate-sum?sum=150.5", and the reply body is
     * converted straight into a Float.
     */
    @GET("api/api/clients/payments_terminal/{terminalId}/calculate-sum")
    suspend fun getCommission(
        @Path("terminalId") terminalId: Long,
        @Query("sum") sum: Float
    ): Response<Float>

    /**
     * This and getRepairPaymoInfo send the same itemId query, differ only in path suffix and parse
     * the same model.
     */
    @GET("api/api/configurations/paymo_keys")
    suspend fun getHCSPaymoInfo(@Query("itemId") itemId: Long): Response<PaymentTerminalCommission>

    @GET("api/api/configurations/paymo_keys_repair")
    suspend fun getRepairPaymoInfo(@Query("itemId") itemId: Long): Response<PaymentTerminalCommission>

    /**
     * The Kotlin parameter is itemId, but the annotation value decides the binding, so it fills
     * {configurationItemId}. The repair variant below works the same way.
     */
    @GET("api/api/clients/payments_terminal_for_item/{configurationItemId}/utilities")
    suspend fun getPaymentTerminalForItemUtilities(@Path("configurationItemId") itemId: Long): Response<PaymentTerminalCommission>

    @GET("api/api/clients/payments_terminal_for_item/{configurationItemId}/repair")
    suspend fun getPaymentTerminalForItemRepair(@Path("configurationItemId") itemId: Long): Response<PaymentTerminalCommission>

    /**
     * This and the non-tokenized callback below both post PaymoSettingsData and parse
     * PaymentGooglePay; only the path differs.
     */
    @POST("api/api/xpay/payment_google_pay")
    suspend fun googlePay(@Body data: PaymoSettingsData): Response<PaymentGooglePay>

    @GET("api/api/configuration-items/first_able_for_service/{serviceId}")
    suspend fun getConnectedConfigurationItem(@Path("serviceId") serviceId: Long): Response<ConfigurationItem>

    @POST("api/api/xpay/non_tokenized_google_pay_payment_finish_callback")
    suspend fun googlePayNonTokenizedCardCallback(@Body data: PaymoSettingsData): Response<PaymentGooglePay>

    /**
     * Reply is parsed into AutoPayment, the same model the start and stop calls return.
     */
    @POST("api/api/payment/auto/change-email")
    suspend fun setAutoPaymentEmail(@Body setAutoPaymentEmail: SetAutoPaymentEmail): Response<AutoPayment>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped, unlike the relative paths elsewhere here. unbindEsia
     * below does the same.
     */
    @POST("/api/api/users/esia/bind")
    suspend fun bindEsia(@Body esiaAuthRequest: EsiaAuthRequest): Response<ResponseBody>

    @POST("/api/api/users/esia/unbind")
    suspend fun unbindEsia(): Response<ResponseBody>

    /**
     * serviceName is percent-encoded into the path, so a "/" inside it becomes "%2F" rather than a
     * new path segment.
     */
    @GET("api/api/services/client-services/system/{serviceName}")
    suspend fun systemServiceInfo(@Path("serviceName") serviceName: String): Response<Service>

    /**
     * date is passed as a plain String query value, so its format is entirely whatever the caller
     * builds.
     */
    @GET("api/api/personal_account/charge-details/{id}")
    suspend fun getDetailPayment(
        @Path("id") id: Long, @Query("date") date: String
    ): Response<DetailPayment>

    /**
     * Start and stop post the same AutoPaymentStartStopRequest type and differ only in the last
     * path segment.
     */
    @POST("api/api/payment/auto/start")
    suspend fun startAutoPayment(
        @Body autoPaymentStartStopRequest: AutoPaymentStartStopRequest
    ): Response<AutoPayment>

    @POST("api/api/payment/auto/stop")
    suspend fun stopAutoPayment(
        @Body autoPaymentStartStopRequest: AutoPaymentStartStopRequest
    ): Response<AutoPayment>

    /**
     * EmailRequest is also the body of cancelUpdateEmail and setShortEmail, each on a different
     * path.
     */
    @POST("api/api/client/information/update-email")
    suspend fun updateEmail(@Body data: EmailRequest): Response<ResponseBody>

    @POST("api/api/client/information/update-name")
    suspend fun updateUserName(@Body data: UpdateUserNameRequest): Response<ResponseBody>

    /**
     * BooleanRequest is shared with switchAdvertisingMailing; only the path tells the server which
     * flag is being set.
     */
    @POST("api/api/client/information/update-need-send-email")
    suspend fun updateClientNeedSendEmail(@Body needSendEmailRequest: BooleanRequest): Response<ResponseBody>

    @POST("api/api/client/information/advertisingMailing")
    suspend fun switchAdvertisingMailing(@Body advertisingMailingRequest: BooleanRequest): Response<ResponseBody>

    @POST("api/api/client/information/update-phone")
    suspend fun updatePhone(@Body data: UpdatePhoneRequest): Response<ResponseBody>

    @POST("api/api/client/information/cancel-update-email")
    suspend fun cancelUpdateEmail(@Body data: EmailRequest): Response<ResponseBody>

    /**
     * The body is converted to a String by whichever converter the Retrofit instance registers,
     * instead of being returned raw.
     */
    @POST("api/api/client/information/confirm-phone")
    suspend fun confirmPhone(@Body data: ConfirmPhoneRequest): Response<String>

    /**
     * The AccountData body type is also posted by findAccount to a registration path.
     */
    @POST("api/api/tenants/import/configuration-item")
    suspend fun addPersonalAccount(@Body accountData: AccountData): Response<ResponseBody>

    /**
     * The unnamed file parts carry their own names and headers, so an empty list adds no file
     * parts. The part named "review" is serialized by the registered converter.
     */
    @Multipart
    @POST("api/api/client/information/review")
    suspend fun addReview(
        @Part files: List<MultipartBody.Part>,
        @Part("review") reviewData: ReviewData
    ): Response<ResponseBody>

    /**
     * The trailing slash is part of the literal path and is sent as written.
     */
    @DELETE("api/api/clients/")
    suspend fun deleteProfile(): Response<ResponseBody>

    /**
     * deviceAddress is percent-encoded into the path, and the POST goes out with an empty body.
     */
    @POST("api/api/clients/logout/{deviceAddress}")
    suspend fun logout(@Path("deviceAddress") deviceAddress: String): Response<ResponseBody>

    /**
     * personalAccountId fills the path while the delivery details travel in the body.
     */
    @POST("api/api/personal_account/{personalAccountId}/receipt/receive_by_mail")
    suspend fun receiveReceiptByMail(
        @Path("personalAccountId") personalAccountId: Long,
        @Body receiveReceiptByMailData: ReceiveReceiptByMailData
    ): Response<ResponseBody>

    @POST("api/api/users/profile/locale")
    suspend fun setLanguage(@Body request: SetLanguageRequest): Response<ResponseBody>

    /**
     * POST carries the FilterTimeSlot body for what is a read, and the reply is a plain list
     * rather than a page.
     */
    @POST("api/api/calendars/services/{serviceId}/reserves/available")
    suspend fun getTimeSlots(
        @Path("serviceId") serviceId: Long,
        @Body filter: FilterTimeSlot
    ): Response<List<DatesTimeSlot>>

    /**
     * The body is a DeviceAddress and the reply is parsed as User, even though the method is named
     * for saving user info.
     */
    @POST("api/api/tenants/{id}")
    suspend fun saveUserInfo(
        @Path("id") id: Long,
        @Body deviceAddress: DeviceAddress
    ): Response<User>

    /**
     * Reply is taken raw as ResponseBody, so only the status code signals success.
     */
    @POST("api/api/client/information/ticket-rate-info")
    suspend fun setUnratedRequestNotificationEnabled(@Body ticketRateInfoBody: TicketRateInfoBody): Response<ResponseBody>

    /**
     * The parameter name says find-accounts, but the body type is VerificationData, the same type
     * autoVerification posts.
     */
    @POST("api/tenants-registration/check-account-sum")
    suspend fun checkAccountSum(@Body findAccountsData: VerificationData): Response<SumCorrectness>

    /**
     * Fixed filters are baked into the path, and Retrofit appends page and size after them. For
     * example, page 0 and size 20 end the URL with "sort=ctime,desc&page=0&size=20".
     */
    @GET("api/api/clients/tickets?states=WAIT_TO_ASSIGN&states=ASSIGNED&states=IN_PROGRESS&states=REJECTED&states=WAIT&sort=ctime,desc")
    suspend fun actualRequests(
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<Request>>

    /**
     * A List query repeats the key per element, so two statuses produce "statuses=a&statuses=b",
     * and an empty list adds no statuses parameter at all.
     */
    @GET("api/api/billing/count")
    suspend fun getBillingCount(@Query("statuses") statuses: List<String>): Response<BillingCountDto>

    /**
     * The fixed sort from the path is kept, and the statuses list, page and size are appended
     * after it.
     */
    @GET("api/api/billing?sort=creationDate,desc")
    suspend fun getBillings(
        @Query("statuses") statuses: List<String>, @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<Invoice>>

    @GET("api/api/billing/{id}")
    suspend fun getBilling(@Path("id") id: Long): Response<Invoice>

    /**
     * requestId is bound to {id}; the reply is a page of invoices rather than a list.
     */
    @GET("api/api/billing/ticket/{id}")
    suspend fun getRequestInvoices(@Path("id") requestId: Long): Response<PageInfo<Invoice>>

    @GET("api/api/tickets/{ticketId}/files")
    suspend fun getPhotosByRequestId(@Path("ticketId") ticketId: Long): Response<List<AttachedFile>>

    /**
     * Same paging as actualRequests, but the fixed states are SOLVED and CLOSED.
     */
    @GET("api/api/clients/tickets?states=SOLVED&states=CLOSED&sort=ctime,desc")
    suspend fun completedRequests(
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<Request>>

    /**
     * The same factors path is used with PUT here, POST, GET and DELETE below; the verb alone
     * selects the operation.
     */
    @PUT("api/api/clients/auth/factors")
    suspend fun confirm2Fa(@Body request: FactorLoginData): Response<ResponseBody>

    @POST("api/api/clients/auth/factors")
    suspend fun bindAuthFactor(@Body factor: FactorRequest): Response<FactorResponse>

    @GET("api/api/clients/auth/factors")
    suspend fun getSecondFactorAuths(): Response<List<SecondFactorAuthResponse>>

    @HTTP(method = "DELETE", path = "api/api/clients/auth/factors", hasBody = true)
    suspend fun removeSecondFactorAuth(@Body factor: FactorRequest): Response<List<SecondFactorAuthResponse>>

    /**
     * This is the logged-in counterpart of sendSecondFactorCodePreLogin, on the "api/api/" prefix
     * and without an explicit header.
     */
    @POST("api/api/clients/auth/factors/code")
    suspend fun sendSecondFactorCode(@Body request: FactorRequest): Response<SendConfirmFactorCodeResponse>

    @GET("api/api/clients")
    suspend fun getUser(): Response<UserInfo>

    @GET("api/mobile/toggles")
    suspend fun loadToggles(): Response<ResponseToggle>

    @GET("api/properties/auth")
    suspend fun getAuthSettings(): Response<AuthSettingsDto>

    /**
     * Starts the two-step login. The second-step and pre-login factor calls below then need a
     * header value passed in as jwtFirstFactorAuth.
     */
    @POST("api/clients/auth/login/first-factor")
    suspend fun login2FaFirst(@Body request: TenantLoginData): Response<LoginResponse>

    @POST("api/clients/auth/login/first-factor-esia")
    suspend fun login2FaFirstEsia(@Body request: EsiaAuthRequest): Response<LoginResponseWithRegistrationData>

    /**
     * The header string is sent verbatim as Authorization, so the caller must include any scheme
     * prefix the server expects.
     */
    @POST("api/clients/auth/login/second-factor")
    suspend fun login2FaSecond(
        @Header("Authorization") jwtFirstFactorAuth: String,
        @Body request: FactorLoginData
    ): Response<LoginResponse>

    /**
     * The code-send, bind and confirm calls from here mirror the "api/api/clients/auth/factors"
     * endpoints but sit under "api/". Each also takes the first-factor header explicitly.
     */
    @POST("api/clients/auth/factors/code")
    suspend fun sendSecondFactorCodePreLogin(
        @Header("Authorization") jwtFirstFactorAuth: String,
        @Body request: FactorRequest
    ): Response<SendConfirmFactorCodeResponse>

    @POST("api/clients/auth/factors")
    suspend fun bindAuthFactorPreLogin(
        @Header("Authorization") jwtFirstFactorAuth: String,
        @Body request: FactorRequest
    ): Response<FactorResponse>

    /**
     * Unlike confirm2Fa, which returns a raw body, this parses a LoginResponse.
     */
    @PUT("api/clients/auth/factors")
    suspend fun confirm2FaPreLogin(
        @Header("Authorization") jwtFirstFactorAuth: String,
        @Body request: FactorLoginData
    ): Response<LoginResponse>

    /**
     * This is the only password-reset call without an Authorization parameter. The check, account
     * and set calls below each require the jwtResetPassword header value.
     */
    @POST("api/clients/auth/password-reset/code")
    suspend fun sendResetPasswordCode(@Body login: ResetPasswordRequest): Response<SendResetPasswordCodeResponse>

    @POST("api/clients/auth/password-reset/check")
    suspend fun checkResetPasswordCode(
        @Header("Authorization") jwtResetPassword: String,
        @Body code: ResetPasswordRequest
    ): Response<PasswordResetResponse>

    /**
     * The body here is a FindAccountRequest, while the other reset calls post
     * ResetPasswordRequest.
     */
    @POST("api/clients/auth/password-reset/ls")
    suspend fun checkLs(
        @Header("Authorization") jwtResetPassword: String,
        @Body request: FindAccountRequest
    ): Response<PasswordResetResponse>

    @POST("api/clients/auth/password-reset")
    suspend fun setPassword(
        @Header("Authorization") jwtResetPassword: String,
        @Body request: ResetPasswordRequest
    ): Response<ResponseBody>

    /**
     * Posts the same RegisterTenantInfo as newRegister, but the v1 path parses a User while the v2
     * path parses a Token.
     */
    @POST("api/tenants-registration/register")
    suspend fun register(@Body tenant: RegisterTenantInfo): Response<User>

    @POST("api/tenants-registration/v2/full/register")
    suspend fun newRegister(@Body tenant: RegisterTenantInfo): Response<Token>

    @POST("api/tenants-registration/send_external_system_registration_email")
    suspend fun sendRequestConnection(@Body data: RequestRegistrationData): Response<ResponseBody>

    /**
     * Posts the same RequestRegistrationData as sendRequestConnection, to the v2 path.
     */
    @POST("api/tenants-registration/v2/registration-request")
    suspend fun sendNewRequestConnection(@Body data: RequestRegistrationData): Response<ResponseBody>

    @POST("api/tenants-registration/code")
    suspend fun getOldConfirmationCode(@Body data: GetConfirmationCodeData): Response<ResponseBody>

    /**
     * Request and reply use registration DTOs from this module, unlike getOldConfirmationCode,
     * which posts a domain model and returns a raw body.
     */
    @POST("api/tenants-registration/v2/code/send")
    suspend fun sendConfirmationCode(@Body request: SendConfirmationCodeRequest):
            Response<SendConfirmationCodeResponse>

    @POST("api/tenants-registration/v2/code/check")
    suspend fun checkConfirmationCode(@Body confirmCode: CheckConfirmCodeRequest):
            Response<CheckConfirmationCodeResponse>

    /**
     * The older path parses AisAccounts, and the v2 account check below returns a single
     * FoundAccount.
     */
    @POST("api/tenants-registration/find-account")
    suspend fun findAccounts(@Body findAccountsData: FindAccountsData): Response<AisAccounts>

    @POST("api/tenants-registration/v2/account/check")
    suspend fun findAccount(@Body data: AccountData): Response<FoundAccount>

    /**
     * Both owner and address checks parse a ConfigurationItem; they differ in path and body type.
     */
    @POST("api/tenants-registration/check")
    suspend fun checkOwner(@Body checkOwnerData: CheckOwnerData): Response<ConfigurationItem>

    @POST("api/tenants-registration/v2/address/check")
    suspend fun checkAddress(@Body checkAddressData: CheckAddressData): Response<ConfigurationItem>

    /**
     * There are two overloads named login. Kotlin picks by argument type: LoginData goes to the
     * old path and parses a String, while TenantLoginData below goes to v2 and parses a Token.
     */
    @POST("api/tenants-registration/login")
    suspend fun login(@Body loginData: LoginData): Response<String>

    @POST("api/tenants-registration/v2/login")
    suspend fun login(@Body tenantLoginData: TenantLoginData): Response<Token>

    /**
     * Returns a plain list of addresses for the service id in the path.
     */
    @GET("api/api/lk/services/{serviceId}/available-addresses")
    suspend fun getAddressesForService(@Path("serviceId") serviceId: Long): Response<List<AddressForService>>

    /**
     * This and getStatusEmail hit the same path. Each sends only one query key, phone or email, so
     * the server sees one or the other.
     */
    @GET("api/tenants-registration/v2/tenant/status")
    suspend fun getStatus(@Query("phone") phone: String): Response<TenantStatus>

    @GET("api/tenants-registration/v2/tenant/status")
    suspend fun getStatusEmail(@Query("email") email: String): Response<TenantStatus>

    /**
     * The unnamed fieldsFiles parts are added as given, followed by the "ticket" part serialized
     * by the converter.
     */
    @Multipart
    @POST("api/api/clients/tickets/reception-ticket")
    suspend fun createKppRequest(
        @Part fieldsFiles: List<MultipartBody.Part>,
        @Part("ticket") requestCreateData: NewKppRequestServerModel
    ): Response<Request>

    /**
     * Parts are written in parameter order: all files, then all fieldsFiles, then the "ticket"
     * part.
     */
    @Multipart
    @POST("api/api/clients/tickets/service-ticket")
    suspend fun createRequest(
        @Part files: List<MultipartBody.Part>,
        @Part fieldsFiles: List<MultipartBody.Part>,
        @Part("ticket") requestCreateData: RequestCreateData
    ): Response<Request>

    /**
     * The id here is an Int, while most other ids in this interface are Long.
     */
    @DELETE("api/api/documents/files/{id}")
    suspend fun deleteUserFile(@Path("id") id: Int): Response<ResponseBody>

    @GET("api/api/clients/debts")
    suspend fun getClientDebts(): Response<ClientDebtCounters>

    @Deprecated("use api/api/clients/debts")
    @GET("api/api/client/information/v2/debt")
    suspend fun getDebtsCounters(): Response<Debts>

    /**
     * Returns an unpaged list of account summaries.
     */
    @GET("api/api/clients/personal-accounts/summary")
    suspend fun getDebtsNew(): Response<List<AccountPaymentStatus>>

    /**
     * This and getOperationHistoryCount share a path. The Count variant omits year, and its
     * debtType is nullable, so a null value sends no debtType key.
     */
    @GET("api/api/clients/personal-accounts/{personalAccountId}/turnover-statements")
    suspend fun getOperationHistory(
        @Path("personalAccountId") personalAccountId: Long,
        @Query("page") page: Int,
        @Query("year") year: Int,
        @Query("size") size: Int,
        @Query("debtType") debtType: String
    ): Response<PageInfo<TurnoverStatement>>

    @GET("api/api/clients/personal-accounts/{personalAccountId}/turnover-statements")
    suspend fun getOperationHistoryCount(
        @Path("personalAccountId") personalAccountId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("debtType") debtType: String?
    ): Response<PageInfo<TurnoverStatement>>

    /**
     * encoded = true inserts sortType without percent-encoding. For example, "date,desc" keeps its
     * comma instead of becoming "date%2Cdesc". A null categoryId drops that key, while
     * archival=false is always sent.
     */
    @GET("api/api/news?archival=false")
    suspend fun getNews(
        @Query(value = "sort", encoded = true) sortType: String,
        @Query("categoryId") categoryId: Long?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<PageInfo<Advert>>

    /**
     * The advert is addressed by a String UUID in the path, not by a numeric id.
     */
    @GET("api/api/news/uuid/{entityUuid}")
    suspend fun advertInfo(@Path("entityUuid") advertUuid: String): Response<Advert>

    @GET("api/api/news/categories")
    suspend fun getCategories(): Response<AdvertCategoriesResultResponse>

    @GET("api/api/news/categories/{categoryId}")
    suspend fun getCategory(@Path("categoryId") categoryId: Long): Response<AdvertCategory>

    /**
     * A null month sends no month key. The receipts-count variant below also omits year and takes
     * a nullable serviceType.
     */
    @Deprecated("It will be changed soon")
    @GET("api/api/personal_account/receipts/{id}?sort=id,desc")
    suspend fun getReceipts(
        @Path("id") id: Long,
        @Query("serviceType") serviceType: String,
        @Query("year") year: Int,
        @Query("month") month: Int?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<PageInfo<PersonalAccountReceipt>>

    @Deprecated("It will be changed soon")
    @GET("api/api/personal_account/receipts/{id}?sort=id,desc")
    suspend fun getReceiptsCount(
        @Path("id") id: Long,
        @Query("serviceType") serviceType: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<PageInfo<PersonalAccountReceipt>>

    @GET("api/api/services/client-services/{serviceId}")
    suspend fun service(@Path("serviceId") serviceId: Long): Response<Service>

    /**
     * There are two overloads on one path. This one sends only clientItemId, and the next one adds
     * categoryId.
     */
    @GET("api/api/services/client-services")
    suspend fun services(@Query("clientItemId") clientItemId: Long): Response<Service>

    @GET("api/api/services/client-services")
    suspend fun services(
        @Query("clientItemId") clientItemId: Long, @Query("categoryId") categoryId: Long
    ): Response<Service>

    /**
     * forUtilities=true is fixed in the path, so no client item is sent.
     */
    @GET("api/api/services/client-services?forUtilities=true")
    suspend fun servicesForUtilities(): Response<Service>

    /**
     * query is percent-encoded, so spaces and commas in search text are sent safely.
     */
    @GET("api/api/services/client-services/search")
    suspend fun searchServices(
        @Query("clientItemId") clientItemId: Long, @Query("query") query: String
    ): Response<List<Service>>

    @GET("api/api/services/client-services/popular")
    suspend fun popularServices(): Response<List<Service>>

    /**
     * Posts a single RequestIdFastOrder and parses one Invoice.
     */
    @POST("api/api/tickets/fast_create_with_pay")
    suspend fun ticketFastPay(@Body request: RequestIdFastOrder): Response<Invoice>

    /**
     * The list variant returns one Invoice per created entry.
     */
    @POST("api/api/tickets/fast_create_with_product_count_with_pay")
    suspend fun fastPayHcuServices(@Body request: RequestIdFastOrderList): Response<List<Invoice>>

    /**
     * Uses the v3 path with itemId as a query parameter, and parses FastTicketResponse items
     * instead of invoices.
     */
    @POST("api/api/v3/tickets/fast_create_with_product_count")
    suspend fun ticketFastCreate(
        @Query("itemId") itemId: Long, @Body request: RequestIdFastOrderList
    ): Response<List<FastTicketResponse>>

    @GET("api/api/tariffs")
    suspend fun getTariffs(): Response<List<Tariff>>

    @GET("api/api/tariffs/{id}")
    suspend fun getTariffDescription(@Path("id") id: Long): Response<Tariff>

    /**
     * query, page and size are all appended to the path, which has no fixed query string.
     */
    @GET("api/api/cars")
    suspend fun getTransports(
        @Query("query") query: String, @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<TransportServerModel>>

    /**
     * Two fixed sort keys come first, so files are ordered by viewedByClient ascending, then by
     * creationDate descending.
     */
    @GET("api/api/documents/files?sort=viewedByClient,asc&sort=creationDate,desc")
    suspend fun getUserFiles(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<PageInfo<Document>>

    /**
     * serviceTypes expands into one serviceTypes pair per element, after the fixed sort and the
     * paging keys.
     */
    @GET("api/api/payments?sort=id,desc")
    suspend fun getUtilitiesAndTicketsPayments(
        @Query("personalAccountId") personalAccountId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("serviceTypes") serviceTypes: List<String>
    ): Response<PageInfo<Payment>>

    /**
     * notRated=true and the ctime sort are fixed, and only page and size vary.
     */
    @GET("api/api/tickets?notRated=true&sort=ctime,desc")
    suspend fun unratedRequests(
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<Request>>

    /**
     * Parsed as a plain list of String codes.
     */
    @GET("api/properties/languages")
    suspend fun getSupportedLanguages(): Response<List<String>>

    /**
     * The info/list path returns ConfigurationItem entries, whose itemId can feed getHouseInfo
     * below.
     */
    @GET("api/api/client/information/configuration-items/info/list")
    suspend fun getHouseInfoConfigurationItems(): Response<List<ConfigurationItem>>

    @GET("api/api/client/information/configuration-items/{itemId}/info")
    suspend fun getHouseInfo(@Path("itemId") itemId: Long): Response<HouseInfo>

    @GET("api/api/clients/tickets/{requestId}")
    suspend fun requestInfo(@Path("requestId") requestId: Long): Response<Request>

    /**
     * The rating goes in the body, and the updated Request is parsed from the reply.
     */
    @POST("api/api/tickets/{requestId}/rate")
    suspend fun setRequestRating(@Path("requestId") requestId: Long, @Body data: RateInfo): Response<Request>

    /**
     * The reply is a raw body, while the short password and short email calls below parse a Token.
     */
    @POST("api/tenants-registration/v2/password/set")
    suspend fun setNewPassword(@Body password: ResetPasswordRequest): Response<ResponseBody>

    @POST("api/tenants-registration/v2/short/password")
    suspend fun setShortPassword(@Body data: PasswordRequest): Response<Token>

    @POST("api/tenants-registration/v2/short/email")
    suspend fun setShortEmail(@Body data: EmailRequest): Response<Token>

    /**
     * Returns a list of notification counters with no paging.
     */
    @GET("api/api/client/information/notifies/count")
    suspend fun getRequestsNotifications(): Response<List<RequestsNotification>>

    /**
     * The query keys are snake_case, so ticketId 5 and a type t send "ticket_id=5&notify_type=t".
     * The refreshed counter list is returned.
     */
    @POST("api/api/client/information/notifies/reset")
    suspend fun resetRequestNotification(
        @Query("ticket_id") ticketId: Long,
        @Query("notify_type") notifyType: String
    ): Response<List<RequestsNotification>>

    /**
     * Uses a POST with the comment id in the path. A null comment part is skipped, leaving only
     * the file parts.
     */
    @Multipart
    @POST("api/api/news-comments/{commentId}")
    suspend fun updateAdvertComment(
        @Path("commentId") commentId: Long, @Part files: List<MultipartBody.Part>,
        @Part("comment") requestComment: EditCommentData?
    ): Response<AdvertComment>

    /**
     * As with editing, a null AddCommentData sends only the files.
     */
    @Multipart
    @POST("api/api/news-comments")
    suspend fun addAdvertComment(
        @Part files: List<MultipartBody.Part>, @Part("comment") addCommentData: AddCommentData?
    ): Response<AdvertComment>

    /**
     * newsId, page and size are appended after the fixed creationDate sort.
     */
    @GET("api/api/news-comments?sort=creationDate,desc")
    suspend fun getAdvertComments(
        @Query("newsId") newsId: Long, @Query("page") page: Int, @Query("size") size: Int
    ): Response<PageInfo<AdvertComment>>

    /**
     * Deletion is a POST to a remove path, not an HTTP DELETE.
     */
    @POST("api/api/news-comments/remove/{commentId}")
    suspend fun deleteAdvertComment(@Path("commentId") commentId: Long): Response<ResponseBody>

    /**
     * The enabled flag travels in the body, and the updated Advert is parsed from the reply.
     */
    @POST("api/api/news/{newsId}/toggle-notifications")
    suspend fun advertToggleNotifications(@Path("newsId") newsId: Long, @Body advertNotificationsEnabled: AdvertNotificationsEnabled): Response<Advert>

    @Streaming
    @GET
    suspend fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Response<ResponseBody>

}
