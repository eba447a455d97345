/*
 * Wraps the login, phone-confirmation, toggle, second-factor and personal-account calls of
 * APIMethodsNew. Most methods go through launchRequest, which also makes the given onError the
 * model's current error listener. confirmCodeForUpdatePhone launches by hand because it has three
 * outcomes. login is the only method that writes to LocalRepository: it stores the returned token
 * before onSuccess runs.
 */
package ru.velrefen.data.models

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.TenantStatus
import ru.velrefen.domain.models.Toggle
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.ConfirmPhoneRequest
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.domain.models.response.SendConfirmFactorCodeResponse
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.RouterApi
import ru.velrefen.modern.data.network.dto.registration.SendConfirmationCodeRequest
import ru.velrefen.modern.data.network.dto.registration.SendConfirmationCodeResponse
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class LoginModel @Inject constructor(
    private val routerApi: RouterApi,
    private val apiService: APIMethodsNew,
    private val configurationManager: ConfigurationManager
) : BaseCoroutineModel(), LoginModelOperations {

    /**
     * The body, possibly null, reaches onSuccess unchanged. The same holds for
     * sendConfirmationCode, sendSecondFactorCode and bindAuthFactor.
     */
    override fun getTenantStatus(
        phone: String,
        onSuccess: SuccessListener<TenantStatus>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getStatus(phone) }) { onSuccess.onSuccess(it) }

    override fun sendConfirmationCode(
        phone: String,
        onSuccess: SuccessListener<SendConfirmationCodeResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.sendConfirmationCode(SendConfirmationCodeRequest(phone = phone)) }) {
        onSuccess.onSuccess(it)
    }

    /**
     * The token is saved before onSuccess, so the listener already sees it through getAuthToken().
     * A successful response with no body stores a null token.
     */
    override fun login(
        phone: String,
        code: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.login(TenantLoginData(phone = phone, code = code)) }) { token ->
        LocalRepository.getInstance().authToken = token?.token
        onSuccess.onSuccess()
    }

    /**
     * Only calls the backend with the device address. The token and user stored in LocalRepository
     * are left as they are, so clearing them is up to the caller.
     */
    override fun logout(
        deviceAddress: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.logout(deviceAddress) }) { onSuccess.onSuccess() }

    /**
     * A null body or a null toggle list becomes an empty list, so onSuccess never gets null.
     */
    override fun loadToggleList(onSuccess: SuccessListener<List<Toggle>>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.loadToggles() }) { onSuccess.onSuccess(it?.toggles.orEmpty()) }

    /**
     * Launched directly instead of through launchRequest because a 400 response goes to
     * onCodeIncorrect rather than to onError.
     */
    override fun confirmCodeForUpdatePhone(
        phone: String?,
        code: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onCodeIncorrect: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        // Registers onError as the scope-wide listener, so an exception thrown by confirmPhone
        // reaches it through modelScope's handler.
        setOnErrorListener(onError)
        modelScope.launch {
            val response = apiService.confirmPhone(ConfirmPhoneRequest(phone, code))
            withContext(Dispatchers.Main) {
                when {
                    // Success is tested first, so only an unsuccessful 400 goes to
                    // onCodeIncorrect. A 401 or 500, for example, is parsed by ErrorParser and
                    // sent to onError.
                    response.isSuccessful -> onSuccess.onSuccess()
                    // The backend answers a wrong or expired code with 400 Bad Request.
                    response.code() == HttpURLConnection.HTTP_BAD_REQUEST -> onCodeIncorrect.onSuccess()
                    else -> onError.onError(ErrorParser.parseError(response))
                }
            }
        }
    }

    /**
     * Only whether the response succeeded matters; the body is ignored.
     */
    override fun confirm2Fa(
        factorLoginData: FactorLoginData,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.confirm2Fa(factorLoginData) }) { onSuccess.onSuccess() }

    override fun sendSecondFactorCode(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<SendConfirmFactorCodeResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.sendSecondFactorCode(factorRequest) }) { onSuccess.onSuccess(it) }

    /**
     * A null body becomes an empty list, as in removeSecondFactorAuth, which also delivers a list.
     */
    override fun getSecondFactorAuths(
        onSuccess: SuccessListener<List<SecondFactorAuthResponse>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.getSecondFactorAuths() }) { onSuccess.onSuccess(it.orEmpty()) }

    override fun bindAuthFactor(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<FactorResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.bindAuthFactor(factorRequest) }) { onSuccess.onSuccess(it) }

    override fun removeSecondFactorAuth(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<List<SecondFactorAuthResponse>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.removeSecondFactorAuth(factorRequest) }) { onSuccess.onSuccess(it.orEmpty()) }

    /**
     * Calls onSuccessAction without the body. Failures go to onErrorAction, which also becomes the
     * model's current error listener.
     */
    override fun addPersonalAccount(
        accountData: AccountData,
        onSuccessAction: MVC.ModelOperations.OnSuccessListener,
        onErrorAction: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onErrorAction, { apiService.addPersonalAccount(accountData) }) { onSuccessAction.onSuccess() }
}
