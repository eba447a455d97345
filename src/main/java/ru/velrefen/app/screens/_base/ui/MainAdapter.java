package ru.velrefen.app.screens._base.ui;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over a mixed list of items; subclasses choose a holder per item class.
 */
public abstract class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final LayoutInflater inflater;
    protected final List<Object> items = new ArrayList<>();

    public MainAdapter(@NonNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @NonNull
    public LayoutInflater getInflater() {
        return inflater;
    }

    @NonNull
    public List<Object> getItems() {
        return items;
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setItems(@NonNull List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
