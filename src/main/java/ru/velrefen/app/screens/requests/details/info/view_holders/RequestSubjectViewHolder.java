/*
 * Shows the request's subject as a detail row under the subject title string.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.domain.models.Request;

public class RequestSubjectViewHolder extends RequestInfoFieldViewHolder {

    public RequestSubjectViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater, parent);
    }

    /** The subject, or the service's name for a request without one. */
    public void bind(Request request) {
        // Only a null subject falls back to the service name; an empty subject is kept and then
        // hidden by show, leaving just the title.
        String subject = request.getSubject() != null ? request.getSubject() : request.getServiceName();
        show(string(R.string.request_info_subject), subject);
    }
}
