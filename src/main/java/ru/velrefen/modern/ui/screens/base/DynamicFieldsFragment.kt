/*
 * Renders each object dynamic field as a DynamicField row in a full-width column spaced 16 dp
 * apart. The caller's three callbacks are passed straight through, so value edits, document
 * additions and deletions are all handled outside this composable. One shared isError flag drives
 * the error display of every field.
 */
package ru.velrefen.modern.ui.screens.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import java.util.Date
import ru.velrefen.domain.models.ObjectDynamicField
import ru.velrefen.modern.ui.components.dynamic_fields.DynamicField

@Composable
fun DynamicFieldsFragment(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    isError: Boolean = false,
    dynamicFieldsList: List<ObjectDynamicField>,
    onValueChange: (dynamicFieldId: Long, value: String?, endDate: Date?) -> Unit,
    onAddDocumentClick: (id: Long) -> Unit,
    onDeleteClick: (id: Long) -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each field's own id, type and name must be non-null, or the force unwrap throws during
        // composition. A field is shown as erroneous only when isError is set and its isFieldValid
        // check fails.
        dynamicFieldsList.forEach { dynamicField ->
            DynamicField(
                activity = activity,
                id = dynamicField.dynamicField.id!!,
                type = dynamicField.dynamicField.type!!,
                name = dynamicField.name!!,
                value = dynamicField.value,
                attachedImageFile = dynamicField.attachedPhotoFile,
                attachedOtherFile = dynamicField.attachedOtherFile,
                variants = dynamicField.dynamicField.values,
                isError = isError && !dynamicField.isFieldValid(),
                isRequired = dynamicField.isRequired,
                onValueChange = onValueChange,
                onAddDocumentClick = onAddDocumentClick,
                onDeleteClick = onDeleteClick
            )
        }
    }
}
