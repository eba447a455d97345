/*
 * Queues downloads with the system DownloadManager, using the application context, into the public
 * Downloads folder. The system notifies the user while the file downloads and when it is done.
 */
package ru.velrefen.helpers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import ru.velrefen.App

/**
 * Files the user downloads go through the system's download manager, into Downloads.
 */
object MediaHelper {
    @JvmStatic
    fun downloadFile(url: String?, fileName: String?, title: String?, description: String?) {
        // A null or blank URL does nothing and raises no error.
        if (url.isNullOrBlank()) return
        // A null fileName falls back to the URL's last path segment, then to "file"; for example,
        // a URL ending in /docs/bill.pdf saves as bill.pdf.
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName ?: Uri.parse(url).lastPathSegment ?: "file")
        (App.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
