package ru.velrefen;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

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
 * Holds the Hilt component implementations for the application; the view-model scope below is
 * nested inside it as a static class, so it reaches the outer components only through references
 * passed to it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * View-model scope of the Hilt graph: Hilt builds one of these for each ViewModel it creates. It
   * keeps one provider per injectable ViewModel class. The provider fields are not final and have
   * no initializer, so each stays null until it is assigned after construction.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Each provider field here pairs with exactly one key in getHiltViewModelMap. Adding a field
     * without adding its map entry leaves that ViewModel unreachable through the map.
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
     * The simple name PhoneViewModel is already taken by the import from the esiaregistration
     * package, so this second class is written fully qualified. The "2" suffix only keeps the
     * field name distinct and says nothing about the class itself.
     */
    private Provider<ru.velrefen.app.screens.newregistration.phone.PhoneViewModel> phoneViewModelProvider2;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PropertyScreenViewModel> propertyScreenViewModelProvider;

    private Provider<QrEnterItemNameScreenViewModel> qrEnterItemNameScreenViewModelProvider;

    private Provider<QrScanPaymentScreenViewModel> qrScanPaymentScreenViewModelProvider;

    private Provider<QrScanScreenViewModel> qrScanScreenViewModelProvider;

    private Provider<ReceiptTabViewModel> receiptTabViewModelProvider;

    /**
     * Returns the lookup table Hilt's ViewModel factory uses to find a provider from the requested
     * ViewModel class's full name. The map is built again on every call from the current field
     * values. Only the providers are gathered here, so no ViewModel is created until a provider's
     * get() is called.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(74)
          .put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel", ((Provider) addressEnterViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel", ((Provider) appSettingsViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel", ((Provider) autoPaymentSettingsScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel", ((Provider) calculationFormulasScreenViewModelProvider))
          .put("ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel", ((Provider) callsHistoryScreenViewModelProvider))
          .put("ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel", ((Provider) camerasScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.services.category.CategoryViewModel", ((Provider) categoryViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel", ((Provider) checkLsViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel", ((Provider) cityAddressChooserViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel", ((Provider) confirmCodeViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel", ((Provider) confirmPhoneSecondFactorViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel", ((Provider) confirmSecondFactorCodeViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel", ((Provider) confirmSecondFactorViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel", ((Provider) connectionDataViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider))
          .put("ru.velrefen.app.screens.bills.detailing.DetailingViewModel", ((Provider) detailingViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel", ((Provider) documentsViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel", ((Provider) velrefenAppReviewViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel", ((Provider) emailScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel", ((Provider) enableOtpAuthFactorViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel", ((Provider) enableTotpFactorViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel", ((Provider) fullScreenImageViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel", ((Provider) houseInfoScreenViewModelProvider))
          .put("ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel", ((Provider) incomingCallScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel", ((Provider) inputCodeViewModelProvider))
          .put("ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel", ((Provider) intercomsScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel", ((Provider) invoicePayCardScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel", ((Provider) loginPasswordViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.main.MainViewModel", ((Provider) mainViewModelProvider))
          .put("ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel", ((Provider) meterChangeNameViewModelProvider))
          .put("ru.velrefen.app.screens.meters.history.MeterHistoryViewModel", ((Provider) meterHistoryViewModelProvider))
          .put("ru.velrefen.app.screens.meters.input.MeterInputViewModel", ((Provider) meterInputViewModelProvider))
          .put("ru.velrefen.app.screens.meters.list.MeterListViewModel", ((Provider) meterListViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel", ((Provider) newKppCreateRequestViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel", ((Provider) newKppRequestViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel", ((Provider) newPropertyScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel", ((Provider) newRequestViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel", ((Provider) notificationsSettingsViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel", ((Provider) onBoardingViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel", ((Provider) payScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel", ((Provider) paymentInfoScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel", ((Provider) paymentSettingsScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel", ((Provider) paymentsScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel", ((Provider) personalDataFullViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel", ((Provider) personalDataScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel", ((Provider) personalDataViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel", ((Provider) phoneNumberScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.phone.PhoneViewModel", ((Provider) phoneViewModelProvider2))
          .put("ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel", ((Provider) pinCodeViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.ProfileViewModel", ((Provider) profileViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel", ((Provider) propertyScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel", ((Provider) qrEnterItemNameScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel", ((Provider) qrScanPaymentScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel", ((Provider) qrScanScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel", ((Provider) receiptReceiptsSettingsScreenViewModelProvider))
          .put("ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel", ((Provider) receiptTabViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel", ((Provider) receiptsScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel", ((Provider) registrationInfoViewModelProvider2))
          .put("ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel", ((Provider) requestConnectionViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel", ((Provider) scanQrViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel", ((Provider) secondFactorAuthSettingsViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel", ((Provider) secondFactorChooserBottomViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel", ((Provider) selectingAddressViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel", ((Provider) serviceInfoViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.services.ServicesViewModel", ((Provider) servicesViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel", ((Provider) setEmailViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel", ((Provider) setPasswordViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.start.StartViewModel", ((Provider) startViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel", ((Provider) subcategoryScreenViewModelProvider))
          .put("ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel", ((Provider) userFullNameScreenViewModelProvider))
          .put("ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel", ((Provider) yourAddressViewModelProvider))
          .build();
    }

    /**
     * A single Provider type shared by many bindings. Instances differ only in the component
     * references they hold and in their int id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The singleton component this provider draws application-wide dependencies from. It is the
       * same instance for every provider created within that component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The activity-retained component in force when the surrounding view-model component was
       * created.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The view-model component that owns this provider. It ties the provider to that one
       * ViewModel's scope.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which binding this instance stands for. It is fixed at construction and is the
       * only thing that tells two providers with the same component references apart, so two
       * bindings must never share a value.
       */
      private final int id;

      /**
       * Stores the three component references and the id as given; nothing is checked or copied
       * here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
