package ru.velrefen.app.screens.autoverification.account_info;

/**
 * Implemented by the activity component to fill AccountInfoActivity's injected members.
 */
public interface AccountInfoActivity_GeneratedInjector {
  void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity);
}
