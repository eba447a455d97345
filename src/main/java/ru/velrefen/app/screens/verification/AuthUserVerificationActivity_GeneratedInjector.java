package ru.velrefen.app.screens.verification;

/**
 * Implemented by the activity component to fill AuthUserVerificationActivity's injected members.
 */
public interface AuthUserVerificationActivity_GeneratedInjector {
  void injectAuthUserVerificationActivity(AuthUserVerificationActivity authUserVerificationActivity);
}
