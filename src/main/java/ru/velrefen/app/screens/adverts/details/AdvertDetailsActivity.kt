/*
 * Shows one item fetched by uuid. onCreate and onNewIntent both pass the intent to load, which
 * cancels any earlier request, shows the loading dialog, calls the API in lifecycleScope and, on
 * success, rebuilds the rows. The content LinearLayout made in getLayoutView is shared state, and
 * show clears it before each fill.
 */
package ru.velrefen.app.screens.adverts.details

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser
import ru.velrefen.modern.helpers.DatesHelper

/**
 * One news item (GET api/api/news/uuid/{uuid}): its title, date, text and attached files. The
 * item comes in ARG_NAVIGATION_BUNDLE (MainActivity.ENTITY_UUID_TO_OPEN_EXTRA); a new intent
 * shows the new item.
 */
@AndroidEntryPoint
class AdvertDetailsActivity : Hilt_AdvertDetailsActivity() {

    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var apiService: APIMethodsNew

    /**
     * Assigned only in getLayoutView, so show must not run before that.
     */
    private lateinit var content: LinearLayout

    private var loadJob: Job? = null

    override fun getLayoutView(): View = ScrollView(this).apply {
        setBackgroundResource(R.color.basic_bg_primary)
        content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(content)
    }

    override fun showBackButton(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        load(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the item now shown.
        setIntent(intent)
        load(intent)
    }

    private fun load(intent: Intent) {
        // Without the bundle or the uuid nothing loads, and an earlier request keeps running.
        val uuid = intent.getBundleExtra(ARG_NAVIGATION_BUNDLE)?.getString(ENTITY_UUID) ?: return
        // Cancelling the earlier job stops its reply from replacing the newer item.
        loadJob?.cancel()
        showLoadingDialog()
        loadJob = lifecycleScope.launch {
            val result = runCatching {
                val response = apiService.advertInfo(uuid)
                // A non-success status becomes the parser's error, whose message is then shown.
                if (!response.isSuccessful) throw ErrorParser.parseError(response)
                response.body()
            }
            // runCatching also catches cancellation. Rethrowing it ends a cancelled job without
            // hiding the dialog or showing an error.
            result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            hideLoadingDialog()
            // A null body counts as success but shows nothing.
            result.onSuccess { advert -> advert?.let { show(it) } }
                .onFailure { error -> showIconMessage(error.message) }
        }
    }

    private fun show(advert: Advert) {
        content.removeAllViews()
        // The title falls back from the category name to the item title, then to an empty string.
        setToolbarTitle(advert.category?.name ?: advert.title.orEmpty())
        row(advert.title, DatesHelper.getFormattedDateTime(DatesHelper.initDates(advert.creationDate)))
        row(null, advert.text)
        // Each file adds a row holding only its name; null files add no rows.
        advert.files.orEmpty().forEach { file -> row(null, file.name) }
    }

    private fun row(title: String?, value: String?) {
        // A new holder is made for each row and bound once; nothing is recycled.
        val holder = object : RequestInfoFieldViewHolder(layoutInflater, content) {
            fun bind() = show(title, value)
        }
        holder.bind()
        content.addView(holder.itemView)
    }

    companion object {
        const val ARG_NAVIGATION_BUNDLE = "ARG_NAVIGATION_BUNDLE"
        /**
         * Callers must put the uuid under this key inside the bundle stored under
         * ARG_NAVIGATION_BUNDLE.
         */
        const val ENTITY_UUID = "MainActivity.ENTITY_UUID_TO_OPEN_EXTRA"
    }
}
