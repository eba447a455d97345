package ru.velrefen.app.screens.bills.receipts.payment;

/**
 * Implemented by the activity component to fill RepairPaymentsActivity's injected members.
 */
public interface RepairPaymentsActivity_GeneratedInjector {
  void injectRepairPaymentsActivity(RepairPaymentsActivity repairPaymentsActivity);
}
