/*
 * Shows a request's deadline as one list row: the constructor inflates the layout and finds the
 * date view once, and each bind writes the date as formatted by DatesHelper.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Date;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.modern.helpers.DatesHelper;

class DeadlineViewHolder extends SelfInflatingViewHolder {

    private final TextView deadlineDateTextView;

    DeadlineViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_request_response, inflater, parent);
        deadlineDateTextView = itemView.findViewById(R.id.deadline_date);
    }

    public void bind(Date deadlineDate) {
        deadlineDateTextView.setText(DatesHelper.getFormattedDate(deadlineDate));
    }
}
