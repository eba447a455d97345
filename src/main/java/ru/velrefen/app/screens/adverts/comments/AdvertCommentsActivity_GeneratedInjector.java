package ru.velrefen.app.screens.adverts.comments;

/**
 * Implemented by the activity component to fill AdvertCommentsActivity's injected members.
 */
public interface AdvertCommentsActivity_GeneratedInjector {
  void injectAdvertCommentsActivity(AdvertCommentsActivity advertCommentsActivity);
}
