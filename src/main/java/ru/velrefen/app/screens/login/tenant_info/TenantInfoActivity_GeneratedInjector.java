package ru.velrefen.app.screens.login.tenant_info;

/**
 * Implemented by the activity component to fill TenantInfoActivity's injected members.
 */
public interface TenantInfoActivity_GeneratedInjector {
  void injectTenantInfoActivity(TenantInfoActivity tenantInfoActivity);
}
