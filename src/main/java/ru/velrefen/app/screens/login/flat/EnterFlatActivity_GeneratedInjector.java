package ru.velrefen.app.screens.login.flat;

/**
 * Implemented by the activity component to fill EnterFlatActivity's injected members.
 */
public interface EnterFlatActivity_GeneratedInjector {
  void injectEnterFlatActivity(EnterFlatActivity enterFlatActivity);
}
