/*
 * Base row for the request details list. It inflates a title-and-value layout once. Subclasses
 * fill the row through show and read their titles through string.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;

/**
 * A request detail row: a title over a value. An empty value hides the row's content.
 */
public class RequestInfoFieldViewHolder extends SelfInflatingViewHolder {

    protected final TextView titleView;
    protected final TextView valueView;

    public RequestInfoFieldViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_request_info_field, inflater, parent);
        titleView = itemView.findViewById(R.id.field_title);
        valueView = itemView.findViewById(R.id.field_value);
    }

    /**
     * Both texts are set even when hidden, so no stale text stays behind. Each view is hidden on
     * its own when its text is null or empty, so a row can show a title only, a value only, or
     * nothing.
     */
    protected void show(@Nullable String title, @Nullable CharSequence value) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        valueView.setText(value);
        valueView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /**
     * Resolved against the item view's context; subclasses use it for their resource titles on
     * each bind.
     */
    protected String string(int resId) {
        return itemView.getContext().getString(resId);
    }
}
