package ru.velrefen.app.screens.requests.new_kpp_request.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder;
import ru.velrefen.domain.models.DateRequest;
import ru.velrefen.domain.models.Request;

/**
 * The dates of a pass request: its day, or the span from one day to another.
 */
public class RequestKppDateFieldViewHolder extends RequestInfoFieldViewHolder {

    public RequestKppDateFieldViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    public void bind(Request request) {
        DateRequest dates = request.getSlotReservationForm();
        StringBuilder value = new StringBuilder();
        if (dates != null) {
            if (!TextUtils.isEmpty(dates.getDate())) value.append(dates.getDate());
            if (!TextUtils.isEmpty(dates.getFrom())) {
                if (value.length() > 0) value.append(", ");
                value.append(dates.getFrom());
                if (!TextUtils.isEmpty(dates.getTo())) value.append(" - ").append(dates.getTo());
            }
        }
        show(string(R.string.request_info_kpp_dates), value);
    }
}
