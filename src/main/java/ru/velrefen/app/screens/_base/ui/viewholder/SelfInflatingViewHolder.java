package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that inflates its own row layout into the parent, not attached.
 */
public class SelfInflatingViewHolder extends RecyclerView.ViewHolder {

    public SelfInflatingViewHolder(@LayoutRes int layoutRes, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater.inflate(layoutRes, parent, false));
    }
}
