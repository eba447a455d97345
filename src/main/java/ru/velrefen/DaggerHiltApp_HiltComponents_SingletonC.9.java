package ru.velrefen;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Set;

import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity;
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity;
import ru.velrefen.app.screens.documents.DocumentsListActivity;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.list.MeterListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * This holds the generated component implementations for the application. The nested classes form
 * the chain of singleton, activity-retained, activity and the components built below it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

    /**
     * This is the component for one activity instance. It injects the listed activity classes and
     * passes its parent chain down to the view model, fragment and view builders.
     */
    private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
        /**
         * This self-reference lets this component be handed to child builders in the same way as
         * the parent fields. It always equals this.
         */
        private final ActivityCImpl activityCImpl = this;
        /**
         * This is the application-wide parent. Every activity component shares it, so objects
         * resolved through it are not per-activity.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * This is the parent that survives configuration changes. It is passed to every child
         * builder, so view models, fragments and views under this activity resolve retained
         * bindings from the same instance.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        // Keys of every @HiltViewModel class, taken from each view model's generated key module.
        @Override
        public Set<String> getViewModelKeys() {
            // ImmutableSet.of keeps insertion order and silently drops any later element equal to
            // an earlier one. If two key modules returned the same string, only one key would
            // remain and no error would be raised. The two PhoneViewModel and two
            // RegistrationInfoViewModel entries come from different packages. One of each is
            // written fully qualified because only one class per simple name can be imported. Each
            // entry still calls its own provide().
            return ImmutableSet.of(
              AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CheckLsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              DetailingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              InputCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              MeterInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              MeterListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              NewRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PayScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ru.velrefen.app.screens.newregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PinCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ScanQrViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              ServicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SetEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              StartViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
              YourAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        /**
         * The view model component receives only the singleton and activity-retained components,
         * never this activity component. Bindings scoped to one activity instance are therefore
         * out of reach for view models. As a result, a view model that outlives a recreated
         * activity cannot hold the old activity through its bindings.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Each call returns a new builder, so every view model component built from it is a
            // separate instance.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Fragments receive the full chain, including this activity component. Fragment bindings
         * can draw on activity-scoped objects as well as retained and singleton ones.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Views get the same three-level chain as fragments. Views built here see activity,
         * activity-retained and singleton bindings.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        // Member-injection entry points used by the Hilt_* activity classes.
        @Override
        public void injectAddPersonalAccountActivity(AddPersonalAccountActivity activity) {
            // Each override forwards to a private helper with a numbered name. The number keeps
            // the helper from clashing with the override, which takes the same parameter type.
            injectAddPersonalAccountActivity2(activity);
        }

        @Override
        public void injectAdvertCommentsActivity(AdvertCommentsActivity activity) {
            injectAdvertCommentsActivity2(activity);
        }

        @Override
        public void injectAdvertDetailsActivity(AdvertDetailsActivity activity) {
            injectAdvertDetailsActivity2(activity);
        }

        @Override
        public void injectAccountInfoActivity(AccountInfoActivity activity) {
            injectAccountInfoActivity2(activity);
        }

        @Override
        public void injectQrRegistrationActivity(QrRegistrationActivity activity) {
            injectQrRegistrationActivity2(activity);
        }

        /**
         * This overload takes the autoverification TenantInfoActivity. The next overload takes the
         * login class with the same simple name.
         */
        @Override
        public void injectTenantInfoActivity(TenantInfoActivity activity) {
            injectTenantInfoActivity2(activity);
        }

        /**
         * This overload takes the login.tenant_info TenantInfoActivity, which has the same simple
         * name as the autoverification class above. Only the declared parameter type picks the
         * overload, so a reference of one type never reaches the other class's injection. A bare
         * null argument would not compile here, because both overloads would match.
         */
        @Override
        public void injectTenantInfoActivity(ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity activity) {
            // This forwards to the helper numbered 3 because number 2 already belongs to the
            // autoverification overload.
            injectTenantInfoActivity3(activity);
        }

        @Override
        public void injectEmailAgreementActivity(EmailAgreementActivity activity) {
            injectEmailAgreementActivity2(activity);
        }

        @Override
        public void injectRepairPaymentsActivity(RepairPaymentsActivity activity) {
            injectRepairPaymentsActivity2(activity);
        }

        @Override
        public void injectDocumentsListActivity(DocumentsListActivity activity) {
            injectDocumentsListActivity2(activity);
        }

        @Override
        public void injectInvoiceInfoActivity(InvoiceInfoActivity activity) {
            injectInvoiceInfoActivity2(activity);
        }

        @Override
        public void injectInvoicePaymentActivity(InvoicePaymentActivity activity) {
            injectInvoicePaymentActivity2(activity);
        }

        @Override
        public void injectAddAddressRequestFormActivity(AddAddressRequestFormActivity activity) {
            injectAddAddressRequestFormActivity2(activity);
        }

        @Override
        public void injectEnterAddressActivity(EnterAddressActivity activity) {
            injectEnterAddressActivity2(activity);
        }
    }
}
