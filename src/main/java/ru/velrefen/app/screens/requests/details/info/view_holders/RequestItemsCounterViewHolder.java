/*
 * Shows how many service items the request has, as a detail row.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.domain.models.Request;

public class RequestItemsCounterViewHolder extends RequestInfoFieldViewHolder {

    public RequestItemsCounterViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /** How many of the service's items were ordered. */
    public void bind(Request request) {
        // String.valueOf never returns empty text, so this value is never hidden; a count of zero
        // is still shown.
        show(string(R.string.request_info_items_count), String.valueOf(request.getServiceProductCount()));
    }
}
