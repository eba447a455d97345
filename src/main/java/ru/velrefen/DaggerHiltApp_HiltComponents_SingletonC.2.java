package ru.velrefen;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;

import javax.inject.Provider;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel;
import ru.velrefen.app.screens.meters.list.MeterListViewModel;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel;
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
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel;

/**
 * Top-level Dagger component for the singleton scope. View model dependencies are resolved through
 * the nested component below, which reaches back into the singleton and activity-retained
 * components.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Child component under Hilt's view model scope. Hilt builds an instance for a view model
   * request, passing that view model's SavedStateHandle and ViewModelLifecycle. So anything bound
   * in this scope lives at most as long as the view model it was built for.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {

    /**
     * One javax.inject.Provider per view model class, declared in alphabetical order of the simple
     * class name. Each field is assigned exactly once in initialize. Reading any of them before
     * initialize has run yields null.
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
     * Shares its simple name with the PhoneViewModel type above but lives in a different package.
     * The numeric suffix keeps the two fields apart, and the fully qualified type is what tells
     * them apart. Renaming either field must keep both distinct.
     */
    private Provider<ru.velrefen.app.screens.newregistration.phone.PhoneViewModel> phoneViewModelProvider2;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PropertyScreenViewModel> propertyScreenViewModelProvider;

    private Provider<QrEnterItemNameScreenViewModel> qrEnterItemNameScreenViewModelProvider;

    private Provider<QrScanPaymentScreenViewModel> qrScanPaymentScreenViewModelProvider;

    private Provider<QrScanScreenViewModel> qrScanScreenViewModelProvider;

    private Provider<ReceiptTabViewModel> receiptTabViewModelProvider;

    // Wires one provider per view model; the index selects the view model in SwitchingProvider.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Indices run from 0 upward in steps of one, with no gaps or repeats, in the same
      // alphabetical order as the fields. Each index must match the view model that
      // SwitchingProvider builds for it. If two lines swap numbers, each provider returns the
      // other's type, and that only fails at the cast when the view model is requested. To add a
      // view model, give it its own index and shift every later one by one. For example, inserting
      // a class between AddressEnterViewModel (0) and AppSettingsViewModel (1) makes the newcomer
      // 1 and AppSettingsViewModel 2.
      this.addressEnterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.autoPaymentSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.calculationFormulasScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.callsHistoryScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.camerasScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.checkLsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.cityAddressChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.confirmCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.confirmPhoneSecondFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.confirmSecondFactorCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.confirmSecondFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.connectionDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.detailingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.velrefenAppReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.emailScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.enableOtpAuthFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.enableTotpFactorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.fullScreenImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.houseInfoScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.incomingCallScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.inputCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.intercomsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.invoicePayCardScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.loginPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.meterChangeNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.meterHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.meterInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.meterListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.newKppCreateRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.newKppRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.newPropertyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.newRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.payScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.paymentInfoScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.paymentSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.paymentsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.personalDataFullViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.personalDataScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.personalDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.phoneNumberScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      // Index 48 goes to the PhoneViewModel imported from the esiaregistration.phone package.
      // Index 49 on the next line goes to the one in newregistration.phone. The two must not be
      // exchanged even though the simple names are equal.
      this.phoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.phoneViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.propertyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.qrEnterItemNameScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.qrScanPaymentScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.qrScanScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      // The sequence continues past the last field declared above, still in alphabetical order.
      // Each index from here to 73 is likewise bound to exactly one view model type.
      this.receiptReceiptsSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.receiptTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.receiptsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.registrationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.registrationInfoViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.requestConnectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.scanQrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.secondFactorAuthSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.secondFactorChooserBottomViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.selectingAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.serviceInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.servicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.setEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.setPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.subcategoryScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.userFullNameScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.yourAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
    }

  }
}
