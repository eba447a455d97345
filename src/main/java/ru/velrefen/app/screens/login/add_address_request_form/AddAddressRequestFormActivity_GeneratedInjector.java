package ru.velrefen.app.screens.login.add_address_request_form;

/**
 * Implemented by the activity component to fill AddAddressRequestFormActivity's injected members.
 */
public interface AddAddressRequestFormActivity_GeneratedInjector {
  void injectAddAddressRequestFormActivity(AddAddressRequestFormActivity addAddressRequestFormActivity);
}
