/*
 * Puts the request number into the row's title and joins the status and creation date into its
 * value. Taps on the title go to a listener that is fixed at construction.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.domain.models.Request;
import ru.velrefen.modern.helpers.DatesHelper;

/**
 * The request's number, status and creation date; tapping the number reports it.
 */
public class RequestMinInfoViewHolder extends RequestInfoFieldViewHolder {

    public interface RequestNumberClick {
        void onRequestNumberClick(Request request);
    }

    /**
     * Given once at construction, unlike the per-bind listeners of the other holders here; null
     * makes taps on the number do nothing.
     */
    @Nullable
    private final RequestNumberClick requestNumberClick;

    public RequestMinInfoViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable RequestNumberClick requestNumberClick) {
        super(inflater, parent);
        this.requestNumberClick = requestNumberClick;
    }

    public void bind(Request request) {
        StringBuilder value = new StringBuilder();
        if (!TextUtils.isEmpty(request.getStatus())) value.append(request.getStatus());
        if (!TextUtils.isEmpty(request.getCreationDate())) {
            // The separator goes in only between two parts, so a status alone or a date alone has
            // none.
            if (value.length() > 0) value.append(" · ");
            // Falls back to the raw creation date when formatting returns null; status "Open" with
            // a date that can be formatted gives "Open · <formatted date>".
            String created = DatesHelper.getFormattedDateTime(DatesHelper.initDates(request.getCreationDate()));
            value.append(created != null ? created : request.getCreationDate());
        }
        show(itemView.getContext().getString(R.string.request_info_number, String.valueOf(request.getId())), value);
        // Only the title, which holds the number, is clickable, not the whole row; the lambda is
        // replaced on every bind so it reports the current request.
        titleView.setOnClickListener(view -> {
            if (requestNumberClick != null) requestNumberClick.onRequestNumberClick(request);
        });
    }
}
