/*
 * Shows the contact person's name and phone in one detail row, using whichever of the two are
 * non-empty.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.domain.models.Request;

public class RequestContactPersonViewHolder extends RequestInfoFieldViewHolder {

    public RequestContactPersonViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /** The contact person's name and phone, one a line. */
    public void bind(Request request) {
        StringBuilder value = new StringBuilder();
        if (!TextUtils.isEmpty(request.getContactPersonName())) value.append(request.getContactPersonName());
        if (!TextUtils.isEmpty(request.getContactPersonPhone())) {
            // The newline is added only after a name, so a phone on its own has no leading blank
            // line; with neither present the value is empty and show hides it.
            if (value.length() > 0) value.append('\n');
            value.append(request.getContactPersonPhone());
        }
        show(string(R.string.request_info_contact_person), value);
    }
}
