package ru.velrefen;

/**
 * Implemented by the singleton component to fill HiltApp's injected members.
 */
public interface HiltApp_GeneratedInjector {
  void injectHiltApp(HiltApp hiltApp);
}
