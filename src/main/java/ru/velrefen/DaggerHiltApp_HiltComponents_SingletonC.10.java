package ru.velrefen;

import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity;
import ru.velrefen.app.screens.addpersonalaccount.AddPersonalAccountActivity_MembersInjector;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity;
import ru.velrefen.app.screens.adverts.comments.AdvertCommentsActivity_MembersInjector;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity;
import ru.velrefen.app.screens.adverts.details.AdvertDetailsActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity;
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity;
import ru.velrefen.app.screens.autoverification.qr.QrRegistrationActivity_MembersInjector;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity;
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity;
import ru.velrefen.app.screens.bills.finance_summary.email_agreement.EmailAgreementActivity_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity;
import ru.velrefen.app.screens.bills.receipts.payment.RepairPaymentsActivity_MembersInjector;
import ru.velrefen.app.screens.documents.DocumentsListActivity;
import ru.velrefen.app.screens.documents.DocumentsListActivity_MembersInjector;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity;
import ru.velrefen.app.screens.invoice.info.InvoiceInfoActivity_MembersInjector;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity;
import ru.velrefen.app.screens.invoice.payment.InvoicePaymentActivity_MembersInjector;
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
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity;
import ru.velrefen.app.screens.qr.new_receipt.QrNewReceiptActivity_MembersInjector;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity;
import ru.velrefen.app.screens.qr.payments.QrPaymentsListActivity_MembersInjector;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity;
import ru.velrefen.app.screens.rate_app.RateAppActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.NewKppRequestActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_transport.NewKppTransportDetailsActivity;
import ru.velrefen.app.screens.requests.new_kpp_request.new_visitor.NewKppUserActivity;
import ru.velrefen.app.screens.requests.new_request.NewRequestActivity;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity;

/**
 * Application-level Hilt component; ActivityCImpl below is the per-activity child that fills the
 * fields of each activity from the parent's bindings.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * One instance serves one activity. An activity's injected fields stay unset until its inject
   * method here has run, which Hilt triggers from the activity's onCreate, so nothing may read
   * them earlier.
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    /**
     * Every dependency injected below is read from this parent reference. Whether two activities
     * receive the same object is decided by how each binding is scoped in SingletonCImpl, not by
     * anything in this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Each public override only forwards to the private method with the "2" suffix. Those return
     * the instance they filled, and the overrides discard that return value.
     */
    @Override
    public void injectRegistrationAddressesActivity(
        RegistrationAddressesActivity registrationAddressesActivity) {
      injectRegistrationAddressesActivity2(registrationAddressesActivity);
    }

    @Override
    public void injectAgreementActivity(AgreementActivity agreementActivity) {
      injectAgreementActivity2(agreementActivity);
    }

    @Override
    public void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity) {
      injectConfirmCodeActivity2(confirmCodeActivity);
    }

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
     * Every get() call happens at injection time, so each activity instance asks the provider
     * afresh. A singleton-scoped binding hands back the shared object and an unscoped one builds a
     * new object per call.
     */
    private AddPersonalAccountActivity injectAddPersonalAccountActivity2(
        AddPersonalAccountActivity instance) {
      AddPersonalAccountActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Within one method the setters do not depend on each other, so their order carries no meaning
     * unless an inherited field is involved, as in injectConfirmCodeForUpdatePhoneActivity2.
     */
    private AdvertCommentsActivity injectAdvertCommentsActivity2(
        AdvertCommentsActivity instance) {
      AdvertCommentsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      AdvertCommentsActivity_MembersInjector.injectFileModel(instance,
          singletonCImpl.provideFileModelProvider.get());
      AdvertCommentsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      // aPIMethodsNew() is a method on the parent rather than a provider field, so it runs once
      // per injected activity. The same call is made for AdvertDetailsActivity below.
      AdvertCommentsActivity_MembersInjector.injectApiService(instance,
          singletonCImpl.aPIMethodsNew());
      return instance;
    }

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
     * A second TenantInfoActivity lives in the login package, while the autoverification one is
     * imported. It is named in full here, and its method takes the suffix "3" so it does not clash
     * with injectTenantInfoActivity2. Both set only the login model.
     */
    private ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity injectTenantInfoActivity3(
        ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity instance) {
      ru.velrefen.app.screens.login.tenant_info.TenantInfoActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private EmailAgreementActivity injectEmailAgreementActivity2(EmailAgreementActivity instance) {
      EmailAgreementActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      EmailAgreementActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RepairPaymentsActivity injectRepairPaymentsActivity2(RepairPaymentsActivity instance) {
      RepairPaymentsActivity_MembersInjector.injectServiceModel(instance,
          singletonCImpl.provideServiceModelProvider.get());
      RepairPaymentsActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      RepairPaymentsActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DocumentsListActivity injectDocumentsListActivity2(DocumentsListActivity instance) {
      DocumentsListActivity_MembersInjector.injectUserModel(instance,
          singletonCImpl.provideUserModelProvider.get());
      DocumentsListActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The configuration item info model is injected only here and in QrNewReceiptActivity.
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

    private RegistrationAddressesActivity injectRegistrationAddressesActivity2(
        RegistrationAddressesActivity instance) {
      // The provider is named provideConfigurationManagerProvider but fills a field named
      // configManager. The same pairing is used in the ConfirmCode, Login and QrNewReceipt
      // methods.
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
     * injectConfirmCodeForUpdatePhoneActivity2 repeats these two calls for its subclass. A field
     * added to ConfirmCodeActivity needs a matching call in both methods, or the subclass keeps it
     * unset.
     */
    private ConfirmCodeActivity injectConfirmCodeActivity2(ConfirmCodeActivity instance) {
      ConfirmCodeActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      ConfirmCodeActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      return instance;
    }

    /**
     * The first two calls go through ConfirmCodeActivity's injector, which Java accepts only
     * because this activity is a ConfirmCodeActivity. Those inherited fields are set first, and
     * the subclass's own user model last.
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
     * The configuration manager is set before the login model here, the reverse of
     * injectConfirmCodeActivity2. Since the setters are independent, neither order matters.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectConfigManager(instance,
          singletonCImpl.provideConfigurationManagerProvider.get());
      LoginActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * MainActivity is the only activity here that receives the notifications model.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      MainActivity_MembersInjector.injectNotificationsModel(instance, singletonCImpl.provideNotificationModelProvider.get());
      MainActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * This sets the same three models as RepairPaymentsActivity: service, user and login.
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
     * All four payment widget activities take the same four dependencies: user, login, paymo and
     * rbs. Each has its own injector, so a dependency added to one widget does not reach the
     * others.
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
     * This activity takes the widest set here: five dependencies, mixing the payment-side paymo
     * model with the configuration manager and the configuration item info model. It gets no rbs
     * model, unlike the payment widgets.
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

    private QrPaymentsListActivity injectQrPaymentsListActivity2(QrPaymentsListActivity instance) {
      QrPaymentsListActivity_MembersInjector.injectLoginModel(instance,
          singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

  }
}
