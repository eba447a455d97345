package ru.velrefen.app.screens.profile;

/**
 * Implemented by the fragment component to fill VerifyProfileFragment's injected members.
 */
public interface VerifyProfileFragment_GeneratedInjector {
  void injectVerifyProfileFragment(VerifyProfileFragment verifyProfileFragment);
}
