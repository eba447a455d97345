package ru.velrefen.app.screens.summary;

/**
 * Implemented by the fragment component to fill SummarySettingsEmailFragment's injected members.
 */
public interface SummarySettingsEmailFragment_GeneratedInjector {
  void injectSummarySettingsEmailFragment(SummarySettingsEmailFragment summarySettingsEmailFragment);
}
