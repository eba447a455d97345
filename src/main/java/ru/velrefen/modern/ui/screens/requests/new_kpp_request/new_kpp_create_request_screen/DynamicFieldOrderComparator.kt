/*
 * Compares dynamic fields so that sorting puts lower fieldOrder values first.
 */
package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import ru.velrefen.domain.models.ObjectDynamicField

/** Orders dynamic fields by their field order. */
class DynamicFieldOrderComparator<T> : Comparator<ObjectDynamicField> {
    override fun compare(a: ObjectDynamicField, b: ObjectDynamicField) =
        compareValues(a.fieldOrder, b.fieldOrder)
}
