/*
 * Fills the intercomsApi field of an IncomingCallActivity that already exists, rather than
 * constructing one. injectMembers resolves the IntercomsApi provider and delegates to the static
 * injectIntercomsApi, which does the plain field write.
 */
package ru.velrefen.modern.features.intercom.presentation.screens.incomingcall;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.velrefen.modern.features.intercom.data.IntercomsApi;

public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  private final Provider<IntercomsApi> intercomsApiProvider;

  public IncomingCallActivity_MembersInjector(Provider<IntercomsApi> intercomsApiProvider) {
    this.intercomsApiProvider = intercomsApiProvider;
  }

  public static MembersInjector<IncomingCallActivity> create(
      Provider<IntercomsApi> intercomsApiProvider) {
    return new IncomingCallActivity_MembersInjector(intercomsApiProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    injectIntercomsApi(instance, intercomsApiProvider.get());
  }

  public static void injectIntercomsApi(IncomingCallActivity instance,
      IntercomsApi intercomsApi) {
    // This is a direct field assignment, so intercomsApi must not be private for code in this
    // package to set it.
    instance.intercomsApi = intercomsApi;
  }
}
