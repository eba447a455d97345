/*
 * The fragment is the view side of RequestInfoController. onCreateViewCustom wires the list and
 * its click handlers. onViewCreated takes the controller back from a StateSaver under TAG, or
 * builds a new one for the argument id, and the controller then drives showLoading and
 * showRequestItems. onDestroyView detaches the controller and stores it in the StateSaver, so a
 * recreated view reuses it and its loaded rows instead of loading again. Messages go to the
 * hosting AppActivity when there is one, and logout goes through ProfileHelper.
 */
package ru.velrefen.app.screens.requests.details.info

import dagger.hilt.android.AndroidEntryPoint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.velrefen.R
import ru.velrefen.app.screens._base.AppActivity
import ru.velrefen.app.screens._base.AppFragment
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog
import ru.velrefen.app.screens.fullscreenimage.FullScreenImageActivity
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestFullInfoAdapter
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.helpers.MediaHelper
import ru.velrefen.helpers.ProfileHelper
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth

/**
 * The details of one request (ARG_REQUEST_ID) as a list: RequestFullInfoAdapter's rows. A photo
 * opens full screen, a document opens in an app that can show it, a field's file is downloaded,
 * and the invoices button opens the request's invoices.
 */
@AndroidEntryPoint
class RequestInfoFragment : Hilt_RequestInfoFragment(), RequestInfoViewOperations {

    /**
     * The Hilt base sets these in onAttach, before onViewCreated builds the controller from
     * requestModel and loginModel.
     */
    @Inject
    lateinit var serviceModel: ServiceModelOperations

    @Inject
    lateinit var requestModel: RequestModelOperations

    @Inject
    lateinit var fileModel: FileModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    /**
     * Set to null in onDestroyView after being handed to the StateSaver, so the fragment holds no
     * controller while it has no view.
     */
    private var controller: RequestInfoControllerOperations<RequestInfoViewOperations>? = null
    private var stateSaver: StateSaver<RequestInfoControllerOperations<RequestInfoViewOperations>>? = null
    private var adapter: RequestFullInfoAdapter? = null
    private var progress: View? = null

    override fun clearStackBeforeOpen(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_request_info

    override fun onCreateViewCustom(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View) {
        progress = view.findViewById(R.id.request_info_progress)
        val adapter = RequestFullInfoAdapter(inflater).apply {
            setOnImageClickListener { photo -> FullScreenImageActivity.open(requireContext(), photo.uri.toString()) }
            setOnFileClickListener { file -> openDocument(file.uri.toString()) }
            setOnDynamicAttachmentClickListener { attachment ->
                MediaHelper.downloadFile(attachment.absoluteUrl, attachment.name, attachment.name, attachment.name)
            }
            setRequestPayClickListener { request -> openInvoices(request.id) }
            setOnRequestAttachmentClickListener { field ->
                field.file?.absoluteUrl?.let { FullScreenImageActivity.open(requireContext(), it) }
                    ?: field.attachedPhotoFile?.let { FullScreenImageActivity.open(requireContext(), it.uri.toString()) }
            }
        }
        this.adapter = adapter
        view.findViewById<RecyclerView>(R.id.request_info_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val saver = StateSaver<RequestInfoControllerOperations<RequestInfoViewOperations>>(childFragmentManager)
        stateSaver = saver
        // A saved controller keeps its request id and cached rows, so the argument is read only
        // when a new controller is built. A missing argument gives -1.
        val controller = saver.get(TAG) ?: RequestInfoController(requestModel, loginModel).apply {
            setRequestId(requireArguments().getLong(ARG_REQUEST_ID, -1))
        }
        this.controller = controller
        controller.onTakeView(this, savedInstanceState != null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller lets go of the view first. It is then stored under TAG for the next
        // onViewCreated to find.
        controller?.onLossView()
        stateSaver?.put(TAG, controller)
        controller = null
        adapter = null
        progress = null
    }

    /** The request's invoices take this fragment's place; back returns here. */
    private fun openInvoices(requestId: Long) {
        // Uses this fragment's own container id as the target, so the invoices land where this
        // fragment sits.
        parentFragmentManager.beginTransaction()
            .replace(id, RequestInvoicesFragment.newInstance(requestId))
            .addToBackStack(null)
            .commit()
    }

    private fun openDocument(uri: String) {
        // With no handler for ACTION_VIEW, startActivity throws ActivityNotFoundException. It is
        // caught, and the tap does nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // no app can show it
        }
    }

    override fun showLoading(isLoading: Boolean) {
        // GONE, not INVISIBLE, so the hidden progress takes no space.
        progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun showRequestItems(items: List<Any>) {
        adapter?.setItems(items)
    }

    override fun showIconMessage(text: String?) {
        // The one-argument form adds a fixed title from resources and MESSAGE_ID.
        showIconMessage(getString(R.string.new_version_default_title_4_0_0), text, MESSAGE_ID)
    }

    override fun showIconMessage(title: String?, message: String?, messageId: Int) {
        val activity = activity ?: return
        // Inside an AppActivity, the activity's own message display is used. Otherwise a
        // MessageIconDialog opens with an alert icon and an OK button. With no activity attached,
        // nothing is shown.
        if (activity is AppActivity) {
            activity.showIconMessage(title, message, messageId)
        } else {
            MessageIconDialog.open(activity, R.drawable.ic_alert, title, message, getString(R.string.ok), messageId)
        }
    }

    override fun logout() {
        activity?.let { ProfileHelper.logout(it, isMoeAuth(), isCommonAuth()) }
    }

    companion object {
        val TAG: String = RequestInfoFragment::class.java.name
        const val ARG_REQUEST_ID = "RequestInfoFragment.ARG_REQUEST_ID"
        /**
         * The id passed with every message shown from this fragment.
         */
        private const val MESSAGE_ID = 1201

        /**
         * The id goes into the arguments, so it survives recreation, which a constructor parameter
         * would not.
         */
        @JvmStatic
        fun newInstance(requestId: Long): RequestInfoFragment =
            RequestInfoFragment().apply { arguments = bundleOf(ARG_REQUEST_ID to requestId) }
    }
}
