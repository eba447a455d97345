package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.AccountData
import ru.velrefen.domain.models.TenantStatus
import ru.velrefen.domain.models.Toggle
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.response.FactorResponse
import ru.velrefen.domain.models.response.SecondFactorAuthResponse
import ru.velrefen.domain.models.response.SendConfirmFactorCodeResponse
import ru.velrefen.modern.data.network.dto.registration.SendConfirmationCodeResponse

/**
 * Signing in and out, the session's feature switches, phone confirmation, second factors, and
 * adding personal accounts.
 */
interface LoginModelOperations {

    /** Whether a tenant with this phone exists and how far his registration went. */
    fun getTenantStatus(
        phone: String,
        onSuccess: SuccessListener<TenantStatus>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Sends a sign-in code to the phone. */
    fun sendConfirmationCode(
        phone: String,
        onSuccess: SuccessListener<SendConfirmationCodeResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Signs in with the phone and the code sent to it; the session token is kept. */
    fun login(
        phone: String,
        code: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Ends the session of this device on the backend. */
    fun logout(
        deviceAddress: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun loadToggleList(
        onSuccess: SuccessListener<List<Toggle>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Confirms a new phone with the code sent to it; a wrong code goes to onCodeIncorrect. */
    fun confirmCodeForUpdatePhone(
        phone: String?,
        code: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onCodeIncorrect: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun confirm2Fa(
        factorLoginData: FactorLoginData,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun sendSecondFactorCode(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<SendConfirmFactorCodeResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun getSecondFactorAuths(
        onSuccess: SuccessListener<List<SecondFactorAuthResponse>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun bindAuthFactor(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<FactorResponse>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun removeSecondFactorAuth(
        factorRequest: FactorRequest,
        onSuccess: SuccessListener<List<SecondFactorAuthResponse>>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun addPersonalAccount(
        accountData: AccountData,
        onSuccessAction: MVC.ModelOperations.OnSuccessListener,
        onErrorAction: MVC.ModelOperationsNew.OnErrorListener
    )
}
