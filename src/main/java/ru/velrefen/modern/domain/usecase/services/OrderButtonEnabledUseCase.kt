/*
 * Disables ordering only for a flagged debtor on a service flagged as blocked for debtors; nulls
 * count as unflagged.
 */
package ru.velrefen.modern.domain.usecase.services

import ru.velrefen.domain.models.Service
import ru.velrefen.domain.models.user.UserInfo

class OrderButtonEnabledUseCase {

    operator fun invoke(userInfo: UserInfo?, service: Service?): Boolean {
        return if (userInfo?.debtorInfo?.isDebtor == true) {
            service?.isBlockedForDebtors != true
        } else {
            true
        }
    }
}
