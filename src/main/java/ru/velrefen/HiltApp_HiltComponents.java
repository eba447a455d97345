/*
 * Declares the Hilt component tree of the app as abstract classes, each listing the interfaces its
 * component must fulfil. The singleton component is the root, and the activity-retained component
 * is built from it. Activity and view-model components are built from the retained one, fragment
 * and view components from the activity one, and view-with-fragment components from the fragment
 * one. Service components come straight from the singleton one. Each nested Builder is how a
 * parent creates a child, and hilt-android's component managers reach those builders only through
 * the entry-point interfaces, so a component can do no more than the interfaces on its class
 * allow.
 */
package ru.velrefen;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of HiltApp. DaggerHiltApp_HiltComponents_SingletonC implements each
 * nested class; hilt-android reaches a component only through the interfaces listed here.
 */
public final class HiltApp_HiltComponents {
  /**
   * Private constructor: the class only groups the nested component types and is never
   * instantiated.
   */
  private HiltApp_HiltComponents() {
  }

  /**
   * Application-wide component. HiltApp_GeneratedInjector lets Hilt_HiltApp inject the
   * application. The activity-retained and service builder entry points are how
   * ActivityRetainedComponentManager and ServiceComponentManager start child components from it,
   * and FragmentGetContextFixEntryPoint exposes the fragment getContext flag that Hilt's fragment
   * support reads. SingletonComponent makes it the scope for singleton bindings.
   */
  public abstract static class SingletonC implements HiltApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that outlives configuration changes of an activity, so bindings scoped here survive
   * recreation such as rotation. ActivityComponentManager gets the activity builder through
   * ActivityComponentBuilderEntryPoint, and the lifecycle entry point exposes the
   * ActivityRetainedLifecycle used for its cleared callbacks.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder the singleton component hands out for each new retained component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Each *_GeneratedInjector interface is the entry through which that
   * activity's Hilt base class injects its fields, by casting this component to the interface, so
   * an activity must be listed here to be injected. Several screens share a simple name in
   * different packages (TenantInfoActivity, ConfirmCodeActivity, PhoneActivity,
   * RegistrationInfoActivity), which is why full package names are used. The trailing entry points
   * give activities their default view-model factory and let the fragment and view component
   * managers obtain child builders.
   */
  public abstract static class ActivityC implements ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity_GeneratedInjector,
      ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity_GeneratedInjector,
      ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity_GeneratedInjector,
      ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity_GeneratedInjector,
      ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity_GeneratedInjector,
      ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity_GeneratedInjector,
      ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity_GeneratedInjector,
      ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity_GeneratedInjector,
      ru.velrefen.app.screens.documents.DocumentsListActivity_GeneratedInjector,
      ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity_GeneratedInjector,
      ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.address_info.EnterAddressActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.agreement.AgreementActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.flat.EnterFlatActivity_GeneratedInjector,
      ru.velrefen.app.screens.login.login.LoginActivity_GeneratedInjector,
      ru.velrefen.app.screens.main.MainActivity_GeneratedInjector,
      ru.velrefen.app.screens.payment.utilities.UtilitiesPaymentsActivity_GeneratedInjector,
      ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity_GeneratedInjector,
      ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity_GeneratedInjector,
      ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity_GeneratedInjector,
      ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity_GeneratedInjector,
      ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_GeneratedInjector,
      ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_GeneratedInjector,
      ru.velrefen.app.screens.qr.scanner.QrScannerActivity_GeneratedInjector,
      ru.velrefen.app.screens.rate_app.RateAppActivity_GeneratedInjector,
      ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity_GeneratedInjector,
      ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity_GeneratedInjector,
      ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity_GeneratedInjector,
      ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity_GeneratedInjector,
      ru.velrefen.app.screens.requests.new_request.NewRequestActivity_GeneratedInjector,
      ru.velrefen.app.screens.verification.AuthUserVerificationActivity_GeneratedInjector,
      ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.start.StartActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.scan.ScanQrActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.phone.PhoneActivity_GeneratedInjector,
      ru.velrefen.app.screens.image_picker.ImagePickerActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity_GeneratedInjector,
      ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder the activity-retained component hands out; it is given the activity that the new
    // component belongs to.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment component, with one injector interface per injectable fragment, used the same way
   * as the activity injectors in ActivityC. DefaultViewModelFactories.FragmentEntryPoint supplies
   * each fragment's default view-model factory. ViewWithFragmentComponentBuilderEntryPoint lets
   * views inside a fragment get a component that can also see fragment bindings.
   */
  public abstract static class FragmentC implements ru.velrefen.app.screens.adverts.list.AdvertsListFragment_GeneratedInjector,
      ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_GeneratedInjector,
      ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.BillsTabFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_GeneratedInjector,
      ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_GeneratedInjector,
      ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_GeneratedInjector,
      ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_GeneratedInjector,
      ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_GeneratedInjector,
      ru.velrefen.app.screens.image_picker.ImagePickerFragment_GeneratedInjector,
      ru.velrefen.app.screens.invoice.InvoiceListFragment_GeneratedInjector,
      ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_GeneratedInjector,
      ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_GeneratedInjector,
      ru.velrefen.app.screens.profile.VerifyProfileFragment_GeneratedInjector,
      ru.velrefen.app.screens.qr.button.QrButtonFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.details.RequestTabsFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.details.chat.RequestChatFragment_GeneratedInjector,
      ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment_GeneratedInjector,
      ru.velrefen.modern.ui.screens.services.ServicesFragmentNew_GeneratedInjector,
      ru.velrefen.modern.ui.screens.payments.PaymentsFragment_GeneratedInjector,
      ru.velrefen.app.screens.meters.history.MeterHistoryFragment_GeneratedInjector,
      ru.velrefen.app.screens.meters.input.MeterInputFragment_GeneratedInjector,
      ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment_GeneratedInjector,
      ru.velrefen.app.screens.meters.list.MeterListFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.details.info.RequestInfoFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.list.ActualRequestsListFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.list.RequestsFragment_GeneratedInjector,
      ru.velrefen.app.screens.requests.search.RequestsSearchFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment_GeneratedInjector,
      ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_GeneratedInjector,
      ru.velrefen.app.screens.bills.detailing.DetailingFragment_GeneratedInjector,
      ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder the activity component hands out; it is given the fragment that the new component
    // belongs to.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component created for each Hilt view model. ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory obtains the view-model providers from it. No view-model injector
   * interfaces are listed because view models are created through those providers rather than by
   * member injection.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder the activity-retained component hands out for each view model; it is given that view
     * model's SavedStateHandle and lifecycle.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views injected while attached directly to an activity; no view injector
   * interfaces are listed here.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder the activity component hands out; it is given the view to inject.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views inside a fragment. It is a child of the fragment component, so such views
   * can reach fragment bindings; no view injectors are listed.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder the fragment component hands out; it is given the view.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for Android services, created straight from the singleton component, with no service
   * injectors listed.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder ServiceComponentManager obtains from the singleton component; it is given the
     * service instance.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
