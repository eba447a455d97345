package ru.velrefen.app.screens.bottom_month_picker;

/**
 * Implemented by the fragment component to fill MonthPickerBottomFragment's injected members.
 */
public interface MonthPickerBottomFragment_GeneratedInjector {
  void injectMonthPickerBottomFragment(MonthPickerBottomFragment monthPickerBottomFragment);
}
