package ru.velrefen.modern.domain.usecase.review

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.modern.data.repository.ReviewRepository

/** Asks the user for a review of the app in the store's review flow. */
class RequestReview(private val reviewRepository: ReviewRepository) {

    operator fun invoke(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onCancel: () -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) = reviewRepository.launchReviewFlow(activity, onSuccess, onCancel, onError)
}
