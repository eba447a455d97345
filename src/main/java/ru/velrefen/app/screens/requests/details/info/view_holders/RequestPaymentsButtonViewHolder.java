/*
 * A row with a single pay button that passes the bound Request to an optional listener when
 * tapped.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.domain.models.Request;

/**
 * The button to the request's invoices.
 */
public class RequestPaymentsButtonViewHolder extends SelfInflatingViewHolder {

    public interface OnRequestPayClickListener {
        void onRequestPayClicked(Request request);
    }

    private final View payButton;

    public RequestPaymentsButtonViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_request_payments_button, inflater, parent);
        payButton = itemView.findViewById(R.id.request_pay_button);
    }

    public void bind(Request request, @Nullable OnRequestPayClickListener listener) {
        // The button stays visible whatever the listener is, and taps do nothing when it is null;
        // each bind replaces the previous click, so a reused row reports its current request.
        payButton.setOnClickListener(view -> {
            if (listener != null) listener.onRequestPayClicked(request);
        });
    }
}
