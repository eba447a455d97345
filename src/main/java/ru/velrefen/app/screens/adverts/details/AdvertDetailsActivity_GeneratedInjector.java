package ru.velrefen.app.screens.adverts.details;

/**
 * Implemented by the activity component to fill AdvertDetailsActivity's injected members.
 */
public interface AdvertDetailsActivity_GeneratedInjector {
  void injectAdvertDetailsActivity(AdvertDetailsActivity advertDetailsActivity);
}
