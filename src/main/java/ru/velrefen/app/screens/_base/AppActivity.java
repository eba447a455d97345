/*
 * Gives the legacy activities a shared start-up (portrait lock, content view, toolbar as action
 * bar), a title setter, and the dialog helpers and logout that the MVC view contract asks for.
 */
package ru.velrefen.app.screens._base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.app.screens._base.ui.dialog.MessageIconDialog;
import ru.velrefen.app.screens._base.ui.dialog.WaitingDialog;
import ru.velrefen.helpers.ProfileHelper;
import ru.velrefen.utils.AuthModesKt;

/**
 * Base of the legacy model-view-controller activities (the MVVM ones extend BaseActivity). A
 * subclass gives its layout as getLayoutId() or as a ready view from getLayoutView(); the toolbar
 * is taken from the ids toolbar and toolbar_title when the layout has them.
 */
public abstract class AppActivity extends AppCompatActivity implements MVC.ViewOperations {

    /**
     * Message id used when the caller gives none.
     */
    private static final int DEFAULT_MESSAGE_ID = 1201;

    @Nullable
    private TextView toolbarTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Every subclass is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // getLayoutId defaults to 0, so a subclass that overrides neither it nor getLayoutView
        // fails here, since 0 names no layout.
        setContentView(getLayoutView());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With a custom title view, the built-in title is hidden so the title does not show
            // twice; setToolbarTitle writes to whichever one is in use.
            actionBar.setDisplayShowTitleEnabled(toolbarTitle == null);
            actionBar.setDisplayHomeAsUpEnabled(showBackButton());
        }
    }

    /**
     * The layout inflated by the default getLayoutView().
     */
    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        // Inflated without a parent; setContentView then attaches it to the window.
        return getLayoutInflater().inflate(getLayoutId(), null);
    }

    public boolean showBackButton() {
        return false;
    }

    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        } else {
            setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled as back.
        if (item.getItemId() == android.R.id.home) {
            // Going through the dispatcher runs any registered back callbacks before the default
            // back behaviour.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showIconMessage(String text) {
        // The single-argument form uses a fixed default title string.
        showIconMessage(getString(R.string.new_version_default_title_4_0_0), text, DEFAULT_MESSAGE_ID);
    }

    public void showIconMessage(String title, String message) {
        showIconMessage(title, message, DEFAULT_MESSAGE_ID);
    }

    /**
     * A blank message becomes the unspecified-error text.
     */
    @Override
    public void showIconMessage(String title, String message, int messageId) {
        // Null, empty and whitespace-only texts are all replaced.
        if (message == null || TextUtils.isEmpty(message.trim())) {
            message = getString(R.string.error_message_unspecified_error);
        }
        MessageIconDialog.open(this, R.drawable.ic_alert, title, message, getString(R.string.ok), messageId);
    }

    public void showLoadingDialog() {
        WaitingDialog.show(getSupportFragmentManager());
    }

    public void hideLoadingDialog() {
        WaitingDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void logout() {
        // The auth-mode flags are read at call time and passed to ProfileHelper.
        ProfileHelper.logout(this, AuthModesKt.isMoeAuth(), AuthModesKt.isCommonAuth());
    }
}
