/*
 * Stand-in for the store review service: none is part of this build, so the flow has nothing to
 * show and completes at once; the caller goes on as after a review.
 */
package ru.velrefen.modern.data.repository

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.controller.MVC

class ReviewRepositoryImpl : ReviewRepository {

    override fun launchReviewFlow(
        activity: FragmentActivity,
        onComplete: () -> Unit,
        onCancel: () -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        if (activity.isFinishing) onCancel() else onComplete()
    }
}
