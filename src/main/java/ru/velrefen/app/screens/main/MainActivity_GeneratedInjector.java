package ru.velrefen.app.screens.main;

/**
 * Implemented by the activity component to fill MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
