package ru.velrefen.app.screens.fullscreenimage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One picture on the whole screen: a web address or a file path.
 */
class FullScreenImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)
        val path = intent.getStringExtra(EXTRA_PATH) ?: return
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) { load(path) }
            bitmap?.let { imageView.setImageBitmap(it) }
        }
    }

    private fun load(path: String): Bitmap? = runCatching {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            URL(path).openStream().use { BitmapFactory.decodeStream(it) }
        } else {
            BitmapFactory.decodeFile(path.removePrefix("file://"))
        }
    }.getOrNull()

    companion object {
        const val EXTRA_PATH = "FullScreenImageActivity.EXTRA_PATH"

        /** The context may be the application's, so the screen gets a task of its own then. */
        @JvmStatic
        fun open(context: Context, path: String?) {
            val intent = Intent(context, FullScreenImageActivity::class.java).putExtra(EXTRA_PATH, path)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
