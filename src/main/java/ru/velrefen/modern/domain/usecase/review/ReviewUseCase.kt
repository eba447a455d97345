package ru.velrefen.modern.domain.usecase.review

/** The review use cases of the app. */
class ReviewUseCase(private val requestReview: RequestReview) {

    fun getRequestReview(): RequestReview = requestReview
}
