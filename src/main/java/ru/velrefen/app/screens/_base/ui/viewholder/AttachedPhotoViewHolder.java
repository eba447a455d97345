/*
 * Binds a file name and two tap targets: the name opens the photo, and a separate remove view
 * reports removal. Both listeners are captured together with the item on each bind.
 */
package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.domain.models.AttachedFile;

/**
 * An attached photo, tappable, with a remove action shown only when removing is offered.
 */
public class AttachedPhotoViewHolder extends SelfInflatingViewHolder {

    public interface OnClickListener {
        void onPhotoClicked(AttachedFile photo);
    }

    public interface OnRemoveClickListener {
        void onRemovePhotoClicked(AttachedFile photo);
    }

    private final TextView nameView;
    private final View removeView;

    public AttachedPhotoViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_attached_photo, inflater, parent);
        nameView = itemView.findViewById(R.id.attached_photo_name);
        removeView = itemView.findViewById(R.id.attached_photo_remove);
    }

    public void bind(AttachedFile photo, @Nullable OnClickListener listener, @Nullable OnRemoveClickListener removeListener) {
        nameView.setText(photo.getFileName());
        // Only the name is tappable, not the whole row.
        nameView.setOnClickListener(view -> {
            if (listener != null) listener.onPhotoClicked(photo);
        });
        // A null remove listener hides the remove view with GONE, so it takes no space.
        removeView.setVisibility(removeListener == null ? View.GONE : View.VISIBLE);
        // Rebinding replaces this listener, so a recycled holder removes the photo it now shows.
        removeView.setOnClickListener(view -> {
            if (removeListener != null) removeListener.onRemovePhotoClicked(photo);
        });
    }
}
