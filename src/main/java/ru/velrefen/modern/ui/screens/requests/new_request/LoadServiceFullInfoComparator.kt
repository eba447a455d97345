/*
 * Sorts ObjectDynamicField items ascending by fieldOrder, so a field with order 1 comes before one
 * with 3.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

class LoadServiceFullInfoComparator : Comparator<ObjectDynamicField> {

  /**
   * Equal orders return 0; Kotlin's sortedWith is stable, so such fields keep their input order.
   */
  override fun compare(
    o1: ObjectDynamicField,
    o2: ObjectDynamicField,
  ): Int = compareValues(
    a = o1.fieldOrder,
    b = o2.fieldOrder
  )
}
