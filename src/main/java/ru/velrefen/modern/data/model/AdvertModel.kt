/*
 * Loads news, single adverts, categories and comments from the API, and creates, edits and deletes
 * comments with photo attachments and toggles an advert's notifications. Each public method
 * follows the same sequence: it registers the error listener, starts a coroutine on Dispatchers.IO
 * in modelScope, makes the API call there, and then switches to Dispatchers.Main to pass the
 * response to a result handler. Before a comment is sent, its attachments are decoded into bytes,
 * written to files in the app cache directory and wrapped as multipart parts, all on the IO
 * coroutine.
 */
package ru.velrefen.modern.data.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import ru.velrefen.App
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.data.models.BaseCoroutineModel
import ru.velrefen.domain.interactor.AdvertModelOperations
import ru.velrefen.domain.models.AddCommentData
import ru.velrefen.domain.models.AdvertNotificationsEnabled
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.domain.models.EditCommentData
import ru.velrefen.helpers.FilesHelper
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

class AdvertModel @Inject constructor(private val apiService: APIMethodsNew) : BaseCoroutineModel(),
    AdvertModelOperations {

    override fun getNews(
        categoryId: Long?,
        page: Int,
        size: Int,
        actualAdvertsListener: AdvertModelOperations.ActualAdvertsListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        // The listener is stored before the request starts, so it is already in place when the
        // coroutine reports a failure.
        setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.getNews(SORT, categoryId, page, size)
            // The network call runs on IO, and only the handling of the response moves to the main
            // thread, so listener callbacks never run on the IO pool.
            withContext(Dispatchers.Main) {
                deliverNews(call, actualAdvertsListener, onErrorListener)
            }
        }
    }

    override fun getAdvert(
        uuid: String?,
        advertListener: AdvertModelOperations.AdvertListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            // A null uuid is sent as an empty string rather than being rejected here.
            val call = apiService.advertInfo(uuid.orEmpty())
            withContext(Dispatchers.Main) {
                deliverAdvert(call, advertListener, onErrorListener)
            }
        }
    }

    override fun getCategories(
        categoriesListener: AdvertModelOperations.CategoriesListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.getCategories()
            withContext(Dispatchers.Main) {
                deliverCategories(call, categoriesListener, onErrorListener)
            }
        }
    }

    override fun getCategory(
        categoryId: Long,
        categoryListener: AdvertModelOperations.CategoryListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.getCategory(categoryId)
            withContext(Dispatchers.Main) {
                deliverCategory(call, categoryListener, onErrorListener)
            }
        }
    }

    override fun getComments(
        advertId: Long,
        page: Int,
        size: Int,
        commentsListener: AdvertModelOperations.CommentsListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.getAdvertComments(advertId, page, size)
            withContext(Dispatchers.Main) {
                deliverComments(call, commentsListener, onErrorListener)
            }
        }
    }

    override fun addComment(
        photos: List<AttachedFile>?,
        addCommentData: AddCommentData?,
        addCommentListener: AdvertModelOperations.AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        // The list is filled only inside the coroutine. Any photo whose bytes or cache file cannot
        // be produced is skipped silently, so three photos with one unreadable file send two
        // parts. A null photos list still sends the comment, with no files.
        val files = mutableListOf<MultipartBody.Part>()
        modelScope.launch(Dispatchers.IO) {
            photos?.forEach { photo ->
                val bytes = photo.toBitmap()
                val file = bytes?.toMultipartBody(photo.fileName, photo.uri)
                file?.let {
                    files.add(file)
                }
            }
            // This call is made from the IO coroutine after every attachment has been processed,
            // so the upload never starts with a partly built file list.
            sendComment(files, addCommentData, addCommentListener, onErrorListener)
        }
    }

    private suspend fun sendComment(
        files: MutableList<MultipartBody.Part>,
        addCommentData: AddCommentData?,
        addCommentListener: AdvertModelOperations.AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        // Runs on the caller's IO coroutine, and only the result handling moves to Main.
        val call = apiService.addAdvertComment(files, addCommentData)
        withContext(Dispatchers.Main) {
            sendCommentResult(call, addCommentListener, onErrorListener)
        }
    }

    override fun editComment(
        commentId: Long,
        photos: List<AttachedFile>?,
        editCommentData: EditCommentData?,
        addCommentListener: AdvertModelOperations.AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        // Attachments go through the same decode-and-write steps as in addComment, with failed
        // photos dropped.
        val files = mutableListOf<MultipartBody.Part>()
        modelScope.launch(Dispatchers.IO) {
            photos?.forEach { photo ->
                val bytes = photo.toBitmap()
                val file = bytes?.toMultipartBody(photo.fileName, photo.uri)
                file?.let {
                    files.add(file)
                }
            }
            updateComment(commentId, files, editCommentData, addCommentListener, onErrorListener)
        }
    }

    private suspend fun updateComment(
        commentId: Long,
        files: MutableList<MultipartBody.Part>,
        updateCommentData: EditCommentData?,
        addCommentListener: AdvertModelOperations.AddAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        // A second coroutine is launched in modelScope, so the editComment coroutine ends right
        // after this launch. The response is handled inline here instead of by a helper: on
        // success the body, which may be null, goes to onAdvertCommentAdded, and otherwise the
        // parsed error goes to onErrorListener.
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.updateAdvertComment(commentId, files, updateCommentData)
            withContext(Dispatchers.Main) {
                if (call.isSuccessful) {
                    addCommentListener?.onAdvertCommentAdded(call.body())
                } else {
                    onErrorListener?.onError(ErrorParser.parseError(call))
                }
            }
        }
    }

    override fun deleteAdvertComment(
        commentId: Long,
        deleteAdvertCommentListener: AdvertModelOperations.DeleteAdvertCommentListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            val call = apiService.deleteAdvertComment(commentId)
            withContext(Dispatchers.Main) {
                // The deleted comment's id is handed to the result handler together with the
                // response.
                deliverDeleteAdvertComment(call, deleteAdvertCommentListener, commentId, onErrorListener)
            }
        }
    }

    override fun advertToggleNotifications(
        newsId: Long,
        enable: Boolean,
        onSuccessListener: MVC.ModelOperations.OnSuccessListener?,
        onErrorListener: MVC.ModelOperationsNew.OnErrorListener?
    ) {
        this.setOnErrorListener(onErrorListener)
        modelScope.launch(Dispatchers.IO) {
            // The flag is wrapped in a request-body object rather than being sent as a bare
            // boolean.
            val advertNotificationsEnabled = AdvertNotificationsEnabled(enable)
            val call = apiService.advertToggleNotifications(newsId, advertNotificationsEnabled)
            withContext(Dispatchers.Main) {
                deliverToggleNotifications(call, onSuccessListener, onErrorListener)
            }
        }
    }

    /**
     * Opens the attachment through the content resolver and decodes it into a bitmap. Only
     * FileNotFoundException is caught and turns into null, which makes the caller skip that
     * attachment. A stream that decodes to no bitmap also gives null.
     */
    private fun AttachedFile.toBitmap(): ByteArray? {
        return try {
            val inputStream = App.context.contentResolver.openInputStream(uri)
            // The elvis return covers both a null stream from openInputStream and a stream that
            // decodes to no bitmap. The use block closes the stream before the bitmap is encoded.
            val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return null
            // The bytes from FilesHelper are kept only when the URI is not classed as an image.
            // Image URIs are re-encoded as PNG below.
            var bytes = FilesHelper.getBytesFromBitmap(bitmap)
            if (StringsHelper.fileIsImage(uri)) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG is lossless, so Android ignores the quality argument of 0 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
                bytes = byteArrayOutputStream.toByteArray()
            }
            bytes
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun ByteArray.toMultipartBody(fileName: String, photoUri: Uri): MultipartBody.Part? {
        val file: File
        try {
            // The file is named after the attachment and placed in the app cache directory.
            // createNewFile leaves an existing file in place, and FileOutputStream then truncates
            // it, so an earlier file with the same name is overwritten.
            file = File(App.context.cacheDir, fileName)
            file.createNewFile()
            BufferedOutputStream(FileOutputStream(file)).use { fos ->
                fos.write(this)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // The content type comes from the original URI, not from the bytes written, so a
        // re-encoded PNG keeps its source's type. A null type gives the part no media type.
        val contentType = App.context.contentResolver.getType(photoUri)
        val requestFile = file.asRequestBody((contentType ?: "").toMediaTypeOrNull())
        // Every part uses the same form field name, so the server receives all attachments under
        // one key, each with its cache file name.
        return MultipartBody.Part.createFormData(FILES, file.name, requestFile)
    }

    companion object {
        /**
         * This is the sort parameter for news requests: newest postDate first.
         */
        private const val SORT = "postDate,desc"
        private const val FILES = "files"
    }
}
