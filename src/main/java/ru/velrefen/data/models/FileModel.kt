/*
 * Downloads a URL in modelScope, copies the body into the cache directory, and reports the file's
 * absolute path, or the parsed error, on the main thread. Exceptions from the request, the stream
 * or the write go to the scope's handler, which reports them to the onError registered here.
 */
package ru.velrefen.data.models

import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.App
import ru.velrefen.app.screens._base.controller.MVC
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.SuccessListener
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.utils.ErrorParser

/**
 * Downloads a file into the app's cache directory (under its own name, or the last segment of the
 * URL) and hands on its path on the main thread.
 */
class FileModel @Inject constructor(
    private val apiService: APIMethodsNew
) : BaseCoroutineModel(), FileModelOperations {

    override fun downloadFile(
        url: String,
        fileName: String?,
        onSuccess: SuccessListener<String>,
        onError: MVC.ModelOperationsNew.OnErrorListener
    ) {
        setOnErrorListener(onError)
        modelScope.launch {
            val response = apiService.downloadFileWithDynamicUrlSync(url)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                withContext(Dispatchers.Main) { onError.onError(ErrorParser.parseError(response)) }
                return@launch
            }
            // A blank fileName counts as none. The query is dropped before the last URL segment is
            // taken, so /docs/a.pdf?v=2 gives a.pdf, and a URL ending in / gives "file".
            val name = fileName?.takeIf { it.isNotBlank() }
                ?: url.substringBefore('?').substringAfterLast('/').ifBlank { "file" }
            // File(name).name keeps only the last segment, so ../x.pdf is written as x.pdf inside
            // cacheDir. An existing file with that name is overwritten.
            val file = File(App.context.cacheDir, File(name).name)
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            withContext(Dispatchers.Main) { onSuccess.onSuccess(file.absolutePath) }
        }
    }
}
