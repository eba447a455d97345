package ru.velrefen.app.screens.requests.details.info.view_holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.velrefen.domain.models.ObjectDynamicField;

/**
 * A dynamic field shown as text: its name over its value, in the views with the given ids. The
 * icon view is not used by text fields and stays hidden.
 */
public class ObjectDynamicTextFieldShowViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;
    private final TextView label;
    private final TextView value;

    public ObjectDynamicTextFieldShowViewHolder(@NonNull View itemView, @IdRes int iconId, @IdRes int labelId, @IdRes int valueId) {
        super(itemView);
        icon = itemView.findViewById(iconId);
        label = itemView.findViewById(labelId);
        value = itemView.findViewById(valueId);
    }

    public void bind(ObjectDynamicField item) {
        icon.setVisibility(View.GONE);
        label.setText(item.getName());
        value.setText(item.getValue());
    }
}
