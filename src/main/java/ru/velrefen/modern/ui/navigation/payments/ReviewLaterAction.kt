/*
 * Postpones the app review request by one week, clears the review-dialog-shown flag, then opens
 * the app review destination.
 */
package ru.velrefen.modern.ui.navigation.payments

import androidx.navigation.NavHostController
import java.util.Calendar
import ru.velrefen.data.LocalRepository
import ru.velrefen.modern.ui.navigation.services.navigateToVelrefenAppReview

internal class ReviewLaterAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val repository = LocalRepository.getInstance()

        // ask for a review again in a week
        val calendar = Calendar.getInstance()
        // Calendar.add carries the overflow into the year, so 28 December plus 7 days gives 4
        // January of the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        repository.setAskToReviewDate(calendar.time)

        repository.setAppReviewDialogShown(false)

        navController.navigateToVelrefenAppReview()
    }
}
