package ru.velrefen;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel;
import ru.velrefen.app.screens.meters.list.MeterListViewModel;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel;
import ru.velrefen.app.screens.newregistration.start.StartViewModel;
import ru.velrefen.data.models.ConfigurationItemInfoModel;
import ru.velrefen.data.models.LoginModel;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel;
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel;
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel;
import ru.velrefen.modern.ui.screens.main.MainViewModel;
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel;

/*
 * Dagger-generated singleton component. Holds the builder entry point and the nested
 * implementations for the view and view-model scopes, which wire up providers for the
 * app's screen view models.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * The constructor is private, so no instance of the outer class is ever created; builder() is
   * the only entry point.
   */
  private DaggerHiltApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder, so a second call does not share state with a
   * first one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends HiltApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Keeps references to every enclosing scope (singleton, activity-retained, activity,
     * fragment). A view-with-fragment component can then reach bindings from any of them without
     * going through a chain of parents.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the view-with-fragment scope. The four enclosing scopes are fixed when the builder
   * is created; only the View is supplied afterwards, and build() refuses to run without it.
   */
  private static final class ViewWithFragmentCBuilder implements HiltApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here, when it is set, so the failure points at the caller that
      // passed it rather than at a later build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called, so a component can never be built without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One instance backs one view-model scope. It carries the SavedStateHandle and
   * ViewModelLifecycle of that scope and holds a Provider for each screen view model that can be
   * injected.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    /**
     * The provider fields are not final because they are filled in by initialize() after the
     * constructor's own assignments, not in their declarations.
     */
    private Provider<AddressEnterViewModel> addressEnterViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<AutoPaymentSettingsScreenViewModel> autoPaymentSettingsScreenViewModelProvider;

    private Provider<CalculationFormulasScreenViewModel> calculationFormulasScreenViewModelProvider;

    private Provider<CallsHistoryScreenViewModel> callsHistoryScreenViewModelProvider;

    private Provider<CamerasScreenViewModel> camerasScreenViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CheckLsViewModel> checkLsViewModelProvider;

    private Provider<CityAddressChooserViewModel> cityAddressChooserViewModelProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<ConfirmPhoneSecondFactorViewModel> confirmPhoneSecondFactorViewModelProvider;

    private Provider<ConfirmSecondFactorCodeViewModel> confirmSecondFactorCodeViewModelProvider;

    private Provider<ConfirmSecondFactorViewModel> confirmSecondFactorViewModelProvider;

    private Provider<ConnectionDataViewModel> connectionDataViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DetailingViewModel> detailingViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<VelrefenAppReviewViewModel> velrefenAppReviewViewModelProvider;

    private Provider<EmailScreenViewModel> emailScreenViewModelProvider;

    private Provider<EnableOtpAuthFactorViewModel> enableOtpAuthFactorViewModelProvider;

    private Provider<EnableTotpFactorViewModel> enableTotpFactorViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FullScreenImageViewModel> fullScreenImageViewModelProvider;

    private Provider<HouseInfoScreenViewModel> houseInfoScreenViewModelProvider;

    private Provider<IncomingCallScreenViewModel> incomingCallScreenViewModelProvider;

    private Provider<InputCodeViewModel> inputCodeViewModelProvider;

    private Provider<IntercomsScreenViewModel> intercomsScreenViewModelProvider;

    private Provider<InvoicePayCardScreenViewModel> invoicePayCardScreenViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeterChangeNameViewModel> meterChangeNameViewModelProvider;

    private Provider<MeterHistoryViewModel> meterHistoryViewModelProvider;

    private Provider<MeterInputViewModel> meterInputViewModelProvider;

    private Provider<MeterListViewModel> meterListViewModelProvider;

    private Provider<NewKppCreateRequestViewModel> newKppCreateRequestViewModelProvider;

    private Provider<NewKppRequestViewModel> newKppRequestViewModelProvider;

    private Provider<NewPropertyScreenViewModel> newPropertyScreenViewModelProvider;

    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    private Provider<PayScreenViewModel> payScreenViewModelProvider;

    private Provider<PaymentInfoScreenViewModel> paymentInfoScreenViewModelProvider;

    private Provider<PaymentSettingsScreenViewModel> paymentSettingsScreenViewModelProvider;

    private Provider<PaymentsScreenViewModel> paymentsScreenViewModelProvider;

    private Provider<PersonalDataFullViewModel> personalDataFullViewModelProvider;

    private Provider<PersonalDataScreenViewModel> personalDataScreenViewModelProvider;

    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private Provider<PhoneNumberScreenViewModel> phoneNumberScreenViewModelProvider;

    private Provider<PhoneViewModel> phoneViewModelProvider;

    /**
     * Two classes are both named PhoneViewModel in different packages. This one is written fully
     * qualified and gets the suffix 2 so its field does not clash with phoneViewModelProvider
     * above.
     */
    private Provider<ru.velrefen.app.screens.newregistration.phone.PhoneViewModel> phoneViewModelProvider2;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PropertyScreenViewModel> propertyScreenViewModelProvider;

    private Provider<QrEnterItemNameScreenViewModel> qrEnterItemNameScreenViewModelProvider;

    private Provider<QrScanPaymentScreenViewModel> qrScanPaymentScreenViewModelProvider;

    private Provider<QrScanScreenViewModel> qrScanScreenViewModelProvider;

    private Provider<ReceiptReceiptsSettingsScreenViewModel> receiptReceiptsSettingsScreenViewModelProvider;

    private Provider<ReceiptTabViewModel> receiptTabViewModelProvider;

    private Provider<ReceiptsScreenViewModel> receiptsScreenViewModelProvider;

    private Provider<RegistrationInfoViewModel> registrationInfoViewModelProvider;

    /**
     * Same case as phoneViewModelProvider2: RegistrationInfoViewModel exists in both the
     * esiaregistration and the fullregistration packages, so the second one is fully qualified and
     * numbered.
     */
    private Provider<ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel> registrationInfoViewModelProvider2;

    private Provider<RequestConnectionViewModel> requestConnectionViewModelProvider;

    private Provider<ScanQrViewModel> scanQrViewModelProvider;

    private Provider<SecondFactorAuthSettingsViewModel> secondFactorAuthSettingsViewModelProvider;

    private Provider<SecondFactorChooserBottomViewModel> secondFactorChooserBottomViewModelProvider;

    private Provider<SelectingAddressViewModel> selectingAddressViewModelProvider;

    private Provider<ServiceInfoViewModel> serviceInfoViewModelProvider;

    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SetEmailViewModel> setEmailViewModelProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<SubcategoryScreenViewModel> subcategoryScreenViewModelProvider;

    private Provider<UserFullNameScreenViewModel> userFullNameScreenViewModelProvider;

    private Provider<YourAddressViewModel> yourAddressViewModelProvider;

    /**
     * Order matters here. The scope references and savedStateHandle are assigned before
     * initialize() is called, so they are already set while the providers are being created.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Stored in a field and also passed straight to initialize(), so both the field and the
      // providers refer to the same handle.
      savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new use case on every call; nothing here caches it. Its configuration item model
     * comes from the singleton scope's provider, so any scoping of that model is decided by that
     * provider, not by this method.
     */
    private GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase() {
      return new GetConfigurationItemByIdUseCase(singletonCImpl.provideConfigurationItemInfoModelProvider.get());
    }

    /**
     * A new LoginModel is built on every call. Its three dependencies all come from the singleton
     * component: the router API and configuration manager through providers, and the API methods
     * through aPIMethodsNew().
     */
    private LoginModel loginModel() {
      return new LoginModel(singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(),
          singletonCImpl.provideConfigurationManagerProvider.get());
    }

    /**
     * Builds a separate ConfigurationItemInfoModel directly from aPIMethodsNew(). It does not take
     * the instance from singletonCImpl.provideConfigurationItemInfoModelProvider, so this object
     * and the one given to GetConfigurationItemByIdUseCase above are obtained by different routes.
     */
    private ConfigurationItemInfoModel configurationItemInfoModel() {
      return new ConfigurationItemInfoModel(singletonCImpl.aPIMethodsNew());
    }
  }
}
