package ru.velrefen.app.screens.newregistration.onboarding;

/**
 * Implemented by the activity component to fill OnBoardingActivity's injected members.
 */
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
