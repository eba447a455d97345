/*
 * Turns a booked slot into one detail row titled with the request-date string, building "date,
 * from - to" from the parts that are present.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.modern.helpers.DatesHelper;

public class RequestDateTimeViewHolder extends RequestInfoFieldViewHolder {

    public RequestDateTimeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /** "date, from - to", leaving out what the slot lacks. */
    public void bind(SlotRegistrationDateTimeItem item) {
        StringBuilder value = new StringBuilder();
        String date = DatesHelper.getDateRequest(item.getDate());
        // The date from DatesHelper is used when it returns one, otherwise the raw date text; a
        // slot with from "10:00" and to "12:00" reads "<date>, 10:00 - 12:00".
        if (!TextUtils.isEmpty(item.getDate())) value.append(date != null ? date : item.getDate());
        if (!TextUtils.isEmpty(item.getFrom())) {
            if (value.length() > 0) value.append(", ");
            value.append(item.getFrom());
            // The end time is added only after a start time, so a slot that has only an end time
            // shows no time at all.
            if (!TextUtils.isEmpty(item.getTo())) value.append(" - ").append(item.getTo());
        }
        show(string(R.string.request_date), value);
    }
}
