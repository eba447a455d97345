package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;

/**
 * Row with a progress indicator, shown while more items load.
 */
public class LoadingViewHolder extends SelfInflatingViewHolder {

    public LoadingViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_loading, inflater, parent);
    }
}
