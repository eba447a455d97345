package ru.velrefen.app.screens.newregistration.login;

/**
 * Implemented by the fragment component to fill SecondFactorChooserBottomFragment's injected members.
 */
public interface SecondFactorChooserBottomFragment_GeneratedInjector {
  void injectSecondFactorChooserBottomFragment(SecondFactorChooserBottomFragment secondFactorChooserBottomFragment);
}
