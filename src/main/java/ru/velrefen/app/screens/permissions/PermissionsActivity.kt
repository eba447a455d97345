package ru.velrefen.app.screens.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions in EXTRA_PERMISSIONS, explaining why with the text EXTRA_PERMISSION_TEXT.
 * It ends with RESULT_PERMISSIONS_GRANTED when all are held, otherwise with RESULT_CANCELED.
 */
class PermissionsActivity : AppCompatActivity() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        finishWith(result.isNotEmpty() && result.values.all { it })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()
        val textId = intent.getIntExtra(EXTRA_PERMISSION_TEXT, 0)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            if (textId != 0) setText(textId)
        })
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isEmpty() -> finishWith(true)
            savedInstanceState == null -> request.launch(missing.toTypedArray())
        }
    }

    private fun finishWith(granted: Boolean) {
        setResult(if (granted) RESULT_PERMISSIONS_GRANTED else RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_PERMISSIONS = "EXTRA_PERMISSIONS"
        const val EXTRA_PERMISSION_TEXT = "EXTRA_PERMISSION_TEXT"
        const val RESULT_PERMISSIONS_GRANTED = 10
    }
}
