/*
 * Shows a vehicle as one labelled field line that joins its number and make.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder;
import ru.velrefen.modern.data.model.Transport;

/**
 * A vehicle of a pass request: its number and make.
 */
public class RequestKppTransportViewHolder extends RequestInfoFieldViewHolder {

    public RequestKppTransportViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /**
     * Builds the text only from the parts that are present. Number "X1" and make "Y" give "X1 Y";
     * make alone gives "Y" with no leading space; neither gives an empty value. TextUtils.isEmpty
     * treats null and "" alike.
     */
    public void bind(Transport transport) {
        StringBuilder value = new StringBuilder();
        if (!TextUtils.isEmpty(transport.getNumber())) value.append(transport.getNumber());
        if (!TextUtils.isEmpty(transport.getFirm())) {
            if (value.length() > 0) value.append(' ');
            value.append(transport.getFirm());
        }
        show(string(R.string.request_info_transport), value);
    }
}
