/*
 * Orders dynamic fields by their fieldOrder value; compareValues places a field with a null order
 * before any numbered field.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

class DynamicFieldOrderComparator<T> : Comparator<ObjectDynamicField> {
    override fun compare(item1: ObjectDynamicField, item2: ObjectDynamicField): Int {
        val rank1: Int? = item1.fieldOrder
        val rank2: Int? = item2.fieldOrder
        return compareValues(rank1, rank2)
    }
}
