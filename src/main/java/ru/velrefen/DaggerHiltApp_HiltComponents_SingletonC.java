/*
 * Wires the app's object graph for Hilt. A Builder gathers module instances and supplies defaults
 * for all but the application context one. SingletonCImpl turns them into 45 lazily built,
 * once-only providers, and its SwitchingProvider selects each one by number. Child components come
 * in a fixed chain: activity-retained, then activity, then fragment, view and view-in-fragment.
 * Service and view-model components hang off the root and the retained component, each child is
 * handed references to its parents, and the shared objects it passes on are read from the root.
 * Activities and fragments get their fields set by per-class inject methods, while view models are
 * found by fully qualified class name in ViewModelCImpl's map and built anew on every provider
 * get(). The root's provider fields are valid only after its constructor has run initialize(),
 * which it does last.
 */
package ru.velrefen;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity;
import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity_MembersInjector;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity_MembersInjector;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity_MembersInjector;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment_MembersInjector;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity;
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity_MembersInjector;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment_MembersInjector;
import ru.velrefen.app.screens.bills.detailing.DetailingFragment;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel;
import ru.velrefen.app.screens.bills.detailing.DetailingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity_MembersInjector;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_MembersInjector;
import ru.velrefen.app.screens.documents.DocumentsListActivity;
import ru.velrefen.app.screens.documents.DocumentsListActivity_MembersInjector;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerActivity;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity_MembersInjector;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity_MembersInjector;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_MembersInjector;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity;
import ru.velrefen.app.screens.login.add_address_request_form.AddAddressRequestFormActivity_MembersInjector;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity;
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity_MembersInjector;
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity;
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity_MembersInjector;
import ru.velrefen.app.screens.login.agreement.AgreementActivity;
import ru.velrefen.app.screens.login.agreement.AgreementActivity_MembersInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity_MembersInjector;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeForUpdatePhoneActivity_MembersInjector;
import ru.velrefen.app.screens.login.flat.EnterFlatActivity;
import ru.velrefen.app.screens.login.flat.EnterFlatActivity_MembersInjector;
import ru.velrefen.app.screens.login.login.LoginActivity;
import ru.velrefen.app.screens.login.login.LoginActivity_MembersInjector;
import ru.velrefen.app.screens.main.MainActivity;
import ru.velrefen.app.screens.main.MainActivity_MembersInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel;
import ru.velrefen.app.screens.meters.history.MeterHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.input.MeterInputFragment;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel;
import ru.velrefen.app.screens.meters.input.MeterInputViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.meters.list.MeterListFragment;
import ru.velrefen.app.screens.meters.list.MeterListViewModel;
import ru.velrefen.app.screens.meters.list.MeterListViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel;
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel;
import ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.newregistration.start.StartActivity;
import ru.velrefen.app.screens.newregistration.start.StartViewModel;
import ru.velrefen.app.screens.newregistration.start.StartViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_MembersInjector;
import ru.velrefen.app.screens.payment.utilities.UtilitiesPaymentsActivity;
import ru.velrefen.app.screens.payment.utilities.UtilitiesPaymentsActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity;
import ru.velrefen.app.screens.payment_widget.bulk_utilities.PaymentBulkUtilitiesWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity;
import ru.velrefen.app.screens.payment_widget.invoice.PaymentInvoiceWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity;
import ru.velrefen.app.screens.payment_widget.qr.PaymentQrWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity;
import ru.velrefen.app.screens.payment_widget.single_utilities.PaymentSingleUtilitiesWidgetActivity_MembersInjector;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment_MembersInjector;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment_MembersInjector;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_MembersInjector;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_MembersInjector;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity_MembersInjector;
import ru.velrefen.app.screens.rate_app.RateAppActivity;
import ru.velrefen.app.screens.rate_app.RateAppActivity_MembersInjector;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment;
import ru.velrefen.app.screens.requests.details.info.RequestInfoFragment_MembersInjector;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment;
import ru.velrefen.app.screens.requests.details.review.SetRequestReviewFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment;
import ru.velrefen.app.screens.requests.list.ActualRequestsListFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment;
import ru.velrefen.app.screens.requests.list.ArchivedRequestsListFragment_MembersInjector;
import ru.velrefen.app.screens.requests.list.RequestsFragment;
import ru.velrefen.app.screens.requests.list.RequestsFragment_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity_MembersInjector;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity_MembersInjector;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_MembersInjector;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity_MembersInjector;
import ru.velrefen.data.RegularRetrofit;
import ru.velrefen.data.models.ConfigurationItemInfoModel;
import ru.velrefen.data.models.LoginModel;
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations;
import ru.velrefen.domain.interactor.FileModelOperations;
import ru.velrefen.domain.interactor.KppRequestModelOperations;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.domain.interactor.PaymoModelOperations;
import ru.velrefen.domain.interactor.PropertiesModelOperations;
import ru.velrefen.domain.interactor.RbsModelOperations;
import ru.velrefen.domain.interactor.RequestModelOperations;
import ru.velrefen.domain.interactor.SearchModelOperations;
import ru.velrefen.domain.interactor.ServiceModelOperations;
import ru.velrefen.domain.interactor.ServicesSearchModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.profile.SettingsModel;
import ru.velrefen.modern.data.model.KppRequestModel;
import ru.velrefen.modern.data.network.APIMethodsNew;
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
import ru.velrefen.modern.di.AdvertModule;
import ru.velrefen.modern.di.AdvertModule_ProvideAdvertRepositoryFactory;
import ru.velrefen.modern.di.AppModule;
import ru.velrefen.modern.di.AppModule_ProvideRouterContextFactory;
import ru.velrefen.modern.di.AppModule_ProvideSetPhoneNumberUseCaseFactory;
import ru.velrefen.modern.di.AppVersionModule;
import ru.velrefen.modern.di.AppVersionModule_ProvideAppVersionRepositoryFactory;
import ru.velrefen.modern.di.AutoPaymentModule;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationItemInfoModule;
import ru.velrefen.modern.di.ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideAppSettingsManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesUseCaseFactory;
import ru.velrefen.modern.di.DocumentsSearchModule;
import ru.velrefen.modern.di.DocumentsSearchModule_ProvideDocumentsSearchModelFactory;
import ru.velrefen.modern.di.FileModule;
import ru.velrefen.modern.di.FileModule_ProvideFileModelFactory;
import ru.velrefen.modern.di.HouseInfoModule;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoRepositoryFactory;
import ru.velrefen.modern.di.InvoicesModule;
import ru.velrefen.modern.di.InvoicesModule_ProvideInvoicesRepositoryFactory;
import ru.velrefen.modern.di.LoginModule;
import ru.velrefen.modern.di.LoginModule_ProvideLoginModelFactory;
import ru.velrefen.modern.di.NotificationModule;
import ru.velrefen.modern.di.NotificationModule_ProvideNotificationModelFactory;
import ru.velrefen.modern.di.NotificationsModule;
import ru.velrefen.modern.di.NotificationsModule_ProvideNotificationsRepositoryFactory;
import ru.velrefen.modern.di.PaymentModule;
import ru.velrefen.modern.di.PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory;
import ru.velrefen.modern.di.PaymentModule_ProvideGetUserCreationDateUseCaseFactory;
import ru.velrefen.modern.di.PaymentModule_ProvidePaymentTerminalRepositoryFactory;
import ru.velrefen.modern.di.PaymentModule_ProvidePaymentsRepositoryFactory;
import ru.velrefen.modern.di.PaymentModule_ProvideTotalSumValidationUseCaseFactory;
import ru.velrefen.modern.di.PaymentSystemModule;
import ru.velrefen.modern.di.PaymentSystemModule_ProvidePaymoModelFactory;
import ru.velrefen.modern.di.ProfileDocumentsModule;
import ru.velrefen.modern.di.ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory;
import ru.velrefen.modern.di.PropertiesModule;
import ru.velrefen.modern.di.PropertiesModule_ProvidePropertiesModelFactory;
import ru.velrefen.modern.di.RbsModule;
import ru.velrefen.modern.di.RbsModule_ProvideRbsModelFactory;
import ru.velrefen.modern.di.RepositoryCoroutineModule;
import ru.velrefen.modern.di.RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory;
import ru.velrefen.modern.di.RequestModule;
import ru.velrefen.modern.di.RequestModule_ProvideKppRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideReviewRequestFactory;
import ru.velrefen.modern.di.RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory;
import ru.velrefen.modern.di.RetrofitModule;
import ru.velrefen.modern.di.RetrofitModule_ProvideApiMethodsFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideGsonFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRegularRetrofitFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterApiFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ReviewModule_ProvideReviewRepositoryFactory;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideOrderButtonEnabledUseCaseFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideOrderButtonVisibleUseCaseFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideServiceModelFactory;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.di.ServicesSearchModule_ProvideServicesSearchModelFactory;
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.SettingsModule_ProvideSettingsModelFactory;
import ru.velrefen.modern.di.TariffsModule;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsLocalDataSourceFactory;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsRemoteDataSourceFactory;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsRepositoryFactory;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UseCasesModule_ProvideUseCasesFactory;
import ru.velrefen.modern.di.UserModule;
import ru.velrefen.modern.di.UserModule_ProvideUserModelFactory;
import ru.velrefen.modern.domain.data.repository.AppVersionRepository;
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository;
import ru.velrefen.modern.domain.data.repository.house_info.HouseInfoRepository;
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoLocalDataSource;
import ru.velrefen.modern.domain.data.repository.house_info.datasource.HouseInfoRemoteDataSource;
import ru.velrefen.modern.domain.data.repository.invoices.InvoicesRepository;
import ru.velrefen.modern.domain.data.repository.notifications.NotificationsRepository;
import ru.velrefen.modern.domain.data.repository.payments.AutoPaymentRepository;
import ru.velrefen.modern.domain.data.repository.payments.PaymentTerminalRepository;
import ru.velrefen.modern.domain.data.repository.payments.PaymentsRepository;
import ru.velrefen.modern.domain.data.repository.payments.TariffsRepository;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.autopayment.AutoPaymentRemoteDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsLocalDataSource;
import ru.velrefen.modern.domain.data.repository.payments.datasource.tariffs.TariffsRemoteDataSource;
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository;
import ru.velrefen.modern.domain.usecase.GetConfigurationItemByIdUseCase;
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;
import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;
import ru.velrefen.modern.features.intercom.data.IntercomsApi;
import ru.velrefen.modern.features.intercom.di.IntercomsModule;
import ru.velrefen.modern.features.intercom.di.IntercomsModule_ProvideIntercomsApiFactory;
import ru.velrefen.modern.features.intercom.di.IntercomsModule_ProvideIntercomsRepositoryFactory;
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository;
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity_MembersInjector;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel;
import ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel;
import ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel;
import ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew_MembersInjector;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel;
import ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel;
import ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.main.MainViewModel;
import ru.velrefen.modern.ui.screens.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.PaymentsFragment;
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel;
import ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel;
import ru.velrefen.modern.ui.screens.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel;
import ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel;
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel;
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel;
import ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel;
import ru.velrefen.modern.ui.screens.services.ServicesViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel;
import ru.velrefen.modern.ui.screens.services.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel;
import ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Dagger-generated singleton component. Holds the builder entry point and the nested
 * implementations for the view and view-model scopes, which wire up providers for the
 * app's screen view models.
 *
 * This holds the generated component implementations for the application. The nested classes form
 * the chain of singleton, activity-retained, activity and the components built below it.
 *
 * Holds the application-wide component and its child components. A child reaches wider-scoped
 * bindings only through the parent references it is given.
 *
 * Application-wide component. The nested builder holds module instances, and the nested fragment
 * types serve one fragment each.
 *
 * Application-level Hilt component; ActivityCImpl below is the per-activity child that fills the
 * fields of each activity from the parent's bindings.
 *
 * Top-level Dagger component for the singleton scope. View model dependencies are resolved through
 * the nested component below, which reaches back into the singleton and activity-retained
 * components.
 *
 * Holds the Hilt component implementations for the application; the view-model scope below is
 * nested inside it as a static class, so it reaches the outer components only through references
 * passed to it.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * No instance of the outer class is created anywhere in it. It only groups the nested component
   * types and hosts the static builder() entry point.
   */
  private DaggerHiltApp_HiltComponents_SingletonC() {
  }

  /**
   * Every call returns a separate Builder with all module fields unset. Graphs built from two
   * builders therefore share no module instances unless the caller passes the same objects to
   * both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the singleton component. Every setter rejects null with a
   * NullPointerException and returns this for chaining. Calling a setter twice keeps the last
   * instance.
   *
   * Holds one module instance per module used by the application-wide component. Each field is
   * null until something assigns it.
   */
  public static final class Builder {
    private AppVersionModule appVersionModule;

    /**
     * The one module build() cannot fill in itself. It must be supplied through
     * applicationContextModule(), or build() throws before any component exists.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * From here down to userModule, each field is optional. build() replaces any that is still
     * null with an instance made by the module's no-argument constructor.
     */
    private AutoPaymentModule autoPaymentModule;
    private ConfigurationItemInfoModule configurationItemInfoModule;
    private ConfigurationManagerModule configurationManagerModule;
    private DocumentsSearchModule documentsSearchModule;
    private FileModule fileModule;
    private HouseInfoModule houseInfoModule;

    private IntercomsModule intercomsModule;

    private InvoicesModule invoicesModule;
    private LoginModule loginModule;
    private NotificationModule notificationModule;

    private NotificationsModule notificationsModule;

    private PaymentModule paymentModule;
    private PaymentSystemModule paymentSystemModule;
    private ProfileDocumentsModule profileDocumentsModule;
    private PropertiesModule propertiesModule;
    private RbsModule rbsModule;
    private RepositoryCoroutineModule repositoryCoroutineModule;
    private RequestModule requestModule;
    private RetrofitModule retrofitModule;
    private ReviewModule reviewModule;
    private ServicesModule servicesModule;
    private ServicesSearchModule servicesSearchModule;
    private SettingsModule settingsModule;
    private TariffsModule tariffsModule;
    private UseCasesModule useCasesModule;
    private UserModule userModule;

    /**
     * Private, so a Builder can only be obtained through the outer builder() method.
     */
    private Builder() {
    }

    /**
     * Checks its argument for null and then drops it. The graph calls AppModule's factories
     * without any module instance, as the router context binding (singleton id 36) and the
     * set-phone-number use case show, so the value passed here changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Still throws NullPointerException on null, even though the module is not stored.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same pattern as appModule. The advert repository binding (singleton id 29) calls its factory
     * with only the API methods, so no AdvertModule instance is ever kept.
     */
    @Deprecated
    public Builder advertModule(AdvertModule advertModule) {
      Preconditions.checkNotNull(advertModule);
      return this;
    }

    /**
     * Checked for null and then discarded. This graph holds no instance of the wrapper module, and
     * the root's getDisableFragmentGetContextFix returns an empty set whatever is passed here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * The instance given here is what the app version repository binding (singleton id 35) passes
     * to its factory.
     */
    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    /**
     * The only setter whose omission makes build() fail. The stored module is later read by
     * HouseInfoScreenViewModel's case, the single place that asks ApplicationContextModule for the
     * application.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Reaches the three auto payment bindings: the local data source (id 23), the remote data
     * source (id 24) and the repository that combines them (id 22).
     */
    public Builder autoPaymentModule(AutoPaymentModule autoPaymentModule) {
      this.autoPaymentModule = Preconditions.checkNotNull(autoPaymentModule);
      return this;
    }

    /**
     * Backs singleton id 16, the ConfigurationItemInfoModelOperations built over an
     * aPIMethodsNew() result.
     */
    public Builder configurationItemInfoModule(
        ConfigurationItemInfoModule configurationItemInfoModule) {
      this.configurationItemInfoModule = Preconditions.checkNotNull(configurationItemInfoModule);
      return this;
    }

    /**
     * Backs singleton ids 7 to 12: the configuration manager plus the registration settings, app
     * settings and toggles pieces it is built from.
     */
    public Builder configurationManagerModule(
        ConfigurationManagerModule configurationManagerModule) {
      this.configurationManagerModule = Preconditions.checkNotNull(configurationManagerModule);
      return this;
    }

    /**
     * Backs only singleton id 21, the documents search model.
     */
    public Builder documentsSearchModule(DocumentsSearchModule documentsSearchModule) {
      this.documentsSearchModule = Preconditions.checkNotNull(documentsSearchModule);
      return this;
    }

    /**
     * Backs only singleton id 14, the file model.
     */
    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    /**
     * Backs singleton ids 32 to 34: the house info repository and its local and remote data
     * sources.
     */
    public Builder houseInfoModule(HouseInfoModule houseInfoModule) {
      this.houseInfoModule = Preconditions.checkNotNull(houseInfoModule);
      return this;
    }

    /**
     * Read by intercomsApi() and intercomsRepository() on the root. Both call their factories
     * again on every use instead of caching.
     */
    public Builder intercomsModule(IntercomsModule intercomsModule) {
      this.intercomsModule = Preconditions.checkNotNull(intercomsModule);
      return this;
    }

    /**
     * Backs only singleton id 37, the invoices repository.
     */
    public Builder invoicesModule(InvoicesModule invoicesModule) {
      this.invoicesModule = Preconditions.checkNotNull(invoicesModule);
      return this;
    }

    /**
     * Backs singleton id 0, the login model that most inject helpers and view models receive.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Not to be confused with notificationsModule. This one backs NotificationsModelOperations (id
     * 17), used by MainActivity; the other backs NotificationsRepository (id 43).
     */
    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    /**
     * Backs singleton ids 25 and 42. It also backs three use-case factories that view-model cases
     * call directly each time: total sum validation, the receipt URL use case and the user
     * creation date use case.
     */
    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * Backs only singleton id 18, the payment system model given to the payment widgets, the
     * payment bottom fragment and the QR payment flow.
     */
    public Builder paymentSystemModule(PaymentSystemModule paymentSystemModule) {
      this.paymentSystemModule = Preconditions.checkNotNull(paymentSystemModule);
      return this;
    }

    /**
     * Backs only singleton id 31, the profile documents repository.
     */
    public Builder profileDocumentsModule(ProfileDocumentsModule profileDocumentsModule) {
      this.profileDocumentsModule = Preconditions.checkNotNull(profileDocumentsModule);
      return this;
    }

    /**
     * Backs only singleton id 30. Its factory takes nothing else from the graph.
     */
    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    /**
     * Backs only singleton id 19, which is injected into the four payment widget activities.
     */
    public Builder rbsModule(RbsModule rbsModule) {
      this.rbsModule = Preconditions.checkNotNull(rbsModule);
      return this;
    }

    /**
     * Its scope factory is not held in any provider. It is called afresh inside ids 25 and 34, so
     * the payments repository and the house info remote data source each get the result of a
     * separate call.
     */
    public Builder repositoryCoroutineModule(RepositoryCoroutineModule repositoryCoroutineModule) {
      this.repositoryCoroutineModule = Preconditions.checkNotNull(repositoryCoroutineModule);
      return this;
    }

    /**
     * Backs singleton ids 20, 38 and 39, plus the contact person phone validation use case that
     * NewRequestViewModel's case builds directly.
     */
    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    /**
     * Behind every HTTP piece in the graph: the logging interceptor, both OkHttp clients, Gson,
     * the router Retrofit and API, and the uncached regularRetrofit() and aPIMethodsNew().
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Backs only singleton id 40, the review repository.
     */
    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    /**
     * Backs singleton ids 15 and 41, plus the order-button-visible and service-name-text use
     * cases, whose factories view-model cases call directly.
     */
    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    /**
     * Backs only singleton id 44, which is read by ServicesViewModel.
     */
    public Builder servicesSearchModule(ServicesSearchModule servicesSearchModule) {
      this.servicesSearchModule = Preconditions.checkNotNull(servicesSearchModule);
      return this;
    }

    /**
     * Read by settingsModel() on the root, which calls its factory anew on every use.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Backs singleton ids 26 to 28: the tariffs repository and its two data sources.
     */
    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    /**
     * Read by reviewUseCase() on the root, which is called anew for each NewRequestViewModel.
     */
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Backs only singleton id 13, the user model.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * After this method every module handed to SingletonCImpl is non-null: optional ones have been
     * defaulted and the required one has been checked.
     */
    public HiltApp_HiltComponents.SingletonC build() {
      // Defaults are written back into the builder's own fields, so a second build() on the same
      // Builder reuses these module instances. It still produces a separate root with its own
      // DoubleCheck providers.
      if (appVersionModule == null) {
        this.appVersionModule = new AppVersionModule();
      }
      // Throws IllegalStateException when applicationContextModule() was never called. By that
      // point appVersionModule may already hold a default, which the failed builder simply keeps.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (autoPaymentModule == null) {
        this.autoPaymentModule = new AutoPaymentModule();
      }
      if (configurationItemInfoModule == null) {
        this.configurationItemInfoModule = new ConfigurationItemInfoModule();
      }
      if (configurationManagerModule == null) {
        this.configurationManagerModule = new ConfigurationManagerModule();
      }
      if (documentsSearchModule == null) {
        this.documentsSearchModule = new DocumentsSearchModule();
      }
      if (fileModule == null) {
        this.fileModule = new FileModule();
      }
      if (houseInfoModule == null) {
        this.houseInfoModule = new HouseInfoModule();
      }
      if (intercomsModule == null) {
        this.intercomsModule = new IntercomsModule();
      }
      if (invoicesModule == null) {
        this.invoicesModule = new InvoicesModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (paymentModule == null) {
        this.paymentModule = new PaymentModule();
      }
      if (paymentSystemModule == null) {
        this.paymentSystemModule = new PaymentSystemModule();
      }
      if (profileDocumentsModule == null) {
        this.profileDocumentsModule = new ProfileDocumentsModule();
      }
      if (propertiesModule == null) {
        this.propertiesModule = new PropertiesModule();
      }
      if (rbsModule == null) {
        this.rbsModule = new RbsModule();
      }
      if (repositoryCoroutineModule == null) {
        this.repositoryCoroutineModule = new RepositoryCoroutineModule();
      }
      if (requestModule == null) {
        this.requestModule = new RequestModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (reviewModule == null) {
        this.reviewModule = new ReviewModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (servicesSearchModule == null) {
        this.servicesSearchModule = new ServicesSearchModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (tariffsModule == null) {
        this.tariffsModule = new TariffsModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // Arguments follow the alphabetical order of module types used by the SingletonCImpl
      // constructor. Each call yields a new root with its own set of DoubleCheck providers, so
      // caching in one root does not carry over to another.
      return new SingletonCImpl(appVersionModule, applicationContextModule, autoPaymentModule, configurationItemInfoModule, configurationManagerModule, documentsSearchModule, fileModule, houseInfoModule, intercomsModule, invoicesModule, loginModule, notificationModule, notificationsModule, paymentModule, paymentSystemModule, profileDocumentsModule, propertiesModule, rbsModule, repositoryCoroutineModule, requestModule, retrofitModule, reviewModule, servicesModule, servicesSearchModule, settingsModule, tariffsModule, useCasesModule, userModule);
    }
  }

  /**
   * Needs only the root, so build() can be called with nothing set. Every call yields a new
   * retained component with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Nothing is cached here; repeated calls return separate ActivityRetainedCImpl objects.
     */
    @Override
    public HiltApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Sits between the root and the activity components. It owns one ActivityRetainedLifecycle and
   * passes itself, together with the root, into every activity builder it creates.
   */
  private static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference under the name that the nested SwitchingProvider and ActivityCBuilder
     * constructors expect.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize(). The DoubleCheck wrapper makes every
     * getActivityRetainedLifecycle() call on this component return the same object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is assigned, because the provider it creates captures that
      // reference when it is constructed.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in this component's SwitchingProvider. DoubleCheck delays the
      // factory call until the first get() and keeps that result for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Activities built from the same retained component all receive this same object as their
     * retained parent, and so they share its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Creates the lifecycle on the first call and returns that same instance on every later call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Holds the component references and an id. get() chooses the binding by id and adds no
     * caching of its own.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only 0 is valid; any other value throws AssertionError when get() runs.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // Calls a static factory that takes no input from the graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reached only by an id other than 0, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required input, the Activity, and then builds an ActivityCImpl under the
   * given root and retained component.
   */
  private static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
    /**
     * Not final, because activity() sets it after construction; it stays null until then.
     */
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null at once with NullPointerException, so build() can only fail on a builder whose
     * activity() was never called.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Otherwise each call returns a
     * new ActivityCImpl; the Activity is passed along, but the component's constructor does not
     * keep it.
     */
    @Override
    public HiltApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(). It carries all three parents so the fragment
   * component can reach each of them.
   */
  private static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment() was never called. Each successful call creates a
     * new FragmentCImpl.
     */
    @Override
    public HiltApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Component for a view placed inside a fragment. It is given the full parent chain, the fragment
   * component included.
   */
  private static final class ViewWithFragmentCImpl extends HiltApp_HiltComponents.ViewWithFragmentC {
    /**
     * Self reference, kept in the same shape as in the other components.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The View argument is not stored; only the four parent references are.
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
   * Made by FragmentCImpl.viewWithFragmentComponentBuilder(), a new one per call.
   */
  private static final class ViewWithFragmentCBuilder implements HiltApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() is called.
     */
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was never called; otherwise it returns a new
     * component on each call.
     */
    @Override
    public HiltApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Carries the root and the retained component plus the two inputs each view-model component
   * needs. It has no activity reference, so nothing built in a view-model component can read from
   * an ActivityCImpl.
   */
  private static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Null until viewModelLifecycle() is called.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The handle stored here becomes the single savedStateHandle of the resulting ViewModelCImpl.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both inputs are required. The handle is checked first, so a builder missing both reports
     * SavedStateHandle in its IllegalStateException.
     */
    @Override
    public HiltApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view hosted directly by an activity, without a fragment. It is given the
   * activity chain and nothing below it.
   */
  private static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, matching the other components.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is not stored; only the three parent references are.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Made by ActivityCImpl.viewComponentBuilder(), a new one per call.
   */
  private static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() is called.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was never called.
     */
    @Override
    public HiltApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

    /**
     * Component for a service. Unlike the activity chain, it hangs directly off the root, with no
     * retained or activity component in between.
     */
    private static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
        /**
         * Self reference in the same shape as in the other components.
         */
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        /**
         * The Service argument is not stored.
         */
        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Obtained from SingletonCImpl.serviceComponentBuilder(), so a service component has only the
     * root as its parent.
     */
    private static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        /**
         * Null until service() is called.
         */
        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        /**
         * Throws IllegalStateException if service() was never called; otherwise it returns a new
         * ServiceCImpl on every call.
         */
        @Override
        public HiltApp_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Fragment-level component. It keeps references to the root, activity-retained and activity
     * components so that bindings from every enclosing scope are reachable. The Fragment argument
     * is not stored.
     *
     * Per-fragment injector. Every dependency it sets is read from singletonCImpl at the moment of
     * injection, either through a provider's get() or a method call. Whether two fragments receive
     * the same object depends on those providers and methods, not on this class.
     */
    private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
        /**
         * Passed to ViewWithFragmentCBuilder so that views inside this fragment get this component
         * as their fragment parent.
         */
        private final FragmentCImpl fragmentCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private FragmentCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
         * Fragments take their view-model factory from the host activity, so a fragment and its
         * activity resolve the same set of view-model keys. Each call produces a new
         * InternalFactoryFactory.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Returns a new builder on every call. This component keeps no reference to the view
         * components it leads to.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        /**
         * Each public inject method hands off to a private helper that sets the fields and returns
         * the instance; the return value is ignored here.
         */
        @Override
        public void injectAdvertsListFragment(AdvertsListFragment advertsListFragment) {
            injectAdvertsListFragment2(advertsListFragment);
        }

        @Override
        public void injectAdvertsSearchFragment(AdvertsSearchFragment advertsSearchFragment) {
            injectAdvertsSearchFragment2(advertsSearchFragment);
        }

        @Override
        public void injectAisAccountsBottomFragment(AisAccountsBottomFragment aisAccountsBottomFragment) {
            injectAisAccountsBottomFragment2(aisAccountsBottomFragment);
        }

        @Override
        public void injectBillsTabFragment(BillsTabFragment billsTabFragment) {
            injectBillsTabFragment2(billsTabFragment);
        }

        @Override
        public void injectSummaryFragment(SummaryFragment summaryFragment) {
            injectSummaryFragment2(summaryFragment);
        }

        @Override
        public void injectDeliverySettingsBottomFragment(
                DeliverySettingsBottomFragment deliverySettingsBottomFragment) {
            injectDeliverySettingsBottomFragment2(deliverySettingsBottomFragment);
        }

        @Override
        public void injectRepairReceiptsFragment(RepairReceiptsFragment repairReceiptsFragment) {
            injectRepairReceiptsFragment2(repairReceiptsFragment);
        }

        @Override
        public void injectUtilitiesReceiptsFragment(
                UtilitiesReceiptsFragment utilitiesReceiptsFragment) {
            injectUtilitiesReceiptsFragment2(utilitiesReceiptsFragment);
        }

        @Override
        public void injectBottomAutoPaymentFragment(
                BottomAutoPaymentFragment bottomAutoPaymentFragment) {
            injectBottomAutoPaymentFragment2(bottomAutoPaymentFragment);
        }

        @Override
        public void injectBottomEmailAutoPaymentFragment(
                BottomEmailAutoPaymentFragment bottomEmailAutoPaymentFragment) {
            injectBottomEmailAutoPaymentFragment2(bottomEmailAutoPaymentFragment);
        }

        @Override
        public void injectMonthPickerBottomFragment(
                MonthPickerBottomFragment monthPickerBottomFragment) {
            injectMonthPickerBottomFragment2(monthPickerBottomFragment);
        }

        @Override
        public void injectDocumentsSearchFragment(
                DocumentsSearchFragment documentsSearchFragment) {
            injectDocumentsSearchFragment2(documentsSearchFragment);
        }

        @Override
        public void injectImagePickerFragment(ImagePickerFragment imagePickerFragment) {
            injectImagePickerFragment2(imagePickerFragment);
        }

        @Override
        public void injectInvoiceListFragment(InvoiceListFragment invoiceListFragment) {
            injectInvoiceListFragment2(invoiceListFragment);
        }

        @Override
        public void injectRequestInvoicesFragment(
                RequestInvoicesFragment requestInvoicesFragment) {
            injectRequestInvoicesFragment2(requestInvoicesFragment);
        }

        @Override
        public void injectPaymentBottomFragment(PaymentBottomFragment paymentBottomFragment) {
            injectPaymentBottomFragment2(paymentBottomFragment);
        }

        @Override
        public void injectVerifyProfileFragment(VerifyProfileFragment verifyProfileFragment) {
            injectVerifyProfileFragment2(verifyProfileFragment);
        }

        @Override
        public void injectQrButtonFragment(QrButtonFragment qrButtonFragment) {
            injectQrButtonFragment2(qrButtonFragment);
        }

        @Override
        public void injectRequestTabsFragment(RequestTabsFragment requestTabsFragment) {
            injectRequestTabsFragment2(requestTabsFragment);
        }

        @Override
        public void injectRequestChatFragment(RequestChatFragment requestChatFragment) {
            injectRequestChatFragment2(requestChatFragment);
        }

    /**
     * Empty body: calling it sets nothing on the fragment.
     */
    @Override
    public void injectSecondFactorChooserBottomFragment(
        SecondFactorChooserBottomFragment secondFactorChooserBottomFragment) {
    }

    /**
     * Also has an empty body, so ServicesFragmentNew gets no field from this component.
     */
    @Override
    public void injectServicesFragmentNew(ServicesFragmentNew servicesFragmentNew) {
    }

    /**
     * Empty body; sets nothing on PaymentsFragment.
     */
    @Override
    public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
    }

    /**
     * The four meter fragment methods from here on all have empty bodies.
     */
    @Override
    public void injectMeterHistoryFragment(MeterHistoryFragment meterHistoryFragment) {
    }

    @Override
    public void injectMeterInputFragment(MeterInputFragment meterInputFragment) {
    }

    @Override
    public void injectMeterChangeNameFragment(MeterChangeNameFragment meterChangeNameFragment) {
    }

    @Override
    public void injectMeterListFragment(MeterListFragment meterListFragment) {
    }

    @Override
    public void injectRequestInfoFragment(RequestInfoFragment requestInfoFragment) {
      injectRequestInfoFragment2(requestInfoFragment);
    }

    @Override
    public void injectSetRequestReviewFragment(SetRequestReviewFragment setRequestReviewFragment) {
      injectSetRequestReviewFragment2(setRequestReviewFragment);
    }

    @Override
    public void injectActualRequestsListFragment(
        ActualRequestsListFragment actualRequestsListFragment) {
      injectActualRequestsListFragment2(actualRequestsListFragment);
    }

    @Override
    public void injectArchivedRequestsListFragment(
        ArchivedRequestsListFragment archivedRequestsListFragment) {
      injectArchivedRequestsListFragment2(archivedRequestsListFragment);
    }

    @Override
    public void injectRequestsFragment(RequestsFragment requestsFragment) {
      injectRequestsFragment2(requestsFragment);
    }

    @Override
    public void injectRequestsSearchFragment(RequestsSearchFragment requestsSearchFragment) {
      injectRequestsSearchFragment2(requestsSearchFragment);
    }

    /**
     * Empty body, like the meter fragments above.
     */
    @Override
    public void injectReceiptTabFragment(ReceiptTabFragment receiptTabFragment) {
    }

    @Override
    public void injectSummarySettingsEmailFragment(
        SummarySettingsEmailFragment summarySettingsEmailFragment) {
      injectSummarySettingsEmailFragment2(summarySettingsEmailFragment);
    }

    /**
     * Empty body.
     */
    @Override
    public void injectDetailingFragment(DetailingFragment detailingFragment) {
    }

    /**
     * The only fragment entry point here that injects a repository rather than a model or an API
     * object.
     */
    @Override
    public void injectDashboardFragmentNew(DashboardFragmentNew dashboardFragmentNew) {
      injectDashboardFragmentNew2(dashboardFragmentNew);
    }

    /**
     * Sets two cached singletons and one uncached value. aPIMethodsNew() runs the Retrofit
     * factories again for each fragment injected, though always over the root's single OkHttp
     * client and Gson.
     */
    private AdvertsListFragment injectAdvertsListFragment2(AdvertsListFragment instance) {
      AdvertsListFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      AdvertsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      // Unlike the two model fields above, this API object is not shared with other screens
      // through a DoubleCheck provider.
      AdvertsListFragment_MembersInjector.injectApiService(instance, singletonCImpl.aPIMethodsNew());
      return instance;
    }

    /**
     * If nothing has asked for the login model yet, this get() creates it and everything it
     * depends on; otherwise it returns the cached object.
     */
    private AdvertsSearchFragment injectAdvertsSearchFragment2(AdvertsSearchFragment instance) {
      AdvertsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Login model only.
     */
    private AisAccountsBottomFragment injectAisAccountsBottomFragment2(
        AisAccountsBottomFragment instance) {
      AisAccountsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Three cached singletons. If none exists yet, the call order only decides which is created
     * first; each still yields its one cached instance.
     */
    private BillsTabFragment injectBillsTabFragment2(BillsTabFragment instance) {
      BillsTabFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      BillsTabFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      BillsTabFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Four cached singletons. The service model (id 15) is the one this fragment adds over
     * BillsTabFragment.
     */
    private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
      SummaryFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      SummaryFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      SummaryFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      SummaryFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Same three bindings as BillsTabFragment, in the same order, so both fragments hold identical
     * user, configuration item and login model objects.
     */
    private DeliverySettingsBottomFragment injectDeliverySettingsBottomFragment2(
        DeliverySettingsBottomFragment instance) {
      DeliverySettingsBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Login model only, as for the receipts and bottom sheet fragments that follow.
     */
    private RepairReceiptsFragment injectRepairReceiptsFragment2(RepairReceiptsFragment instance) {
      RepairReceiptsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private UtilitiesReceiptsFragment injectUtilitiesReceiptsFragment2(
        UtilitiesReceiptsFragment instance) {
      UtilitiesReceiptsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private BottomAutoPaymentFragment injectBottomAutoPaymentFragment2(
        BottomAutoPaymentFragment instance) {
      BottomAutoPaymentFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private BottomEmailAutoPaymentFragment injectBottomEmailAutoPaymentFragment2(
        BottomEmailAutoPaymentFragment instance) {
      BottomEmailAutoPaymentFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private MonthPickerBottomFragment injectMonthPickerBottomFragment2(
        MonthPickerBottomFragment instance) {
      MonthPickerBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Reads SearchModelOperations from singleton id 21, then the login model.
     */
    private DocumentsSearchFragment injectDocumentsSearchFragment2(
        DocumentsSearchFragment instance) {
      DocumentsSearchFragment_MembersInjector.injectDocumentSearchModel(instance, singletonCImpl.provideDocumentsSearchModelProvider.get());
      DocumentsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private ImagePickerFragment injectImagePickerFragment2(ImagePickerFragment instance) {
      ImagePickerFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Configuration item info model and login model, both cached.
     */
    private InvoiceListFragment injectInvoiceListFragment2(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The request model (id 20) is the one binding here that the billing fragments above do not
     * use.
     */
    private RequestInvoicesFragment injectRequestInvoicesFragment2(
        RequestInvoicesFragment instance) {
      RequestInvoicesFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Adds the payment system model (id 18). Creating it reuses the cached router API and calls
     * aPIMethodsNew() once.
     */
    private PaymentBottomFragment injectPaymentBottomFragment2(PaymentBottomFragment instance) {
      PaymentBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectPaymoModel(instance, singletonCImpl.providePaymoModelProvider.get());
      return instance;
    }

    private VerifyProfileFragment injectVerifyProfileFragment2(VerifyProfileFragment instance) {
      VerifyProfileFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private QrButtonFragment injectQrButtonFragment2(QrButtonFragment instance) {
      QrButtonFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Four cached singletons: the service, request, file and login models. RequestChatFragment
     * below receives the same request, file and login objects.
     */
    private RequestInfoFragment injectRequestInfoFragment2(RequestInfoFragment instance) {
      RequestInfoFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RequestInfoFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInfoFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      RequestInfoFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private SetRequestReviewFragment injectSetRequestReviewFragment2(
        SetRequestReviewFragment instance) {
      SetRequestReviewFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      SetRequestReviewFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Service, request and login models, all cached.
     */
    private ActualRequestsListFragment injectActualRequestsListFragment2(
        ActualRequestsListFragment instance) {
      ActualRequestsListFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Same three bindings as ActualRequestsListFragment, so both list fragments hold the very same
     * service, request and login model objects.
     */
    private ArchivedRequestsListFragment injectArchivedRequestsListFragment2(
        ArchivedRequestsListFragment instance) {
      ArchivedRequestsListFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      ArchivedRequestsListFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      ArchivedRequestsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestTabsFragment injectRequestTabsFragment2(RequestTabsFragment instance) {
      RequestTabsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Request, file and login models: the last three of RequestInfoFragment's four.
     */
    private RequestChatFragment injectRequestChatFragment2(RequestChatFragment instance) {
      RequestChatFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestChatFragment_MembersInjector.injectFileModel(instance, singletonCImpl.provideFileModelProvider.get());
      RequestChatFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsFragment injectRequestsFragment2(RequestsFragment instance) {
      RequestsFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestsSearchFragment injectRequestsSearchFragment2(RequestsSearchFragment instance) {
      RequestsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * User and login models, both cached.
     */
    private SummarySettingsEmailFragment injectSummarySettingsEmailFragment2(
        SummarySettingsEmailFragment instance) {
      SummarySettingsEmailFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      SummarySettingsEmailFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * intercomsRepository() is not cached. Each dashboard fragment causes both intercoms factories
     * to run again, sharing only the root's logging interceptor.
     */
    private DashboardFragmentNew injectDashboardFragmentNew2(DashboardFragmentNew instance) {
      DashboardFragmentNew_MembersInjector.injectIntercomsRepository(instance, singletonCImpl.intercomsRepository());
      return instance;
    }
    }

  /**
   * Activity-level component. It keeps the singleton and retained components it was built from, so
   * bindings created here can reach both.
   *
   * This is the component for one activity instance. It injects the listed activity classes and
   * passes its parent chain down to the view model, fragment and view builders.
   *
   * One instance serves one activity. An activity's injected fields stay unset until its inject
   * method here has run, which Hilt triggers from the activity's onCreate, so nothing may read
   * them earlier.
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    /**
     * This is the application-wide parent. Every activity component shares it, so objects
     * resolved through it are not per-activity.
     *
     * Every dependency injected below is read from this parent reference. Whether two activities
     * receive the same object is decided by how each binding is scoped in SingletonCImpl, not by
     * anything in this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed on to every ViewModelCBuilder this component makes, which is how view-model
     * components reach the retained scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is not stored; only the two parents are.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new KppRequestModel on every call over a fresh aPIMethodsNew() result. It is not
     * the root's cached KppRequestModelOperations (id 38), so NewKppRequestActivity and
     * NewKppTransportDetailsActivity each receive their own object, unlike
     * NewKppCreateRequestViewModel.
     */
    private KppRequestModel kppRequestModel() {
      return new KppRequestModel(singletonCImpl.aPIMethodsNew());
    }

    /**
     * Each call builds a new InternalFactoryFactory from the full key set and a new
     * ViewModelCBuilder. That builder gets the root and the retained component, but not this
     * activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

        // Keys of every @HiltViewModel class, taken from each view model's generated key module.
        @Override
        public Set<String> getViewModelKeys() {
            // ImmutableSet.of keeps the first of any equal strings and drops the rest. The entries
            // mirror, in the same order, the 74 keys of getHiltViewModelMap in ViewModelCImpl.
            // Where simple names clash, the second PhoneViewModel and the second
            // RegistrationInfoViewModel are written fully qualified.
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
         * Returns a fresh builder per call, separate from the one inside
         * getHiltInternalFactoryFactory, so view-model components built from the two never share a
         * handle or providers.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Returns a new builder per call; this component becomes the activity parent of every
         * fragment component built from it.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Returns a new builder per call, for views hosted directly in the activity.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        // Member-injection entry points used by the Hilt_* activity classes.
        @Override
        public void injectAddPersonalAccountActivity(AddPersonalAccountActivity activity) {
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

        @Override
        public void injectTenantInfoActivity(TenantInfoActivity activity) {
            injectTenantInfoActivity2(activity);
        }

        /**
         * Overload for the TenantInfoActivity in the login package. The static parameter type
         * alone decides whether this overload or the autoverification one above runs.
         */
        @Override
        public void injectTenantInfoActivity(ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity activity) {
            // Uses the helper with suffix 3, because suffix 2 is taken by the autoverification
            // class.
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

    @Override
    public void injectRegistrationAddressesActivity(
        RegistrationAddressesActivity registrationAddressesActivity) {
      injectRegistrationAddressesActivity2(registrationAddressesActivity);
    }

    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    /**
     * Overload for the login.confirm_code class. The newregistration.confirmcode overload further
     * down has an empty body.
     */
    @Override
    public void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity) {
      injectConfirmCodeActivity2(confirmCodeActivity);
    }

    /**
     * ConfirmCodeForUpdatePhoneActivity has its own entry, even though its helper reuses
     * ConfirmCodeActivity's members injector.
     */
    @Override
    public void injectConfirmCodeForUpdatePhoneActivity(
        ConfirmCodeForUpdatePhoneActivity confirmCodeForUpdatePhoneActivity) {
      injectConfirmCodeForUpdatePhoneActivity2(confirmCodeForUpdatePhoneActivity);
    }

    @Override
    public void injectEnterFlatActivity(EnterFlatActivity enterFlatActivity) {
      injectEnterFlatActivity2(enterFlatActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectUtilitiesPaymentsActivity(
        UtilitiesPaymentsActivity utilitiesPaymentsActivity) {
      injectUtilitiesPaymentsActivity2(utilitiesPaymentsActivity);
    }

    @Override
    public void injectPaymentBulkUtilitiesWidgetActivity(
        PaymentBulkUtilitiesWidgetActivity paymentBulkUtilitiesWidgetActivity) {
      injectPaymentBulkUtilitiesWidgetActivity2(paymentBulkUtilitiesWidgetActivity);
    }

    @Override
    public void injectPaymentInvoiceWidgetActivity(
        PaymentInvoiceWidgetActivity paymentInvoiceWidgetActivity) {
      injectPaymentInvoiceWidgetActivity2(paymentInvoiceWidgetActivity);
    }

    @Override
    public void injectPaymentQrWidgetActivity(PaymentQrWidgetActivity paymentQrWidgetActivity) {
      injectPaymentQrWidgetActivity2(paymentQrWidgetActivity);
    }

    @Override
    public void injectPaymentSingleUtilitiesWidgetActivity(
        PaymentSingleUtilitiesWidgetActivity paymentSingleUtilitiesWidgetActivity) {
      injectPaymentSingleUtilitiesWidgetActivity2(paymentSingleUtilitiesWidgetActivity);
    }

    @Override
    public void injectQrNewReceiptActivity(QrNewReceiptActivity qrNewReceiptActivity) {
      injectQrNewReceiptActivity2(qrNewReceiptActivity);
    }

    @Override
    public void injectQrPaymentsListActivity(QrPaymentsListActivity qrPaymentsListActivity) {
      injectQrPaymentsListActivity2(qrPaymentsListActivity);
    }

    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
      injectQrScannerActivity2(qrScannerActivity);
    }

    @Override
    public void injectRateAppActivity(RateAppActivity rateAppActivity) {
      injectRateAppActivity2(rateAppActivity);
    }

    @Override
    public void injectNewKppRequestActivity(NewKppRequestActivity newKppRequestActivity) {
      injectNewKppRequestActivity2(newKppRequestActivity);
    }

    @Override
    public void injectNewKppTransportActivity(NewKppTransportActivity newKppTransportActivity) {
      injectNewKppTransportActivity2(newKppTransportActivity);
    }

    @Override
    public void injectNewKppTransportDetailsActivity(
        NewKppTransportDetailsActivity newKppTransportDetailsActivity) {
      injectNewKppTransportDetailsActivity2(newKppTransportDetailsActivity);
    }

    @Override
    public void injectNewKppUserActivity(NewKppUserActivity newKppUserActivity) {
      injectNewKppUserActivity2(newKppUserActivity);
    }

    @Override
    public void injectNewRequestActivity(NewRequestActivity newRequestActivity) {
      injectNewRequestActivity2(newRequestActivity);
    }

    @Override
    public void injectAuthUserVerificationActivity(
        AuthUserVerificationActivity authUserVerificationActivity) {
      injectAuthUserVerificationActivity2(authUserVerificationActivity);
    }

    @Override
    public void injectIncomingCallActivity(IncomingCallActivity incomingCallActivity) {
      injectIncomingCallActivity2(incomingCallActivity);
    }

    /**
     * Empty body: calling it sets nothing on StartActivity. Every activity entry point from here
     * to the last one in this list has an empty body.
     */
    @Override
    public void injectStartActivity(StartActivity startActivity) {
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectScanQrActivity(ScanQrActivity scanQrActivity) {
    }

    /**
     * Overload for the class in the newregistration.confirmcode package. Unlike the login overload
     * above, it sets nothing.
     */
    @Override
    public void injectConfirmCodeActivity(
        ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity confirmCodeActivity) {
    }

    /**
     * Overload for the fullregistration RegistrationInfoActivity. The esiaregistration one,
     * imported by simple name, is the last entry point in the list.
     */
    @Override
    public void injectRegistrationInfoActivity(
        ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity registrationInfoActivity) {
    }

    @Override
    public void injectCheckLsActivity(CheckLsActivity checkLsActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectCityAddressChooserActivity(
        CityAddressChooserActivity cityAddressChooserActivity) {
    }

    @Override
    public void injectAddressEnterActivity(AddressEnterActivity addressEnterActivity) {
    }

    @Override
    public void injectSelectingAddressActivity(
        SelectingAddressActivity selectingAddressActivity) {
    }

    @Override
    public void injectPersonalDataActivity(PersonalDataActivity personalDataActivity) {
    }

    @Override
    public void injectPersonalDataFullActivity(
        PersonalDataFullActivity personalDataFullActivity) {
    }

    @Override
    public void injectPinCodeActivity(PinCodeActivity pinCodeActivity) {
    }

    @Override
    public void injectInputPinCodeActivity(InputPinCodeActivity inputPinCodeActivity) {
    }

    @Override
    public void injectLoginPasswordActivity(LoginPasswordActivity loginPasswordActivity) {
    }

    @Override
    public void injectConfirmSecondFactorCodeActivity(
        ConfirmSecondFactorCodeActivity confirmSecondFactorCodeActivity) {
    }

    @Override
    public void injectEnableOtpAuthFactorActivity(
        EnableOtpAuthFactorActivity enableOtpAuthFactorActivity) {
    }

    /**
     * Overload for the newregistration.phone PhoneActivity. The esiaregistration PhoneActivity,
     * imported by simple name, has its own empty overload below.
     */
    @Override
    public void injectPhoneActivity(
        ru.velrefen.app.screens.newregistration.phone.PhoneActivity phoneActivity) {
    }

    @Override
    public void injectImagePickerActivity(ImagePickerActivity imagePickerActivity) {
    }

    @Override
    public void injectPhoneActivity(PhoneActivity phoneActivity) {
    }

    @Override
    public void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity) {
    }

    @Override
    public void injectConnectionDataActivity(ConnectionDataActivity connectionDataActivity) {
    }

    @Override
    public void injectYourAddressActivity(YourAddressActivity yourAddressActivity) {
    }

    @Override
    public void injectSetEmailActivity(SetEmailActivity setEmailActivity) {
    }

    @Override
    public void injectRequestConnectionActivity(
        RequestConnectionActivity requestConnectionActivity) {
    }

    @Override
    public void injectServiceInfoActivityNew(ServiceInfoActivityNew serviceInfoActivityNew) {
    }

    @Override
    public void injectRegistrationInfoActivity(
        RegistrationInfoActivity registrationInfoActivity) {
    }

    /**
     * Login model only: the single cached LoginModelOperations that the root creates at id 0.
     */
    private AddPersonalAccountActivity injectAddPersonalAccountActivity2(
        AddPersonalAccountActivity instance) {
      AddPersonalAccountActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Three cached models plus one uncached API object; aPIMethodsNew() runs the Retrofit
     * factories again for this activity.
     */
    private AdvertCommentsActivity injectAdvertCommentsActivity2(
        AdvertCommentsActivity instance) {
      AdvertCommentsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      AdvertCommentsActivity_MembersInjector.injectFileModel(instance,
          singletonCImpl.provideFileModelProvider.get());
      AdvertCommentsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      AdvertCommentsActivity_MembersInjector.injectApiService(instance,
          singletonCImpl.aPIMethodsNew());
      return instance;
    }

    /**
     * The service, user and login models are cached. The API service is produced anew for each
     * activity, as in AdvertCommentsActivity.
     */
    private AdvertDetailsActivity injectAdvertDetailsActivity2(AdvertDetailsActivity instance) {
      AdvertDetailsActivity_MembersInjector.injectServiceModel(instance,
          singletonCImpl.provideServiceModelProvider.get());
      AdvertDetailsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      AdvertDetailsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      AdvertDetailsActivity_MembersInjector.injectApiService(instance,
          singletonCImpl.aPIMethodsNew());
      return instance;
    }

    /**
     * Login model only. The same holds for the QR registration activity and both tenant info
     * activities that follow.
     */
    private AccountInfoActivity injectAccountInfoActivity2(AccountInfoActivity instance) {
      AccountInfoActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private QrRegistrationActivity injectQrRegistrationActivity2(QrRegistrationActivity instance) {
      QrRegistrationActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private TenantInfoActivity injectTenantInfoActivity2(TenantInfoActivity instance) {
      TenantInfoActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Writes through the login package's own members injector. It is named fully qualified because
     * the simple name belongs to the autoverification import.
     */
    private ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity injectTenantInfoActivity3(
        ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity instance) {
      ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * User and login models, both cached.
     */
    private EmailAgreementActivity injectEmailAgreementActivity2(EmailAgreementActivity instance) {
      EmailAgreementActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      EmailAgreementActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Service, user and login models: the same three that UtilitiesPaymentsActivity receives.
     */
    private RepairPaymentsActivity injectRepairPaymentsActivity2(RepairPaymentsActivity instance) {
      RepairPaymentsActivity_MembersInjector.injectServiceModel(instance,
          singletonCImpl.provideServiceModelProvider.get());
      RepairPaymentsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      RepairPaymentsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * User and login models.
     */
    private DocumentsListActivity injectDocumentsListActivity2(DocumentsListActivity instance) {
      DocumentsListActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      DocumentsListActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Configuration item info model (id 16) and login model.
     */
    private InvoiceInfoActivity injectInvoiceInfoActivity2(InvoiceInfoActivity instance) {
      InvoiceInfoActivity_MembersInjector.injectConfigurationItemInfoModel(instance,
          singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceInfoActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private InvoicePaymentActivity injectInvoicePaymentActivity2(InvoicePaymentActivity instance) {
      InvoicePaymentActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AddAddressRequestFormActivity injectAddAddressRequestFormActivity2(
        AddAddressRequestFormActivity instance) {
      AddAddressRequestFormActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private EnterAddressActivity injectEnterAddressActivity2(EnterAddressActivity instance) {
      EnterAddressActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The configuration manager (id 7) is the same object the login model was built with, because
     * both come from cached providers.
     */
    private RegistrationAddressesActivity injectRegistrationAddressesActivity2(
        RegistrationAddressesActivity instance) {
      RegistrationAddressesActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      RegistrationAddressesActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AgreementActivity injectAgreementActivity2(AgreementActivity instance) {
      AgreementActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Login model first, then the configuration manager. If the login model is created here, the
     * manager already exists by the time the second line asks for it.
     */
    private ConfirmCodeActivity injectConfirmCodeActivity2(ConfirmCodeActivity instance) {
      ConfirmCodeActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      ConfirmCodeActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    /**
     * Uses ConfirmCodeActivity's members injector for the login model and configuration manager,
     * then its own injector for the user model, ending up with those three cached objects.
     */
    private ConfirmCodeForUpdatePhoneActivity injectConfirmCodeForUpdatePhoneActivity2(
        ConfirmCodeForUpdatePhoneActivity instance) {
      ConfirmCodeActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      ConfirmCodeActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      ConfirmCodeForUpdatePhoneActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      return instance;
    }

    private EnterFlatActivity injectEnterFlatActivity2(EnterFlatActivity instance) {
      EnterFlatActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Configuration manager first, then login model. Asking for the manager first creates the
     * configuration chain, router API included, before the login model needs it.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      LoginActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * User model, then the notifications model from singleton id 17 (the NotificationModule
     * binding, not the notifications repository), then the login model.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      MainActivity_MembersInjector.injectNotificationsModel(instance, singletonCImpl.provideNotificationModelProvider.get());
      MainActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Service, user and login models.
     */
    private UtilitiesPaymentsActivity injectUtilitiesPaymentsActivity2(
        UtilitiesPaymentsActivity instance) {
      UtilitiesPaymentsActivity_MembersInjector.injectServiceModel(instance,
          singletonCImpl.provideServiceModelProvider.get());
      UtilitiesPaymentsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      UtilitiesPaymentsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The four payment widget activities all receive the same four cached objects: the user,
     * login, payment system (id 18) and id 19 models.
     */
    private PaymentBulkUtilitiesWidgetActivity injectPaymentBulkUtilitiesWidgetActivity2(
        PaymentBulkUtilitiesWidgetActivity instance) {
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectPaymoModel(instance,
          singletonCImpl.providePaymoModelProvider.get());
      PaymentBulkUtilitiesWidgetActivity_MembersInjector.injectRbsModel(instance,
          singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Same four bindings as the bulk utilities widget.
     */
    private PaymentInvoiceWidgetActivity injectPaymentInvoiceWidgetActivity2(
        PaymentInvoiceWidgetActivity instance) {
      PaymentInvoiceWidgetActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectPaymoModel(instance,
          singletonCImpl.providePaymoModelProvider.get());
      PaymentInvoiceWidgetActivity_MembersInjector.injectRbsModel(instance,
          singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Same four bindings again.
     */
    private PaymentQrWidgetActivity injectPaymentQrWidgetActivity2(
        PaymentQrWidgetActivity instance) {
      PaymentQrWidgetActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectPaymoModel(instance,
          singletonCImpl.providePaymoModelProvider.get());
      PaymentQrWidgetActivity_MembersInjector.injectRbsModel(instance,
          singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Same four bindings again.
     */
    private PaymentSingleUtilitiesWidgetActivity injectPaymentSingleUtilitiesWidgetActivity2(
        PaymentSingleUtilitiesWidgetActivity instance) {
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectPaymoModel(instance,
          singletonCImpl.providePaymoModelProvider.get());
      PaymentSingleUtilitiesWidgetActivity_MembersInjector.injectRbsModel(instance,
          singletonCImpl.provideRbsModelProvider.get());
      return instance;
    }

    /**
     * Five cached singletons. The configuration manager is read last, after the login model's own
     * creation has already made sure it exists.
     */
    private QrNewReceiptActivity injectQrNewReceiptActivity2(QrNewReceiptActivity instance) {
      QrNewReceiptActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectConfigurationItemInfoModel(instance,
          singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectPaymoModel(instance,
          singletonCImpl.providePaymoModelProvider.get());
      QrNewReceiptActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    /**
     * Login model only, as for the scanner activity below.
     */
    private QrPaymentsListActivity injectQrPaymentsListActivity2(QrPaymentsListActivity instance) {
      QrPaymentsListActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      QrScannerActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Service and login models.
     */
    private RateAppActivity injectRateAppActivity2(RateAppActivity instance) {
      RateAppActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RateAppActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The KppRequestModel comes from kppRequestModel(), a new object per activity; the other four
     * fields are cached singletons.
     */
    private NewKppRequestActivity injectNewKppRequestActivity2(NewKppRequestActivity instance) {
      NewKppRequestActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Login model only.
     */
    private NewKppTransportActivity injectNewKppTransportActivity2(
        NewKppTransportActivity instance) {
      NewKppTransportActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Gets its own new KppRequestModel, separate from the one NewKppRequestActivity received.
     */
    private NewKppTransportDetailsActivity injectNewKppTransportDetailsActivity2(
        NewKppTransportDetailsActivity instance) {
      NewKppTransportDetailsActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppTransportDetailsActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppUserActivity injectNewKppUserActivity2(NewKppUserActivity instance) {
      NewKppUserActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Five cached singletons: the service, request, user, configuration item info and login
     * models.
     */
    private NewRequestActivity injectNewRequestActivity2(NewRequestActivity instance) {
      NewRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewRequestActivity_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      NewRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * User, configuration item info and login models.
     */
    private AuthUserVerificationActivity injectAuthUserVerificationActivity2(
        AuthUserVerificationActivity instance) {
      AuthUserVerificationActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The only helper here that sets an intercoms API and the only one that sets no login model.
     * intercomsApi() is rebuilt on every call.
     */
    private IncomingCallActivity injectIncomingCallActivity2(IncomingCallActivity instance) {
      IncomingCallActivity_MembersInjector.injectIntercomsApi(instance, singletonCImpl.intercomsApi());
      return instance;
    }
  }

  /**
   * One instance backs one view-model scope. It carries the SavedStateHandle and
   * ViewModelLifecycle of that scope and holds a Provider for each screen view model that can be
   * injected.
   *
   * Child component under Hilt's view model scope. Hilt builds an instance for a view model
   * request, passing that view model's SavedStateHandle and ViewModelLifecycle. So anything bound
   * in this scope lives at most as long as the view model it was built for.
   *
   * View-model scope of the Hilt graph: Hilt builds one of these for each ViewModel it creates. It
   * keeps one provider per injectable ViewModel class. The provider fields are not final and have
   * no initializer, so each stays null until it is assigned after construction.
   */
  private static final class ViewModelCImpl extends HiltApp_HiltComponents.ViewModelC {
    /**
     * Given to every SwitchingProvider so view-model cases can read savedStateHandle and the
     * helper methods below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Source of every cached dependency the view models receive.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed through to each SwitchingProvider alongside the root.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Final and set once, so every view model built by this component that takes a
     * SavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The provider fields are not final because they are filled in by initialize() after the
     * constructor's own assignments, not in their declarations.
     *
     * One javax.inject.Provider per view model class, declared in alphabetical order of the simple
     * class name. Each field is assigned exactly once in initialize. Reading any of them before
     * initialize has run yields null.
     *
     * Each provider field here pairs with exactly one key in getHiltViewModelMap. Adding a field
     * without adding its map entry leaves that ViewModel unreachable through the map.
     */
    private Provider<AddressEnterViewModel> addressEnterViewModelProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    /**
     * Id 2. Its view model takes six inputs, among them the root's auto payment and payments
     * repositories and a fresh configuration item use case.
     */
    private Provider<AutoPaymentSettingsScreenViewModel> autoPaymentSettingsScreenViewModelProvider;

    private Provider<CalculationFormulasScreenViewModel> calculationFormulasScreenViewModelProvider;

    /**
     * Id 4, one of the two view models that are given a LoginModel of their own.
     */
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

    /**
     * Id 14. Its view model takes seven inputs, including the advert repository, which no other
     * case reads.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DetailingViewModel> detailingViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<VelrefenAppReviewViewModel> velrefenAppReviewViewModelProvider;

    private Provider<EmailScreenViewModel> emailScreenViewModelProvider;

    private Provider<EnableOtpAuthFactorViewModel> enableOtpAuthFactorViewModelProvider;

    private Provider<EnableTotpFactorViewModel> enableTotpFactorViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<FullScreenImageViewModel> fullScreenImageViewModelProvider;

    /**
     * Id 23, the only view model that receives the application object.
     */
    private Provider<HouseInfoScreenViewModel> houseInfoScreenViewModelProvider;

    /**
     * Id 24, the other view model given a LoginModel of its own.
     */
    private Provider<IncomingCallScreenViewModel> incomingCallScreenViewModelProvider;

    private Provider<InputCodeViewModel> inputCodeViewModelProvider;

    private Provider<IntercomsScreenViewModel> intercomsScreenViewModelProvider;

    private Provider<InvoicePayCardScreenViewModel> invoicePayCardScreenViewModelProvider;

    private Provider<LoginPasswordViewModel> loginPasswordViewModelProvider;

    /**
     * Id 29. Its view model gets the cached login model and a settings model from a fresh factory
     * call.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeterChangeNameViewModel> meterChangeNameViewModelProvider;

    private Provider<MeterHistoryViewModel> meterHistoryViewModelProvider;

    private Provider<MeterInputViewModel> meterInputViewModelProvider;

    private Provider<MeterListViewModel> meterListViewModelProvider;

    /**
     * Id 34. Its view model receives the root's cached Kpp request model.
     */
    private Provider<NewKppCreateRequestViewModel> newKppCreateRequestViewModelProvider;

    /**
     * Id 35, built with no arguments, unlike the view model at id 34.
     */
    private Provider<NewKppRequestViewModel> newKppRequestViewModelProvider;

    private Provider<NewPropertyScreenViewModel> newPropertyScreenViewModelProvider;

    /**
     * Id 37. Its view model has the longest constructor in this component, with thirteen
     * arguments.
     */
    private Provider<NewRequestViewModel> newRequestViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    /**
     * Id 40. Its view model is the only one that reads the payment terminal repository.
     */
    private Provider<PayScreenViewModel> payScreenViewModelProvider;

    private Provider<PaymentInfoScreenViewModel> paymentInfoScreenViewModelProvider;

    private Provider<PaymentSettingsScreenViewModel> paymentSettingsScreenViewModelProvider;

    private Provider<PaymentsScreenViewModel> paymentsScreenViewModelProvider;

    private Provider<PersonalDataFullViewModel> personalDataFullViewModelProvider;

    private Provider<PersonalDataScreenViewModel> personalDataScreenViewModelProvider;

    private Provider<PersonalDataViewModel> personalDataViewModelProvider;

    private Provider<PhoneNumberScreenViewModel> phoneNumberScreenViewModelProvider;

    /**
     * Id 48, the esiaregistration PhoneViewModel imported by simple name.
     */
    private Provider<PhoneViewModel> phoneViewModelProvider;

    /**
     * Two classes are both named PhoneViewModel in different packages. This one is written fully
     * qualified and gets the suffix 2 so its field does not clash with phoneViewModelProvider
     * above.
     *
     * Shares its simple name with the PhoneViewModel type above but lives in a different package.
     * The numeric suffix keeps the two fields apart, and the fully qualified type is what tells
     * them apart. Renaming either field must keep both distinct.
     *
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

    /**
     * Id 56. Its view model holds two separate configuration item objects.
     */
    private Provider<ReceiptReceiptsSettingsScreenViewModel> receiptReceiptsSettingsScreenViewModelProvider;

    private Provider<ReceiptTabViewModel> receiptTabViewModelProvider;

    private Provider<ReceiptsScreenViewModel> receiptsScreenViewModelProvider;

    /**
     * Id 59, the esiaregistration RegistrationInfoViewModel imported by simple name.
     */
    private Provider<RegistrationInfoViewModel> registrationInfoViewModelProvider;

    /**
     * Id 60, the fullregistration RegistrationInfoViewModel. The simple name is taken by the
     * import, so the type is spelled out and the field carries a 2 suffix.
     */
    private Provider<ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel> registrationInfoViewModelProvider2;

    private Provider<RequestConnectionViewModel> requestConnectionViewModelProvider;

    private Provider<ScanQrViewModel> scanQrViewModelProvider;

    private Provider<SecondFactorAuthSettingsViewModel> secondFactorAuthSettingsViewModelProvider;

    private Provider<SecondFactorChooserBottomViewModel> secondFactorChooserBottomViewModelProvider;

    private Provider<SelectingAddressViewModel> selectingAddressViewModelProvider;

    /**
     * Id 66. Its view model takes eight inputs, including both order-button use cases.
     */
    private Provider<ServiceInfoViewModel> serviceInfoViewModelProvider;

    /**
     * Id 67, the only reader of the services search model.
     */
    private Provider<ServicesViewModel> servicesViewModelProvider;

    private Provider<SetEmailViewModel> setEmailViewModelProvider;

    private Provider<SetPasswordViewModel> setPasswordViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<SubcategoryScreenViewModel> subcategoryScreenViewModelProvider;

    private Provider<UserFullNameScreenViewModel> userFullNameScreenViewModelProvider;

    private Provider<YourAddressViewModel> yourAddressViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Parent references are stored before initialize(), although the providers read them only
      // when get() runs.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Set before initialize(), so every SwitchingProvider made there finds a handle already in
      // place when get() later runs.
      savedStateHandle = savedStateHandleParam;
      // Until this returns, the provider fields are null. ImmutableMap rejects null values, so
      // getHiltViewModelMap can only succeed afterwards.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates a new use case on each call, each wrapping the root's single cached
     * ConfigurationItemInfoModelOperations. Cases 2, 27, 34, 40, 41, 42, 56 and 58 each receive
     * their own wrapper object around that shared model.
     */
    private GetConfigurationItemByIdUseCase getConfigurationItemByIdUseCase() {
      return new GetConfigurationItemByIdUseCase(singletonCImpl.provideConfigurationItemInfoModelProvider.get());
    }

    /**
     * Creates a new LoginModel on each call from the cached router API, a fresh aPIMethodsNew()
     * result and the cached configuration manager. Only cases 4 and 24 use it; every other case
     * that takes a login model uses the root's cached LoginModelOperations.
     */
    private LoginModel loginModel() {
      return new LoginModel(singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(),
          singletonCImpl.provideConfigurationManagerProvider.get());
    }

    /**
     * Creates a new model on each call over a fresh aPIMethodsNew() result. Only case 56 uses it,
     * and that same view model also gets the cached model indirectly through
     * getConfigurationItemByIdUseCase().
     */
    private ConfigurationItemInfoModel configurationItemInfoModel() {
      return new ConfigurationItemInfoModel(singletonCImpl.aPIMethodsNew());
    }

    // Wires one provider per view model; the index selects the view model in SwitchingProvider.
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 73 in field order and match the case numbers in SwitchingProvider.get().
      // None is wrapped in DoubleCheck, so every get() on these providers builds a new view model.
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
      this.phoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // Ids 48 and 49 name two classes that differ only by package.
      this.phoneViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.pinCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.propertyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.qrEnterItemNameScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.qrScanPaymentScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.qrScanScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.receiptReceiptsSettingsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.receiptTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.receiptsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.registrationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      // Ids 59 and 60 are likewise two classes with the same name in different packages.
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
      // 73 is the highest id. Adding a view model means a new field, the next id here, a matching
      // case in get(), a map entry and a key in ActivityCImpl.getViewModelKeys.
      this.yourAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
    }

    /**
     * Builds a new ImmutableMap on every call. The raw Provider cast lets a Provider of a concrete
     * view model sit in a map typed Provider<ViewModel>. A key entered twice would make build()
     * throw IllegalArgumentException.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The 74 passed to builderWithExpectedSize only presizes the builder and matches the 74
      // entries below. For example, the key ru.velrefen.modern.ui.screens.main.MainViewModel maps
      // to mainViewModelProvider (id 29), whose get() returns a new MainViewModel built with the
      // cached login model and a fresh settings model.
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
     * Turns a numeric id into one view-model constructor call, with no caching, so each get()
     * returns a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Source of the shared savedStateHandle and of per-call helper objects such as loginModel().
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * 0 to 73, fixed by initialize() and never changed.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Dependencies are read at the moment of the call. Root providers return their cached
       * singletons, while helper methods on viewModelCImpl and the root return new results each
       * time.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case numbers must stay in step with the ids handed out in initialize(). A mismatch would
        // give a field a view model of another class, and the unchecked cast would not catch it
        // here.
        switch (id) {
          case 0: // ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterViewModel
          // No-argument constructor, so nothing from the graph reaches this view model; many cases
          // below follow the same pattern.
          return (T) new AddressEnterViewModel();

          case 1: // ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel
          return (T) new AppSettingsViewModel();

          case 2: // ru.velrefen.modern.ui.screens.payments.payment_settings.auto_payment_settings.AutoPaymentSettingsScreenViewModel
          // The handle comes first here, but argument order differs between view models, so each
          // case follows its own constructor.
          return (T) new AutoPaymentSettingsScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideAutoPaymentRepositoryProvider.get(), singletonCImpl.providePaymentsRepositoryProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), singletonCImpl.provideLoginModelProvider.get());

          case 3: // ru.velrefen.modern.ui.screens.payments.payment_info.calculation_formulas_screen.CalculationFormulasScreenViewModel
          // The tariffs repository (id 26) comes first; creating it also creates ids 27 and 28.
          return (T) new CalculationFormulasScreenViewModel(singletonCImpl.provideTariffsRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 4: // ru.velrefen.modern.features.intercom.presentation.screens.intercoms.callshistory.CallsHistoryScreenViewModel
          // Gets a new LoginModel from loginModel() instead of the cached one.
          return (T) new CallsHistoryScreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loginModel());

          case 5: // ru.velrefen.modern.features.intercom.presentation.screens.cameras.CamerasScreenViewModel
          // Only the handle and the cached login model.
          return (T) new CamerasScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 6: // ru.velrefen.modern.ui.screens.services.category.CategoryViewModel
          // Service, configuration item info and login models, all cached, after the handle.
          return (T) new CategoryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 7: // ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsViewModel
          return (T) new CheckLsViewModel();

          case 8: // ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserViewModel
          return (T) new CityAddressChooserViewModel();

          case 9: // ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeViewModel
          return (T) new ConfirmCodeViewModel();

          case 10: // ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel
          // The login model comes before the handle in this constructor, as it also does in cases
          // 12, 20 and 36.
          return (T) new ConfirmPhoneSecondFactorViewModel(singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeViewModel
          return (T) new ConfirmSecondFactorCodeViewModel();

          case 12: // ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmSecondFactorViewModel
          return (T) new ConfirmSecondFactorViewModel(singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataViewModel
          return (T) new ConnectionDataViewModel();

          case 14: // ru.velrefen.modern.ui.screens.dashboard.DashboardViewModel
          // Seven inputs. The advert repository (id 29) is read by no other case.
          return (T) new DashboardViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideAdvertRepositoryProvider.get(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 15: // ru.velrefen.app.screens.bills.detailing.DetailingViewModel
          return (T) new DetailingViewModel();

          case 16: // ru.velrefen.modern.ui.screens.profile.documents.DocumentsViewModel
          // The profile documents repository (id 31) is read only by this case.
          return (T) new DocumentsViewModel(singletonCImpl.provideProfileDocumentsRepositoryProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // ru.velrefen.modern.ui.screens.requests.new_request.components.VelrefenAppReviewViewModel
          return (T) new VelrefenAppReviewViewModel();

          case 18: // ru.velrefen.modern.ui.screens.profile.personal_data.email_screen.EmailScreenViewModel
          // User and login models, then the handle.
          return (T) new EmailScreenViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorViewModel
          return (T) new EnableOtpAuthFactorViewModel();

          case 20: // ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel
          return (T) new EnableTotpFactorViewModel(singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordViewModel
          return (T) new ForgotPasswordViewModel();

          case 22: // ru.velrefen.modern.ui.screens.base.full_screen_image_screen.FullScreenImageViewModel
          // Handle, file model (id 14) and login model.
          return (T) new FullScreenImageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideFileModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 23: // ru.velrefen.modern.ui.screens.house_info.HouseInfoScreenViewModel
          // The only case that reaches applicationContextModule.
          // ApplicationContextModule_ProvideApplicationFactory reads the application from the
          // module stored at build time.
          return (T) new HouseInfoScreenViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideHouseInfoRepositoryProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 24: // ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallScreenViewModel
          // Like case 4, this receives its own new LoginModel.
          return (T) new IncomingCallScreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.loginModel());

          case 25: // ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputCodeViewModel
          return (T) new InputCodeViewModel();

          case 26: // ru.velrefen.modern.features.intercom.presentation.screens.intercoms.IntercomsScreenViewModel
          // intercomsRepository() runs both intercoms factories again for this view model.
          return (T) new IntercomsScreenViewModel(singletonCImpl.intercomsRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 27: // ru.velrefen.modern.ui.screens.payments.invoice_pay_card_screen.InvoicePayCardScreenViewModel
          // The invoices repository (id 37) is also read by case 43.
          return (T) new InvoicePayCardScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideInvoicesRepositoryProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), singletonCImpl.provideLoginModelProvider.get());

          case 28: // ru.velrefen.app.screens.newregistration.login.LoginPasswordViewModel
          return (T) new LoginPasswordViewModel();

          case 29: // ru.velrefen.modern.ui.screens.main.MainViewModel
          // settingsModel() calls its factory anew for each view model; nothing here caches the
          // result.
          return (T) new MainViewModel(singletonCImpl.provideLoginModelProvider.get(), singletonCImpl.settingsModel());

          case 30: // ru.velrefen.app.screens.meters.changename.MeterChangeNameViewModel
          return (T) new MeterChangeNameViewModel();

          case 31: // ru.velrefen.app.screens.meters.history.MeterHistoryViewModel
          return (T) new MeterHistoryViewModel();

          case 32: // ru.velrefen.app.screens.meters.input.MeterInputViewModel
          return (T) new MeterInputViewModel();

          case 33: // ru.velrefen.app.screens.meters.list.MeterListViewModel
          return (T) new MeterListViewModel();

          case 34: // ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen.NewKppCreateRequestViewModel
          // Eight inputs. The Kpp request model here is the root's cached one (id 38), not the
          // per-activity object ActivityCImpl creates, and the service-name-text use case comes
          // from its factory on each call.
          return (T) new NewKppCreateRequestViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideKppRequestModelProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory.provideGetServiceNameUitTextUseCase(singletonCImpl.servicesModule), singletonCImpl.provideLoginModelProvider.get());

          case 35: // ru.velrefen.modern.ui.screens.requests.new_kpp_request.NewKppRequestViewModel
          return (T) new NewKppRequestViewModel();

          case 36: // ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel
          return (T) new NewPropertyScreenViewModel(singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 37: // ru.velrefen.modern.ui.screens.requests.new_request.NewRequestViewModel
          // Thirteen inputs. reviewUseCase() is rebuilt per call around the cached RequestReview
          // (id 39). Four use cases come straight from module factories, and AppModule's factory
          // is called without any module instance.
          return (T) new NewRequestViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideRequestModelProvider.get(), singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.reviewUseCase(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideOrderButtonEnabledUseCaseProvider.get(), RequestModule_ProvideValidateContactPersonPhoneUseCaseFactory.provideValidateContactPersonPhoneUseCase(singletonCImpl.requestModule), AppModule_ProvideSetPhoneNumberUseCaseFactory.provideSetPhoneNumberUseCase(), ServicesModule_ProvideOrderButtonVisibleUseCaseFactory.provideOrderButtonVisibleUseCase(singletonCImpl.servicesModule), ServicesModule_ProvideGetServiceNameUitTextUseCaseFactory.provideGetServiceNameUitTextUseCase(singletonCImpl.servicesModule), singletonCImpl.provideLoginModelProvider.get());

          case 38: // ru.velrefen.modern.ui.screens.profile.settings.notifications.NotificationsSettingsViewModel
          // settingsModel() is called here too, separately from case 29.
          return (T) new NotificationsSettingsViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.settingsModel(), viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 39: // ru.velrefen.app.screens.newregistration.onboarding.OnBoardingViewModel
          return (T) new OnBoardingViewModel();

          case 40: // ru.velrefen.modern.ui.screens.payments.pay_screen.PayScreenViewModel
          // The total sum validation use case comes from PaymentModule's factory on each call. The
          // payment terminal repository (id 42) is read only here.
          return (T) new PayScreenViewModel(singletonCImpl.providePaymentTerminalRepositoryProvider.get(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideUserModelProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), PaymentModule_ProvideTotalSumValidationUseCaseFactory.provideTotalSumValidationUseCase(singletonCImpl.paymentModule), viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 41: // ru.velrefen.modern.ui.screens.payments.payment_info.PaymentInfoScreenViewModel
          // The tariffs and payments repositories are cached; the configuration item use case is a
          // fresh wrapper.
          return (T) new PaymentInfoScreenViewModel(singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideTariffsRepositoryProvider.get(), singletonCImpl.providePaymentsRepositoryProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 42: // ru.velrefen.modern.ui.screens.payments.payment_settings.PaymentSettingsScreenViewModel
          // Three inputs, in the order handle, login model, use case.
          return (T) new PaymentSettingsScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase());

          case 43: // ru.velrefen.modern.ui.screens.payments.PaymentsScreenViewModel
          // The notifications repository (id 43) is read only by this case. The receipt URL use
          // case comes from PaymentModule's factory each time.
          return (T) new PaymentsScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideInvoicesRepositoryProvider.get(), singletonCImpl.provideNotificationsRepositoryProvider.get(), PaymentModule_ProvideGetReceiptSmorodinaUrlUseCaseFactory.provideGetReceiptSmorodinaUrlUseCase(singletonCImpl.paymentModule), singletonCImpl.provideLoginModelProvider.get());

          case 44: // ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullViewModel
          return (T) new PersonalDataFullViewModel();

          case 45: // ru.velrefen.modern.ui.screens.profile.personal_data.PersonalDataScreenViewModel
          // User and login models, then the handle.
          return (T) new PersonalDataScreenViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 46: // ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataViewModel
          return (T) new PersonalDataViewModel();

          case 47: // ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen.PhoneNumberScreenViewModel
          // The only view-model case that takes the configuration manager (id 7) directly as an
          // argument.
          return (T) new PhoneNumberScreenViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideConfigurationManagerProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 48: // ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneViewModel
          return (T) new PhoneViewModel();

          case 49: // ru.velrefen.app.screens.newregistration.phone.PhoneViewModel
          // Fully qualified, because the simple name PhoneViewModel refers to the esiaregistration
          // class built in case 48.
          return (T) new ru.velrefen.app.screens.newregistration.phone.PhoneViewModel();

          case 50: // ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeViewModel
          return (T) new PinCodeViewModel();

          case 51: // ru.velrefen.modern.ui.screens.profile.ProfileViewModel
          // Five inputs, with the handle last.
          return (T) new ProfileViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 52: // ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel
          // Configuration item info and login models, then the handle.
          return (T) new PropertyScreenViewModel(singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 53: // ru.velrefen.modern.ui.screens.base.qr_enter_item_name_screen.QrEnterItemNameScreenViewModel
          return (T) new QrEnterItemNameScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 54: // ru.velrefen.modern.ui.screens.payments.qr_scan.qr_paymnet_screen.QrScanPaymentScreenViewModel
          // Also receives the payment system model (id 18), like the payment widget activities.
          return (T) new QrScanPaymentScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideUserModelProvider.get(), singletonCImpl.providePropertiesModelProvider.get(), singletonCImpl.providePaymoModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 55: // ru.velrefen.modern.ui.screens.payments.qr_scan.QrScanScreenViewModel
          return (T) new QrScanScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get());

          case 56: // ru.velrefen.modern.ui.screens.payments.payment_settings.receipt_receipts_settings.ReceiptReceiptsSettingsScreenViewModel
          // Gets a new ConfigurationItemInfoModel from configurationItemInfoModel() and also a
          // fresh use case wrapping the cached model, so it holds two different configuration item
          // objects.
          return (T) new ReceiptReceiptsSettingsScreenViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.configurationItemInfoModel(), singletonCImpl.provideUserModelProvider.get(), viewModelCImpl.getConfigurationItemByIdUseCase(), singletonCImpl.provideLoginModelProvider.get());

          case 57: // ru.velrefen.app.screens.bills.receipts.ReceiptTabViewModel
          return (T) new ReceiptTabViewModel();

          case 58: // ru.velrefen.modern.ui.screens.payments.receipts.ReceiptsScreenViewModel
          // The user creation date use case comes from PaymentModule's factory on each call.
          return (T) new ReceiptsScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserModelProvider.get(), singletonCImpl.providePaymentsRepositoryProvider.get(), PaymentModule_ProvideGetUserCreationDateUseCaseFactory.provideGetUserCreationDateUseCase(singletonCImpl.paymentModule), viewModelCImpl.getConfigurationItemByIdUseCase(), singletonCImpl.provideLoginModelProvider.get());

          case 59: // ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoViewModel
          return (T) new RegistrationInfoViewModel();

          case 60: // ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel
          // Fully qualified for the same reason as case 49.
          return (T) new ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoViewModel();

          case 61: // ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionViewModel
          return (T) new RequestConnectionViewModel();

          case 62: // ru.velrefen.app.screens.newregistration.scan.ScanQrViewModel
          return (T) new ScanQrViewModel();

          case 63: // ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel
          // User and login models, then the handle.
          return (T) new SecondFactorAuthSettingsViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 64: // ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomViewModel
          return (T) new SecondFactorChooserBottomViewModel();

          case 65: // ru.velrefen.app.screens.newregistration.address.SelectingAddressViewModel
          return (T) new SelectingAddressViewModel();

          case 66: // ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoViewModel
          // Eight inputs. The order-button-enabled use case is the cached id 41, while the
          // order-button-visible one comes from its factory each time, as in case 37.
          return (T) new ServiceInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLoginModelProvider.get(), singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideRequestModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideOrderButtonEnabledUseCaseProvider.get(), ServicesModule_ProvideOrderButtonVisibleUseCaseFactory.provideOrderButtonVisibleUseCase(singletonCImpl.servicesModule));

          case 67: // ru.velrefen.modern.ui.screens.services.ServicesViewModel
          // The services search model (id 44) is read only by this case.
          return (T) new ServicesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideServicesSearchModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 68: // ru.velrefen.app.screens.newregistration.reregistration.SetEmailViewModel
          return (T) new SetEmailViewModel();

          case 69: // ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordViewModel
          return (T) new SetPasswordViewModel();

          case 70: // ru.velrefen.app.screens.newregistration.start.StartViewModel
          return (T) new StartViewModel();

          case 71: // ru.velrefen.modern.ui.screens.services.subcategory.SubcategoryScreenViewModel
          // Same four inputs, in the same order, as CategoryViewModel in case 6.
          return (T) new SubcategoryScreenViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideServiceModelProvider.get(), singletonCImpl.provideConfigurationItemInfoModelProvider.get(), singletonCImpl.provideLoginModelProvider.get());

          case 72: // ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen.UserFullNameScreenViewModel
          // User and login models, then the handle.
          return (T) new UserFullNameScreenViewModel(singletonCImpl.provideUserModelProvider.get(), singletonCImpl.provideLoginModelProvider.get(), viewModelCImpl.savedStateHandle);

          case 73: // ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressViewModel
          return (T) new YourAddressViewModel();

          // Reached only by an id outside 0 to 73, which initialize() never hands out. The
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-wide component. Each module instance arrives through the constructor and is kept
   * in a field so the helper methods below can pass it to its factory.
   *
   * Every provider field stays null until initialize has run. Reading one earlier throws a
   * NullPointerException rather than building the value.
   *
   * Root component. Every child component below is built with a reference to this instance.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * Module fields are read by the SwitchingProvider cases and helper methods when a binding is
     * built, not during construction.
     */
    private final LoginModule loginModule;

    private final RetrofitModule retrofitModule;

    private final ConfigurationManagerModule configurationManagerModule;

    private final UserModule userModule;

    private final FileModule fileModule;

    private final ServicesModule servicesModule;

    private final ConfigurationItemInfoModule configurationItemInfoModule;

    private final NotificationModule notificationModule;

    private final PaymentSystemModule paymentSystemModule;

    private final RbsModule rbsModule;

    private final RequestModule requestModule;

    private final IntercomsModule intercomsModule;

    private final DocumentsSearchModule documentsSearchModule;

    private final SettingsModule settingsModule;

    private final AutoPaymentModule autoPaymentModule;

    private final PaymentModule paymentModule;

    /**
     * Never wrapped in a provider; its scope factory runs inside cases 25 and 34.
     */
    private final RepositoryCoroutineModule repositoryCoroutineModule;

    private final TariffsModule tariffsModule;

    private final PropertiesModule propertiesModule;

    private final ProfileDocumentsModule profileDocumentsModule;

    /**
     * Read only by the HouseInfoScreenViewModel case in ViewModelCImpl.
     */
    private final ApplicationContextModule applicationContextModule;

    private final HouseInfoModule houseInfoModule;

    private final AppVersionModule appVersionModule;

    private final InvoicesModule invoicesModule;

    private final UseCasesModule useCasesModule;

    private final ReviewModule reviewModule;

    private final NotificationsModule notificationsModule;

    private final ServicesSearchModule servicesSearchModule;

    /**
     * Assigned before the constructor body runs, like the self-reference in ViewCImpl.
     *
     * This is a self-reference handed to each provider and builder. They all point at this same
     * component, so they share its cached instances instead of starting their own.
     *
     * Self reference, so that builders and providers can be given the root under the same name
     * that child components use for it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Singleton id 4, shared by both OkHttp clients (ids 3 and 6) and by every intercomsApi()
     * call.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Id 10, read by the registration settings repository, its use case and the configuration
     * manager.
     */
    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    /**
     * Id 5, shared by the router Retrofit (id 2) and every regularRetrofit() call.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Id 6, read only by regularRetrofit(). It is a separate client from the router one, although
     * both use the same logging interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Id 3, read only by the router Retrofit.
     */
    private Provider<OkHttpClient> provideRouterOkHttpProvider;

    /**
     * Id 36, read only by the app version repository.
     */
    private Provider<String> provideRouterContextProvider;

    /**
     * Id 2, read only by the router API.
     */
    private Provider<Retrofit> provideRouterRetrofitProvider;

    /**
     * Id 1. Read by the login model, the registration settings repository, the payment system
     * model, the app version repository and each loginModel() call in ViewModelCImpl.
     */
    private Provider<RouterApi> provideRouterApiProvider;

    /**
     * Id 9, holding an AuthSettingsRepository; read by the use case at id 8.
     */
    private Provider<AuthSettingsRepository> provideRegistrationSettingsRepositoryProvider;

    /**
     * Id 39, read by reviewUseCase().
     */
    private Provider<RequestReview> provideReviewRequestProvider;

    /**
     * Id 8, read by the configuration manager.
     */
    private Provider<AuthSettingsUseCase> provideRegistrationSettingsUseCaseProvider;

    /**
     * Id 0. Read by most inject helpers and view-model cases; creating it first creates ids 1 to
     * 12.
     */
    private Provider<LoginModelOperations> provideLoginModelProvider;

    /**
     * Id 7. Read by the login model, several activities, PhoneNumberScreenViewModel and each
     * loginModel() call.
     */
    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    /**
     * Id 20.
     */
    private Provider<RequestModelOperations> provideRequestModelProvider;

    /**
     * Id 38, read only by NewKppCreateRequestViewModel's case.
     */
    private Provider<KppRequestModelOperations> provideKppRequestModelProvider;

    /**
     * Id 13.
     */
    private Provider<UserModelOperations> provideUserModelProvider;

    /**
     * Id 14.
     */
    private Provider<FileModelOperations> provideFileModelProvider;

    /**
     * Id 15.
     */
    private Provider<ServiceModelOperations> provideServiceModelProvider;

    /**
     * Id 16. It is also wrapped by every getConfigurationItemByIdUseCase() call.
     */
    private Provider<ConfigurationItemInfoModelOperations> provideConfigurationItemInfoModelProvider;

    /**
     * Id 17, read only by MainActivity's helper.
     */
    private Provider<NotificationsModelOperations> provideNotificationModelProvider;

    /**
     * Id 19, read only by the four payment widget activities.
     */
    private Provider<RbsModelOperations> provideRbsModelProvider;

    /**
     * Id 18.
     */
    private Provider<PaymoModelOperations> providePaymoModelProvider;

    /**
     * Id 30.
     */
    private Provider<PropertiesModelOperations> providePropertiesModelProvider;

    /**
     * Id 21, read only by DocumentsSearchFragment.
     */
    private Provider<SearchModelOperations> provideDocumentsSearchModelProvider;

    /**
     * Id 23.
     */
    private Provider<AutoPaymentLocalDataSource> provideAutoPaymentLocalDataSourceProvider;

    /**
     * Id 24.
     */
    private Provider<AutoPaymentRemoteDataSource> provideAutoPaymentRemoteDataSourceProvider;

    /**
     * Id 22, read only by AutoPaymentSettingsScreenViewModel.
     */
    private Provider<AutoPaymentRepository> provideAutoPaymentRepositoryProvider;

    /**
     * Id 28.
     */
    private Provider<TariffsLocalDataSource> provideTariffsLocalDataSourceProvider;

    /**
     * Id 27.
     */
    private Provider<TariffsRemoteDataSource> provideTariffsRemoteDataSourceProvider;

    /**
     * Id 26, read by the calculation formulas and payment info view models.
     */
    private Provider<TariffsRepository> provideTariffsRepositoryProvider;

    /**
     * Id 25, read by the auto payment settings, payment info and receipts view models.
     */
    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    /**
     * Id 31.
     */
    private Provider<ProfileDocumentsRepository> provideProfileDocumentsRepositoryProvider;

    /**
     * Id 33.
     */
    private Provider<HouseInfoLocalDataSource> provideHouseInfoLocalDataSourceProvider;

    /**
     * Id 34.
     */
    private Provider<HouseInfoRemoteDataSource> provideHouseInfoRemoteDataSourceProvider;

    /**
     * Id 32.
     */
    private Provider<HouseInfoRepository> provideHouseInfoRepositoryProvider;

    private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

    /**
     * Id 42.
     */
    private Provider<PaymentTerminalRepository> providePaymentTerminalRepositoryProvider;

    /**
     * Id 44.
     */
    private Provider<ServicesSearchModelOperations> provideServicesSearchModelProvider;

    /**
     * Id 37.
     */
    private Provider<InvoicesRepository> provideInvoicesRepositoryProvider;

    /**
     * Id 40, read only through the review request at id 39.
     */
    private Provider<ReviewRepository> provideReviewRepositoryProvider;

    /**
     * Id 41, read by NewRequestViewModel and ServiceInfoViewModel.
     */
    private Provider<OrderButtonEnabledUseCase> provideOrderButtonEnabledUseCaseProvider;

    /**
     * Id 29.
     */
    private Provider<AdvertsRepository> provideAdvertRepositoryProvider;

    /**
     * Id 43.
     */
    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    /**
     * Id 12, read only by the toggles use case.
     */
    private Provider<TogglesRepository> provideTogglesRepositoryProvider;

    /**
     * Id 11, read only by the configuration manager.
     */
    private Provider<TogglesUseCase> provideTogglesUseCaseProvider;

    private SingletonCImpl(AppVersionModule appVersionModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AutoPaymentModule autoPaymentModuleParam,
        ConfigurationItemInfoModule configurationItemInfoModuleParam,
        ConfigurationManagerModule configurationManagerModuleParam,
        DocumentsSearchModule documentsSearchModuleParam, FileModule fileModuleParam,
        HouseInfoModule houseInfoModuleParam, IntercomsModule intercomsModuleParam,
        InvoicesModule invoicesModuleParam, LoginModule loginModuleParam,
        NotificationModule notificationModuleParam,
        NotificationsModule notificationsModuleParam, PaymentModule paymentModuleParam,
        PaymentSystemModule paymentSystemModuleParam,
        ProfileDocumentsModule profileDocumentsModuleParam,
        PropertiesModule propertiesModuleParam, RbsModule rbsModuleParam,
        RepositoryCoroutineModule repositoryCoroutineModuleParam,
        RequestModule requestModuleParam, RetrofitModule retrofitModuleParam,
        ReviewModule reviewModuleParam, ServicesModule servicesModuleParam,
        ServicesSearchModule servicesSearchModuleParam, SettingsModule settingsModuleParam,
        TariffsModule tariffsModuleParam, UseCasesModule useCasesModuleParam,
        UserModule userModuleParam) {
      // All module fields are set before initialize(), and no provider's get() runs during
      // construction, so no binding can see an unset module.
      this.loginModule = loginModuleParam;
      this.retrofitModule = retrofitModuleParam;
      this.configurationManagerModule = configurationManagerModuleParam;
      this.userModule = userModuleParam;
      this.fileModule = fileModuleParam;
      this.servicesModule = servicesModuleParam;
      this.configurationItemInfoModule = configurationItemInfoModuleParam;
      this.notificationModule = notificationModuleParam;
      this.paymentSystemModule = paymentSystemModuleParam;
      this.rbsModule = rbsModuleParam;
      this.requestModule = requestModuleParam;
      this.intercomsModule = intercomsModuleParam;
      this.documentsSearchModule = documentsSearchModuleParam;
      this.settingsModule = settingsModuleParam;
      this.autoPaymentModule = autoPaymentModuleParam;
      this.paymentModule = paymentModuleParam;
      this.repositoryCoroutineModule = repositoryCoroutineModuleParam;
      this.tariffsModule = tariffsModuleParam;
      this.propertiesModule = propertiesModuleParam;
      this.profileDocumentsModule = profileDocumentsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.houseInfoModule = houseInfoModuleParam;
      this.appVersionModule = appVersionModuleParam;
      this.invoicesModule = invoicesModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.reviewModule = reviewModuleParam;
      this.notificationsModule = notificationsModuleParam;
      this.servicesSearchModule = servicesSearchModuleParam;
      // Called last. It only wraps providers, so the constructor builds no binding; the first
      // objects appear when something first calls get().
      initialize(appVersionModuleParam, applicationContextModuleParam, autoPaymentModuleParam, configurationItemInfoModuleParam, configurationManagerModuleParam, documentsSearchModuleParam, fileModuleParam, houseInfoModuleParam, intercomsModuleParam, invoicesModuleParam, loginModuleParam, notificationModuleParam, notificationsModuleParam, paymentModuleParam, paymentSystemModuleParam, profileDocumentsModuleParam, propertiesModuleParam, rbsModuleParam, repositoryCoroutineModuleParam, requestModuleParam, retrofitModuleParam, reviewModuleParam, servicesModuleParam, servicesSearchModuleParam, settingsModuleParam, tariffsModuleParam, useCasesModuleParam, userModuleParam);

    }

    /**
     * Not cached. Each call runs the factory with the shared OkHttp client (id 6) and Gson (id 5),
     * creating them on first use.
     */
    private RegularRetrofit regularRetrofit() {
      return RetrofitModule_ProvideRegularRetrofitFactory.provideRegularRetrofit(retrofitModule, provideOkHttpProvider.get(), provideGsonProvider.get());
    }

    /**
     * Goes through regularRetrofit() on every call, so callers of this method never share a result
     * through any cache here. Inside a cached binding the value is kept with that binding; the
     * user model, for example, holds the object it received when id 13 was first built.
     */
    private APIMethodsNew aPIMethodsNew() {
      return RetrofitModule_ProvideApiMethodsFactory.provideApiMethods(retrofitModule, regularRetrofit());
    }

    /**
     * Not cached; each call runs the factory with the shared logging interceptor.
     */
    private IntercomsApi intercomsApi() {
      return IntercomsModule_ProvideIntercomsApiFactory.provideIntercomsApi(intercomsModule, provideHttpLoggingInterceptorProvider.get());
    }

    /**
     * Calls intercomsApi() first, so each repository comes with an API object of its own.
     */
    private IntercomsRepository intercomsRepository() {
      return IntercomsModule_ProvideIntercomsRepositoryFactory.provideIntercomsRepository(intercomsModule, intercomsApi());
    }

    /**
     * Not cached; MainViewModel and NotificationsSettingsViewModel each trigger their own call.
     */
    private SettingsModel settingsModel() {
      return SettingsModule_ProvideSettingsModelFactory.provideSettingsModel(settingsModule, aPIMethodsNew());
    }

    /**
     * Not cached. The RequestReview inside it is the cached id 39, whose first creation also
     * creates the review repository at id 40.
     */
    private ReviewUseCase reviewUseCase() {
      return UseCasesModule_ProvideUseCasesFactory.provideUseCases(useCasesModule, provideReviewRequestProvider.get());
    }

    /**
     * The assignment order below differs from both field order and id order. That does not matter,
     * because DoubleCheck.provider only wraps and nothing is built until get(). What matters is
     * that each of ids 0 to 44 is assigned, and each is assigned exactly once.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppVersionModule appVersionModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AutoPaymentModule autoPaymentModuleParam,
        final ConfigurationItemInfoModule configurationItemInfoModuleParam,
        final ConfigurationManagerModule configurationManagerModuleParam,
        final DocumentsSearchModule documentsSearchModuleParam, final FileModule fileModuleParam,
        final HouseInfoModule houseInfoModuleParam, final IntercomsModule intercomsModuleParam,
        final InvoicesModule invoicesModuleParam, final LoginModule loginModuleParam,
        final NotificationModule notificationModuleParam,
        final NotificationsModule notificationsModuleParam,
        final PaymentModule paymentModuleParam, final PaymentSystemModule paymentSystemModuleParam,
        final ProfileDocumentsModule profileDocumentsModuleParam,
        final PropertiesModule propertiesModuleParam, final RbsModule rbsModuleParam,
        final RepositoryCoroutineModule repositoryCoroutineModuleParam,
        final RequestModule requestModuleParam, final RetrofitModule retrofitModuleParam,
        final ReviewModule reviewModuleParam, final ServicesModule servicesModuleParam,
        final ServicesSearchModule servicesSearchModuleParam,
        final SettingsModule settingsModuleParam, final TariffsModule tariffsModuleParam,
        final UseCasesModule useCasesModuleParam, final UserModule userModuleParam) {
      // Example of a first use: get() on the login model provider (id 0) asks for id 1. Id 1 asks
      // for id 2, which asks for id 3 (and so id 4) and id 5. Then aPIMethodsNew() needs id 6, and
      // finally id 7 needs 8, 9 and 10, then 11 and 12.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideRouterOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRouterRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideRouterApiProvider = DoubleCheck.provider(new SwitchingProvider<RouterApi>(singletonCImpl, 1));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideAppSettingsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsManager>(singletonCImpl, 10));
      this.provideRegistrationSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsRepository>(singletonCImpl, 9));
      this.provideRegistrationSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthSettingsUseCase>(singletonCImpl, 8));
      this.provideTogglesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TogglesRepository>(singletonCImpl, 12));
      this.provideTogglesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TogglesUseCase>(singletonCImpl, 11));
      this.provideConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationManager>(singletonCImpl, 7));
      // The login model is assigned late in this list even though it has id 0; the number only
      // picks its case in get().
      this.provideLoginModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginModelOperations>(singletonCImpl, 0));
      this.provideUserModelProvider = DoubleCheck.provider(new SwitchingProvider<UserModelOperations>(singletonCImpl, 13));
      this.provideFileModelProvider = DoubleCheck.provider(new SwitchingProvider<FileModelOperations>(singletonCImpl, 14));
      this.provideServiceModelProvider = DoubleCheck.provider(new SwitchingProvider<ServiceModelOperations>(singletonCImpl, 15));
      this.provideConfigurationItemInfoModelProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationItemInfoModelOperations>(singletonCImpl, 16));
      this.provideNotificationModelProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsModelOperations>(singletonCImpl, 17));
      this.providePaymoModelProvider = DoubleCheck.provider(new SwitchingProvider<PaymoModelOperations>(singletonCImpl, 18));
      this.provideRbsModelProvider = DoubleCheck.provider(new SwitchingProvider<RbsModelOperations>(singletonCImpl, 19));
      this.provideRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<RequestModelOperations>(singletonCImpl, 20));
      this.provideDocumentsSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<SearchModelOperations>(singletonCImpl, 21));
      this.provideAutoPaymentLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AutoPaymentLocalDataSource>(singletonCImpl, 23));
      this.provideAutoPaymentRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AutoPaymentRemoteDataSource>(singletonCImpl, 24));
      this.provideAutoPaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AutoPaymentRepository>(singletonCImpl, 22));
      this.providePaymentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentsRepository>(singletonCImpl, 25));
      this.provideTariffsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TariffsRemoteDataSource>(singletonCImpl, 27));
      this.provideTariffsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TariffsLocalDataSource>(singletonCImpl, 28));
      this.provideTariffsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TariffsRepository>(singletonCImpl, 26));
      this.provideAdvertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertsRepository>(singletonCImpl, 29));
      this.providePropertiesModelProvider = DoubleCheck.provider(new SwitchingProvider<PropertiesModelOperations>(singletonCImpl, 30));
      this.provideProfileDocumentsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDocumentsRepository>(singletonCImpl, 31));
      this.provideHouseInfoLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HouseInfoLocalDataSource>(singletonCImpl, 33));
      this.provideHouseInfoRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<HouseInfoRemoteDataSource>(singletonCImpl, 34));
      this.provideHouseInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HouseInfoRepository>(singletonCImpl, 32));
      // The router context (id 36) is assigned here, just before the app version repository (id
      // 35) that reads it.
      this.provideRouterContextProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 36));
      this.provideAppVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionRepository>(singletonCImpl, 35));
      this.provideInvoicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesRepository>(singletonCImpl, 37));
      this.provideKppRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<KppRequestModelOperations>(singletonCImpl, 38));
      this.provideReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 40));
      // The review request (id 39) is assigned after the review repository (id 40) it depends on,
      // though either order would work.
      this.provideReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<RequestReview>(singletonCImpl, 39));
      this.provideOrderButtonEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderButtonEnabledUseCase>(singletonCImpl, 41));
      this.providePaymentTerminalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTerminalRepository>(singletonCImpl, 42));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 43));
      this.provideServicesSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<ServicesSearchModelOperations>(singletonCImpl, 44));
    }

    /**
     * Empty body: the application object receives no fields from this component.
     */
    @Override
    public void injectHiltApp(HiltApp hiltApp) {
    }

    /**
     * An empty set, so this graph contributes no value for the flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a new builder per call; each retained component built from it is separate and has
     * its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call; services share the root but not each other's components.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * A lightweight Provider that holds only the component and a number. It is never cached
     * itself: every field wraps its own instance in DoubleCheck, and that wrapper does the
     * caching.
     */
    // Resolves each singleton binding by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Every case reads modules, provider fields and helper methods through this reference.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed afterwards. The number passed at each call in
       * initialize is the only thing telling one instance apart from another of the same type.
       *
       * Selects the binding built in get(). Only 0 to 44 are valid; any other value reaches
       * the default branch and throws AssertionError on the first get(), not at
       * construction.
       */
      private final int id;

      /**
       * Both fields are final and set here; get() reads them on every call.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

            /**
             * Builds the binding picked by id and fetches its inputs from other root providers at
             * call time. Because those are DoubleCheck providers, the first request for one
             * binding may create a whole chain beneath it.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Login model from the cached router API, a fresh aPIMethodsNew() result and
                    // the cached configuration manager. Arguments are evaluated left to right, so
                    // the router chain is created before the manager chain.
                    case 0:
                    return (T) LoginModule_ProvideLoginModelFactory.provideLoginModel(singletonCImpl.loginModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(), singletonCImpl.provideConfigurationManagerProvider.get());

                    case 1:
                    // Router API from the router Retrofit at id 2.
                    return (T) RetrofitModule_ProvideRouterApiFactory.provideRouterApi(singletonCImpl.retrofitModule, singletonCImpl.provideRouterRetrofitProvider.get());

                    case 2:
                    // Router Retrofit over the router OkHttp client (id 3) and Gson (id 5), in
                    // that order.
                    return (T) RetrofitModule_ProvideRouterRetrofitFactory.provideRouterRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideRouterOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get());

                    case 3:
                    // Router OkHttp client; its only graph input is the logging interceptor at id
                    // 4.
                    return (T) RetrofitModule_ProvideRouterOkHttpFactory.provideRouterOkHttp(singletonCImpl.retrofitModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 4:
                    // Logging interceptor, built from the module alone.
                    return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retrofitModule);

                    case 5:
                    // Gson, built from the module alone.
                    return (T) RetrofitModule_ProvideGsonFactory.provideGson(singletonCImpl.retrofitModule);

                    case 6:
                    // The second OkHttp client, also over the interceptor at id 4. It backs
                    // regularRetrofit() instead of the router Retrofit.
                    return (T) RetrofitModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.retrofitModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 7:
                    // Configuration manager from the registration settings use case (id 8), the
                    // toggles use case (id 11) and the app settings manager (id 10). Id 10 already
                    // exists by the third argument, because it was created while id 8 was built.
                    return (T) ConfigurationManagerModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.configurationManagerModule, singletonCImpl.provideRegistrationSettingsUseCaseProvider.get(), singletonCImpl.provideTogglesUseCaseProvider.get(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 8:
                    // Registration settings use case over the repository at id 9 and the app
                    // settings manager at id 10.
                    return (T) ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory.provideRegistrationSettingsUseCase(singletonCImpl.configurationManagerModule, singletonCImpl.provideRegistrationSettingsRepositoryProvider.get(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 9:
                    // Registration settings repository from the router API, a fresh
                    // aPIMethodsNew() result and the app settings manager.
                    return (T) ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory.provideRegistrationSettingsRepository(singletonCImpl.configurationManagerModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 10:
                    // App settings manager, built from the module alone.
                    return (T) ConfigurationManagerModule_ProvideAppSettingsManagerFactory.provideAppSettingsManager(singletonCImpl.configurationManagerModule);

                    case 11:
                    // Toggles use case over the toggles repository at id 12.
                    return (T) ConfigurationManagerModule_ProvideTogglesUseCaseFactory.provideTogglesUseCase(singletonCImpl.configurationManagerModule, singletonCImpl.provideTogglesRepositoryProvider.get());

                    case 12:
                    // Toggles repository over a fresh aPIMethodsNew() result.
                    return (T) ConfigurationManagerModule_ProvideTogglesRepositoryFactory.provideTogglesRepository(singletonCImpl.configurationManagerModule, singletonCImpl.aPIMethodsNew());

                    case 13:
                    // User model. Like ids 14 to 17 and 19 to 21, it takes only its module and a
                    // fresh aPIMethodsNew() result, which it keeps for as long as it lives.
                    return (T) UserModule_ProvideUserModelFactory.provideUserModel(singletonCImpl.userModule, singletonCImpl.aPIMethodsNew());

                    case 14:
                    // File model.
                    return (T) FileModule_ProvideFileModelFactory.provideFileModel(singletonCImpl.fileModule, singletonCImpl.aPIMethodsNew());

                    case 15:
                    // Service model.
                    return (T) ServicesModule_ProvideServiceModelFactory.provideServiceModel(singletonCImpl.servicesModule, singletonCImpl.aPIMethodsNew());

                    case 16:
                    // Configuration item info model.
                    return (T) ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory.provideConfigurationItemInfoModel(singletonCImpl.configurationItemInfoModule, singletonCImpl.aPIMethodsNew());

                    case 17:
                    // Notifications model for MainActivity.
                    return (T) NotificationModule_ProvideNotificationModelFactory.provideNotificationModel(singletonCImpl.notificationModule, singletonCImpl.aPIMethodsNew());

                    case 18:
                    // Payment system model, the only one of ids 13 to 21 that also takes the
                    // router API.
                    return (T) PaymentSystemModule_ProvidePaymoModelFactory.providePaymoModel(singletonCImpl.paymentSystemModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew());

                    case 19:
                    // Model read by the payment widget activities.
                    return (T) RbsModule_ProvideRbsModelFactory.provideRbsModel(singletonCImpl.rbsModule, singletonCImpl.aPIMethodsNew());

                    case 20:
                    // Request model.
                    return (T) RequestModule_ProvideRequestModelFactory.provideRequestModel(singletonCImpl.requestModule, singletonCImpl.aPIMethodsNew());

                    case 21:
                    // Documents search model.
                    return (T) DocumentsSearchModule_ProvideDocumentsSearchModelFactory.provideDocumentsSearchModel(singletonCImpl.documentsSearchModule, singletonCImpl.aPIMethodsNew());

                    case 22:
                    // Auto payment repository; the local source (id 23) is requested before the
                    // remote one (id 24).
                    return (T) AutoPaymentModule_ProvideAutoPaymentRepositoryFactory.provideAutoPaymentRepository(singletonCImpl.autoPaymentModule, singletonCImpl.provideAutoPaymentLocalDataSourceProvider.get(), singletonCImpl.provideAutoPaymentRemoteDataSourceProvider.get());

                    case 23:
                    // Local source, built from the module alone.
                    return (T) AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory.provideAutoPaymentLocalDataSource(singletonCImpl.autoPaymentModule);

                    case 24:
                    // Remote source over a fresh aPIMethodsNew() result.
                    return (T) AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory.provideAutoPaymentRemoteDataSource(singletonCImpl.autoPaymentModule, singletonCImpl.aPIMethodsNew());

                    case 25:
                    // Payments repository. The coroutine scope factory runs here, and because this
                    // provider is cached the call happens once per root.
                    return (T) PaymentModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(singletonCImpl.paymentModule, singletonCImpl.aPIMethodsNew(), RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory.provideRepositoryCoroutineScope(singletonCImpl.repositoryCoroutineModule));

                    case 26:
                    // Tariffs repository. The remote source (id 27) comes first, then the local
                    // one (id 28), the reverse of the auto payment order.
                    return (T) TariffsModule_ProvideTariffsRepositoryFactory.provideTariffsRepository(singletonCImpl.tariffsModule, singletonCImpl.provideTariffsRemoteDataSourceProvider.get(), singletonCImpl.provideTariffsLocalDataSourceProvider.get());

                    case 27:
                    // Remote source over a fresh aPIMethodsNew() result.
                    return (T) TariffsModule_ProvideTariffsRemoteDataSourceFactory.provideTariffsRemoteDataSource(singletonCImpl.tariffsModule, singletonCImpl.aPIMethodsNew());

                    case 28:
                    // Local source, built from the module alone.
                    return (T) TariffsModule_ProvideTariffsLocalDataSourceFactory.provideTariffsLocalDataSource(singletonCImpl.tariffsModule);

                    case 29:
                    // Advert repository from a static factory with no module argument, which is
                    // why the Builder keeps no AdvertModule.
                    return (T) AdvertModule_ProvideAdvertRepositoryFactory.provideAdvertRepository(singletonCImpl.aPIMethodsNew());

                    case 30:
                    // Properties model, built from the module alone, with no API object.
                    return (T) PropertiesModule_ProvidePropertiesModelFactory.providePropertiesModel(singletonCImpl.propertiesModule);

                    case 31:
                    // Profile documents repository over a fresh aPIMethodsNew() result.
                    return (T) ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory.provideProfileDocumentsRepository(singletonCImpl.profileDocumentsModule, singletonCImpl.aPIMethodsNew());

                    case 32:
                    // House info repository; the local source (id 33) comes first, then the remote
                    // one (id 34).
                    return (T) HouseInfoModule_ProvideHouseInfoRepositoryFactory.provideHouseInfoRepository(singletonCImpl.houseInfoModule, singletonCImpl.provideHouseInfoLocalDataSourceProvider.get(), singletonCImpl.provideHouseInfoRemoteDataSourceProvider.get());

                    case 33:
                    // Local source, built from the module alone.
                    return (T) HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory.provideHouseInfoLocalDataSource(singletonCImpl.houseInfoModule);

                    case 34:
                    // Remote source. It gets its own coroutine scope factory call, separate from
                    // the payments repository's.
                    return (T) HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory.provideHouseInfoRemoteDataSource(singletonCImpl.houseInfoModule, singletonCImpl.aPIMethodsNew(), RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory.provideRepositoryCoroutineScope(singletonCImpl.repositoryCoroutineModule));

                    case 35:
                    // App version repository over the router context (id 36) and the router API
                    // (id 1).
                    return (T) AppVersionModule_ProvideAppVersionRepositoryFactory.provideAppVersionRepository(singletonCImpl.appVersionModule, singletonCImpl.provideRouterContextProvider.get(), singletonCImpl.provideRouterApiProvider.get());

                    case 36:
                    // Router context from a static factory with no module argument.
                    return (T) AppModule_ProvideRouterContextFactory.provideRouterContext();

                    case 37:
                    // Invoices repository.
                    return (T) InvoicesModule_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(singletonCImpl.invoicesModule, singletonCImpl.aPIMethodsNew());

                    case 38:
                    // Kpp request model as KppRequestModelOperations, distinct from the
                    // KppRequestModel objects ActivityCImpl builds with new.
                    return (T) RequestModule_ProvideKppRequestModelFactory.provideKppRequestModel(singletonCImpl.requestModule, singletonCImpl.aPIMethodsNew());

                    case 39:
                    // Review request over the review repository at id 40.
                    return (T) RequestModule_ProvideReviewRequestFactory.provideReviewRequest(singletonCImpl.requestModule, singletonCImpl.provideReviewRepositoryProvider.get());

                    case 40:
                    // Review repository, built from the module alone.
                    return (T) ReviewModule_ProvideReviewRepositoryFactory.provideReviewRepository(singletonCImpl.reviewModule);

                    case 41:
                    // Order-button-enabled use case, built from the module alone.
                    return (T) ServicesModule_ProvideOrderButtonEnabledUseCaseFactory.provideOrderButtonEnabledUseCase(singletonCImpl.servicesModule);

                    case 42:
                    // Payment terminal repository over a fresh aPIMethodsNew() result.
                    return (T) PaymentModule_ProvidePaymentTerminalRepositoryFactory.providePaymentTerminalRepository(singletonCImpl.paymentModule, singletonCImpl.aPIMethodsNew());

                    case 43:
                    // Notifications repository, separate from the notifications model at id 17.
                    return (T) NotificationsModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(singletonCImpl.notificationsModule, singletonCImpl.aPIMethodsNew());

                    case 44:
                    // Services search model over a fresh aPIMethodsNew() result.
                    return (T) ServicesSearchModule_ProvideServicesSearchModelFactory.provideServicesSearchModel(singletonCImpl.servicesSearchModule, singletonCImpl.aPIMethodsNew());

                    // The switch's final branch, so get() either returns a binding or throws.
                    // initialize() hands out only ids that have a case.
                    default: throw new AssertionError(id);
                }
            }
    }
  }
}
