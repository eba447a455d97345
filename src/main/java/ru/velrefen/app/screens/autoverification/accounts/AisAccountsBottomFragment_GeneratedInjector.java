package ru.velrefen.app.screens.autoverification.accounts;

/**
 * Implemented by the fragment component to fill AisAccountsBottomFragment's injected members.
 */
public interface AisAccountsBottomFragment_GeneratedInjector {
  void injectAisAccountsBottomFragment(AisAccountsBottomFragment aisAccountsBottomFragment);
}
