package ru.velrefen.app.screens.image_picker;

/**
 * Implemented by the fragment component to fill ImagePickerFragment's injected members.
 */
public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}
