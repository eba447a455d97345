/*
 * Shows a visitor's name under the visitor label as one field line.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.app.screens.requests.details.info.view_holders.RequestInfoFieldViewHolder;
import ru.velrefen.modern.data.model.Visitor;

/**
 * A visitor of a pass request: the visitor's name.
 */
public class RequestKppVisitorViewHolder extends RequestInfoFieldViewHolder {

    public RequestKppVisitorViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /**
     * Passes the name through unchanged, so what show does with a null or empty name decides what
     * appears.
     */
    public void bind(Visitor visitor) {
        show(string(R.string.request_info_visitor), visitor.getName());
    }
}
