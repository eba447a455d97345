/*
 * Holds the rating and send-back buttons for a request row. Holders are built only through
 * getInstance, which wraps the private constructor. Each bind sets the visibility of both buttons
 * from whether their listener is given, and wires each tap to pass the bound Request to that
 * listener.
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
 * The actions on a finished request: rate it, or send it back for revision. An action without a
 * listener is hidden.
 */
public class RequestInfoControlsViewHolder extends SelfInflatingViewHolder {

    public interface OnSendBackForRevisionClickListener {
        void onSendBackForRevisionClicked(Request request);
    }

    public interface OnSetRatingClickListener {
        void onSetRatingClicked(Request request);
    }

    private final View setRatingButton;
    private final View sendBackButton;

    /**
     * Private, so callers must go through getInstance.
     */
    private RequestInfoControlsViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_request_info_controls, inflater, parent);
        setRatingButton = itemView.findViewById(R.id.set_rating_button);
        sendBackButton = itemView.findViewById(R.id.send_back_button);
    }

    public static RequestInfoControlsViewHolder getInstance(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RequestInfoControlsViewHolder(inflater, parent);
    }

    public void bind(Request request,
                     @Nullable OnSendBackForRevisionClickListener sendBackListener,
                     @Nullable OnSetRatingClickListener setRatingListener) {
        // Visibility is set on every bind, not only when hiding, so a recycled holder that hid
        // this button earlier shows it again once a listener is passed.
        setRatingButton.setVisibility(setRatingListener == null ? View.GONE : View.VISIBLE);
        // The null check keeps a click harmless when no listener was given, even though the button
        // is hidden in that case.
        setRatingButton.setOnClickListener(view -> {
            if (setRatingListener != null) setRatingListener.onSetRatingClicked(request);
        });
        // The same pattern as the rating button, kept separate so either action can be offered
        // alone.
        sendBackButton.setVisibility(sendBackListener == null ? View.GONE : View.VISIBLE);
        sendBackButton.setOnClickListener(view -> {
            if (sendBackListener != null) sendBackListener.onSendBackForRevisionClicked(request);
        });
    }
}
