/*
 * Shows one dynamic field that holds a non-image file: an optional label, the file name, and a
 * view that reports the field's file when clicked. The constructor inflates the layout and init
 * looks up the three views once; bind then fills them for each item. RequestFullInfoAdapter builds
 * this holder only for DYNAMIC_FIELD_FILE rows, which it picks only when the field's file is
 * non-null and not an image.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.domain.models.HashAttachment;
import ru.velrefen.domain.models.ObjectDynamicField;

public class ObjectDynamicFileFieldShowViewHolder extends SelfInflatingViewHolder {
    private TextView label;
    private View imageView;
    private TextView fileName;

    ObjectDynamicFileFieldShowViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_dynamic_attachment_show, inflater, parent);
        init();
    }

    private void init() {
        label = itemView.findViewById(R.id.attachment_name);
        imageView = itemView.findViewById(R.id.image_view);
        fileName = itemView.findViewById(R.id.file_name);
    }

    public void bind(ObjectDynamicField item, OnAttachmentClickListener listener) {
        HashAttachment hashFile = item.getFile();
        // A null name hides the label with GONE so it takes no space; the VISIBLE call matters
        // because a reused holder may have been hidden by an earlier item.
        if (item.getName() != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(item.getName());
        } else {
            label.setVisibility(View.GONE);
        }

        fileName.setText(hashFile.getName());
        // Only the image view takes clicks; with a null listener the click does nothing.
        imageView.setOnClickListener(view -> {
            if (listener != null) listener.onAttachmentClicked(item.getFile());
        });
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClicked(HashAttachment attachment);
    }

}
