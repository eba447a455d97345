/*
 * Binds one ObjectDynamicField to an attachment row: the field's name as a label, a file name, and
 * an image view that can be tapped. The file name is taken from the field's file if it has one,
 * otherwise from its attached photo, otherwise it is cleared. Taps on the image view go to an
 * optional listener together with the bound field.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.domain.models.ObjectDynamicField;

/**
 * A dynamic field whose attachment is an image (from the server, or just picked): an optional
 * label, the image's name and a tappable image view.
 */
public class ObjectDynamicImageFieldShowViewHolder extends SelfInflatingViewHolder {

    public interface OnAttachmentClickListener {
        void onAttachmentClicked(ObjectDynamicField field);
    }

    private final TextView label;
    private final View imageView;
    private final TextView fileName;

    public ObjectDynamicImageFieldShowViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_dynamic_attachment_show, inflater, parent);
        label = itemView.findViewById(R.id.attachment_name);
        imageView = itemView.findViewById(R.id.image_view);
        fileName = itemView.findViewById(R.id.file_name);
    }

    public void bind(ObjectDynamicField item, @Nullable OnAttachmentClickListener listener) {
        // GONE rather than empty text, so a field without a name takes no space for its label.
        if (item.getName() != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(item.getName());
        } else {
            label.setVisibility(View.GONE);
        }
        // When both are set, the file's name wins over the attached photo's; setting null text in
        // the last branch clears a name left over from an earlier bind of this reused holder.
        if (item.getFile() != null) {
            fileName.setText(item.getFile().getName());
        } else if (item.getAttachedPhotoFile() != null) {
            fileName.setText(item.getAttachedPhotoFile().getFileName());
        } else {
            fileName.setText(null);
        }
        // A new click lambda is set on every bind and replaces the old one, so a recycled holder
        // reports only its current item; with a null listener, taps do nothing.
        imageView.setOnClickListener(view -> {
            if (listener != null) listener.onAttachmentClicked(item);
        });
    }
}
