/*
 * Sends each user profile operation to APIMethodsNew through launchRequest, wrapping the arguments
 * in request objects where the API takes a body. Apart from getUserInfo, which passes the UserInfo
 * on, every success listener is called with no arguments, so the response content is not used
 * here. The methods keep no shared state.
 */
package ru.velrefen.data.models

import javax.inject.Inject
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.domain.models.request.EmailRequest
import ru.velrefen.domain.models.request.EsiaAuthRequest
import ru.velrefen.domain.models.request.UpdateUserNameRequest
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.request.UpdatePhoneRequest

/**
 * Each request runs in modelScope and reports on the main thread to one listener: success for a
 * successful response, the error listener otherwise.
 */
class UserModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), UserModelOperations {

    /**
     * The user info result is passed to the listener as received.
     */
    override fun getUserInfo(onSuccess: SuccessListener<UserInfo>, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.getUser() }) { onSuccess.onSuccess(it) }

    /**
     * The enum constant's name is sent as the confirmation type, so renaming a
     * CodeConfirmationType constant changes the value the backend receives. A null phone is sent
     * as is.
     */
    override fun updatePhone(
        phone: String?,
        confirmationType: CodeConfirmationType,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.updatePhone(UpdatePhoneRequest(phone, confirmationType.name)) }) { onSuccess.onSuccess() }

    override fun updateEmail(
        email: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.updateEmail(EmailRequest(email)) }) { onSuccess.onSuccess() }

    /**
     * The pending address is taken from user.newNotConfirmedEmail. A null user, or a user without
     * that address, sends a request whose email is null.
     */
    override fun cancelUpdateEmail(
        user: User?,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.cancelUpdateEmail(EmailRequest(user?.newNotConfirmedEmail)) }) { onSuccess.onSuccess() }

    override fun updateUserName(
        user: User,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, {
        // First, last and middle name are passed in that order as the UpdateUserNameRequest
        // constructor arguments.
        apiService.updateUserName(UpdateUserNameRequest(user.firstName, user.lastName, user.middleName))
    }) { onSuccess.onSuccess() }

    /**
     * Takes no arguments, and the listener only learns that the call succeeded.
     */
    override fun deleteProfile(onSuccess: MVC.ModelOperations.OnSuccessListener, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.deleteProfile() }) { onSuccess.onSuccess() }

    /**
     * The code and the redirect URL are passed on unchanged in an EsiaAuthRequest.
     */
    override fun bindEsia(
        code: String,
        redirectUrl: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = launchRequest(onError, { apiService.bindEsia(EsiaAuthRequest(code, redirectUrl)) }) { onSuccess.onSuccess() }

    override fun unbindEsia(onSuccess: MVC.ModelOperations.OnSuccessListener, onError: MVC.ModelOperationsNew.OnErrorListener) =
        launchRequest(onError, { apiService.unbindEsia() }) { onSuccess.onSuccess() }
}
