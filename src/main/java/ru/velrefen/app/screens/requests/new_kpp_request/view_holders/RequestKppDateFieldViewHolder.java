/*
 * Shows the dates of a pass request as one field line under the kpp dates label, and formats each
 * date with DatesHelper.getDateRequest.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder;
import ru.velrefen.domain.models.Request;
import ru.velrefen.domain.models.RequestPassData;
import ru.velrefen.modern.helpers.DatesHelper;

/**
 * The dates of a pass request: its day, or the span from one day to another.
 */
public class RequestKppDateFieldViewHolder extends RequestInfoFieldViewHolder {

    public RequestKppDateFieldViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /**
     * Appends the when date first, then the from date after ", " if text comes before it, and the
     * to date after " - " only when a from date exists. With all three set, the text reads "W, F -
     * T", each part formatted. A to date with no from date is not shown, and null pass data leaves
     * the value empty.
     */
    public void bind(Request request) {
        RequestPassData dates = request.getPassData();
        StringBuilder value = new StringBuilder();
        if (dates != null) {
            if (!TextUtils.isEmpty(dates.getWhenDate())) value.append(DatesHelper.getDateRequest(dates.getWhenDate()));
            if (!TextUtils.isEmpty(dates.getFromDate())) {
                if (value.length() > 0) value.append(", ");
                value.append(DatesHelper.getDateRequest(dates.getFromDate()));
                if (!TextUtils.isEmpty(dates.getToDate())) value.append(" - ").append(DatesHelper.getDateRequest(dates.getToDate()));
            }
        }
        show(string(R.string.request_info_kpp_dates), value);
    }
}
