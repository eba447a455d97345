/*
 * Contract for starting the review; the outcome comes back through exactly one of the callbacks.
 */
package ru.velrefen.modern.data.repository

import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens._base.controller.MVC

/** The store's in-app review flow. */
interface ReviewRepository {

    /**
     * The activity hosts the flow.
     */
    fun launchReviewFlow(
        activity: FragmentActivity,
        onComplete: () -> Unit,
        onCancel: () -> Unit,
        onError: MVC.ModelOperationsNew.OnErrorListener
    )
}
