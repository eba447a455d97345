package ru.velrefen.app.screens.image_picker;

/**
 * Implemented by the activity component to fill ImagePickerActivity's injected members.
 */
public interface ImagePickerActivity_GeneratedInjector {
  void injectImagePickerActivity(ImagePickerActivity imagePickerActivity);
}
