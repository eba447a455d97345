/*
 * Shows the request's address as a detail row titled with the invoice-address string; a null or
 * empty address leaves only the title visible.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;

public class RequestAddressViewHolder extends RequestInfoFieldViewHolder {

    public RequestAddressViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    public void bind(String address) {
        show(string(R.string.summary_screen_invoice_address), address);
    }
}
