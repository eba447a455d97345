package ru.velrefen.domain.models.user

import ru.velrefen.domain.models.DebtorInfo
import ru.velrefen.modern.data.model.User

/** The signed-in user, whether he is a debtor and how many documents he has not seen. */
data class UserInfo(
    var user: User? = null,
    var debtorInfo: DebtorInfo? = null,
    var notViewedDocumentCount: Long? = null
)
