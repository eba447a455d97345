/*
 * Shows a file's name in a row inflated by the base holder and reports taps on the whole row to an
 * optional listener.
 */
package ru.velrefen.app.screens._base.ui.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velrefen.R;
import ru.velrefen.domain.models.AttachedFile;

/**
 * An attached document: its name, tappable.
 */
public class AttachedFileViewHolder extends SelfInflatingViewHolder {

    public interface OnClickListener {
        void onFileClicked(AttachedFile file);
    }

    private final TextView nameView;

    public AttachedFileViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(R.layout.item_attached_file, inflater, parent);
        nameView = itemView.findViewById(R.id.attached_file_name);
    }

    public void bind(AttachedFile file, @Nullable OnClickListener listener) {
        nameView.setText(file.getFileName());
        // Set again on each bind so that a reused holder reports the file it now shows; with a
        // null listener, taps do nothing.
        itemView.setOnClickListener(view -> {
            if (listener != null) listener.onFileClicked(file);
        });
    }
}
