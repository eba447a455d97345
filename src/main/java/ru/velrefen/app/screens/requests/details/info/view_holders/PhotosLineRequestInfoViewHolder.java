/*
 * Rebuilds the row's container on every bind, adding one child view per attached file in list
 * order. Files whose isImage() is true get an AttachedPhotoViewHolder with the click and remove
 * listeners. All other files get an AttachedFileViewHolder with the file click listener.
 */
package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.velrefen.R;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedFileViewHolder;
import ru.velrefen.app.screens._base.ui.viewholder.AttachedPhotoViewHolder;
import ru.velrefen.app.screens._base.ui.viewholder.SelfInflatingViewHolder;
import ru.velrefen.domain.models.AttachedFile;

/**
 * The request's attachments in one scrolling line: photos and other files.
 */
public class PhotosLineRequestInfoViewHolder extends SelfInflatingViewHolder {

    private final LinearLayout container;
    /**
     * Kept so that child holders can be inflated into the container on each bind, not just in the
     * constructor.
     */
    private final LayoutInflater inflater;

    public PhotosLineRequestInfoViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_request_photos_line, inflater, parent);
        this.inflater = inflater;
        container = itemView.findViewById(R.id.photos_container);
    }

    public void bind(@Nullable List<AttachedFile> files,
                     @Nullable AttachedFileViewHolder.OnClickListener fileListener,
                     @Nullable AttachedPhotoViewHolder.OnClickListener imageListener,
                     @Nullable AttachedPhotoViewHolder.OnRemoveClickListener imageRemoveListener) {
        // Cleared first because the row is reused; without this, children from an earlier bind
        // would stay and the line would grow on each rebind. A null list leaves it empty.
        container.removeAllViews();
        if (files == null) return;
        for (AttachedFile file : files) {
            // Child holders are made fresh on each pass and only their item views are kept; for
            // two images and one document, the container ends with two photo views and one file
            // view, in the files' order.
            if (file.isImage()) {
                AttachedPhotoViewHolder holder = new AttachedPhotoViewHolder(inflater, container);
                holder.bind(file, imageListener, imageRemoveListener);
                container.addView(holder.itemView);
            } else {
                AttachedFileViewHolder holder = new AttachedFileViewHolder(inflater, container);
                holder.bind(file, fileListener);
                container.addView(holder.itemView);
            }
        }
    }
}
