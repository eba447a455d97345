package ru.velrefen.domain.interactor

import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.models.user.UserInfo
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/** The signed-in user's profile: reading it, changing name, e-mail and phone, ESIA, deletion. */
interface UserModelOperations {

    fun getUserInfo(
        onSuccess: SuccessListener<UserInfo>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Asks for a new phone; the code sent to it is confirmed through LoginModelOperations. */
    fun updatePhone(
        phone: String?,
        confirmationType: CodeConfirmationType,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Asks for a new e-mail; it becomes the main one once confirmed from the letter. */
    fun updateEmail(
        email: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Withdraws the e-mail the user asked for and has not confirmed. */
    fun cancelUpdateEmail(
        user: User?,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun updateUserName(
        user: User,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun deleteProfile(
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    /** Binds the user's ESIA (Gosuslugi) account with the code of its sign-in page. */
    fun bindEsia(
        code: String,
        redirectUrl: String,
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )

    fun unbindEsia(
        onSuccess: MVC.ModelOperations.OnSuccessListener,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
