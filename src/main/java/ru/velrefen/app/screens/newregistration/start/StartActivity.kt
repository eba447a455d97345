package ru.velrefen.app.screens.newregistration.start

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.app.screens.login.login.LoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.data.LocalRepository

/**
 * The launcher screen: checks the session and goes on. Signed in (LocalRepository holds the
 * tenant token that the login saved), it opens MainActivity with the extras it was given (a push
 * names the section and the screen to open); otherwise the login.
 */
@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (LocalRepository.getInstance().authToken.isNullOrEmpty()) {
            LoginActivity.open(this, true)
        } else {
            val main = Intent(this, MainActivity::class.java)
            intent.extras?.let { main.putExtras(it) }
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(main)
        }
        finish()
    }
}
