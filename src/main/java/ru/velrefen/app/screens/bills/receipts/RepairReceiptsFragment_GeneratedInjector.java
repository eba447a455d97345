package ru.velrefen.app.screens.bills.receipts;

/**
 * Implemented by the fragment component to fill RepairReceiptsFragment's injected members.
 */
public interface RepairReceiptsFragment_GeneratedInjector {
  void injectRepairReceiptsFragment(RepairReceiptsFragment repairReceiptsFragment);
}
