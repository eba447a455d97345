/*
 * Shows the request's comment as a detail row under the comment title string; a null or empty
 * comment hides the value and keeps the title.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;

public class RequestCommentViewHolder extends RequestInfoFieldViewHolder {

    public RequestCommentViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    public void bind(String comment) {
        show(string(R.string.request_info_comment), comment);
    }
}
