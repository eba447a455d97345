/*
 * Appends the years, newest first, and publishes them through ReceiptsYearsListReducer. It then
 * asks the view model for the receipts of the list's first year.
 */
package ru.velrefen.modern.ui.screens.payments.receipts

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.velrefen.modern.domain.data.model.YearReceiptsItemData

//Обработка загрузки списка лет для вкладки чеков
suspend fun SimpleSyntax<ReceiptsScreenState, ReceiptsScreenSideEffect>.setReceiptsYearsList(
    userCreationYear: Int,
    currentYear: Int,
    model: ReceiptsScreenViewModel
) {
    val list = (userCreationYear..currentYear).toList().reversed()
    // Without a cached payment info or service type it returns before changing the list or the
    // state.
    val paymentType = model.cachedPaymentInfo?.serviceType ?: return
    list.forEach { i ->
        model.receiptsYearsList.add(YearReceiptsItemData(i))
    }
    reduce(ReceiptsYearsListReducer(paymentType, model))
    // If the list started empty, for 2020 to 2022 this is 2022.
    model.getReceiptsList(model.receiptsYearsList[0].year)
}
