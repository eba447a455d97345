package ru.velrefen.app.screens._base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Empty section content, shown for a section with no screen of its own.
 */
public class PlaceholderFragment extends AppFragment {

    /**
     * Inner screens a push can ask for (MainActivity.SCREEN_NAVIGATION_EXTRA carries the ordinal).
     */
    public enum NavigationFragmentScreen {
        FRAGMENT_REQUEST_INFO
    }

    @Override
    public boolean clearStackBeforeOpen() {
        return true;
    }

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FrameLayout(inflater.getContext());
    }
}
