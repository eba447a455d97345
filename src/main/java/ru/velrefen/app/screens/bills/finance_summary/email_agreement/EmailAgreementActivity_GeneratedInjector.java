package ru.velrefen.app.screens.bills.finance_summary.email_agreement;

/**
 * Implemented by the activity component to fill EmailAgreementActivity's injected members.
 */
public interface EmailAgreementActivity_GeneratedInjector {
  void injectEmailAgreementActivity(EmailAgreementActivity emailAgreementActivity);
}
