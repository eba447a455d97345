/*
 * Orders ObjectDynamicField items ascending by fieldOrder, so a field with order 2 sorts before
 * one with 5.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

class LoadSystemServiceInfoComparator : Comparator<ObjectDynamicField> {

  /**
   * A result of 0 for equal orders leaves such fields in input order under Kotlin's stable
   * sortedWith.
   */
  override fun compare(
    o1: ObjectDynamicField,
    o2: ObjectDynamicField
  ): Int = compareValues(o1.fieldOrder, o2.fieldOrder)
}
