package ru.velrefen.app.screens._base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.velrefen.app.screens.main.MainActivity;

/**
 * Base of the section fragments that MainActivity hosts. A subclass gives its layout as
 * getLayoutId() or as a ready view from getLayoutView(), and sets the view up in
 * onCreateViewCustom.
 */
public abstract class AppFragment extends Fragment {

    /**
     * Whether MainActivity clears its back stack before showing this fragment.
     */
    public abstract boolean clearStackBeforeOpen();

    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public void onCreateViewCustom(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState, View view) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutView(inflater, container);
        onCreateViewCustom(inflater, container, savedInstanceState, view);
        return view;
    }

    /**
     * The hosting MainActivity, or null when another activity hosts the fragment.
     */
    @Nullable
    public MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }
}
