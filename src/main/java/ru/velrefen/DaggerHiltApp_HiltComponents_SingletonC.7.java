package ru.velrefen;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment_MembersInjector;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment_MembersInjector;
import ru.velrefen.app.screens.bills.detailing.DetailingFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment_MembersInjector;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.ReceiptTabFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment_MembersInjector;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment_MembersInjector;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment_MembersInjector;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment_MembersInjector;
import ru.velrefen.app.screens.meters.changename.MeterChangeNameFragment;
import ru.velrefen.app.screens.meters.history.MeterHistoryFragment;
import ru.velrefen.app.screens.meters.input.MeterInputFragment;
import ru.velrefen.app.screens.meters.list.MeterListFragment;
import ru.velrefen.app.screens.newregistration.login.SecondFactorChooserBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment_MembersInjector;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment_MembersInjector;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment_MembersInjector;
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
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment;
import ru.velrefen.app.screens.requests.search.RequestsSearchFragment_MembersInjector;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment;
import ru.velrefen.app.screens.summary.SummarySettingsEmailFragment_MembersInjector;
import ru.velrefen.modern.di.AppVersionModule;
import ru.velrefen.modern.di.AutoPaymentModule;
import ru.velrefen.modern.di.ConfigurationItemInfoModule;
import ru.velrefen.modern.di.ConfigurationManagerModule;
import ru.velrefen.modern.di.DocumentsSearchModule;
import ru.velrefen.modern.di.FileModule;
import ru.velrefen.modern.di.HouseInfoModule;
import ru.velrefen.modern.di.InvoicesModule;
import ru.velrefen.modern.di.LoginModule;
import ru.velrefen.modern.di.NotificationModule;
import ru.velrefen.modern.di.NotificationsModule;
import ru.velrefen.modern.di.PaymentModule;
import ru.velrefen.modern.di.PaymentSystemModule;
import ru.velrefen.modern.di.ProfileDocumentsModule;
import ru.velrefen.modern.di.PropertiesModule;
import ru.velrefen.modern.di.RbsModule;
import ru.velrefen.modern.di.RepositoryCoroutineModule;
import ru.velrefen.modern.di.RequestModule;
import ru.velrefen.modern.di.RetrofitModule;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.features.intercom.di.IntercomsModule;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew;
import ru.velrefen.modern.ui.screens.dashboard.DashboardFragmentNew_MembersInjector;
import ru.velrefen.modern.ui.screens.payments.PaymentsFragment;
import ru.velrefen.modern.ui.screens.services.ServicesFragmentNew;

/**
 * Application-wide component. The nested builder holds module instances, and the nested fragment
 * types serve one fragment each.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Holds one module instance per module used by the application-wide component. Each field is
   * null until something assigns it.
   */
  public static final class Builder {
    /**
     * The application context module is the one platform module among these fields. The others
     * come from the app's own di packages.
     */
    private ApplicationContextModule applicationContextModule;

    private AppVersionModule appVersionModule;

    private AutoPaymentModule autoPaymentModule;

    private ConfigurationItemInfoModule configurationItemInfoModule;

    private ConfigurationManagerModule configurationManagerModule;

    private DocumentsSearchModule documentsSearchModule;

    private FileModule fileModule;

    private HouseInfoModule houseInfoModule;

    private InvoicesModule invoicesModule;

    private LoginModule loginModule;

    /**
     * NotificationsModule and NotificationModule are two distinct module types, each with its own
     * field. Neither replaces the other.
     */
    private NotificationsModule notificationsModule;

    private PaymentModule paymentModule;

    private PaymentSystemModule paymentSystemModule;

    private ProfileDocumentsModule profileDocumentsModule;

    private PropertiesModule propertiesModule;

    private RepositoryCoroutineModule repositoryCoroutineModule;

    private RequestModule requestModule;

    private RetrofitModule retrofitModule;

    private ReviewModule reviewModule;

    private ServicesModule servicesModule;

    private ServicesSearchModule servicesSearchModule;

    private RbsModule rbsModule;

    /**
     * The intercoms module comes from the intercom feature package, not from the shared di package
     * like the modules above it.
     */
    private IntercomsModule intercomsModule;

    private NotificationModule notificationModule;
  }

  /**
   * Per-fragment injector. Every dependency it sets is read from singletonCImpl at the moment of
   * injection, either through a provider's get() or a method call. Whether two fragments receive
   * the same object depends on those providers and methods, not on this class.
   */
  private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Nothing is set on this fragment here, so the override has an empty body. If a field to be
     * filled is added to the fragment, this body must call a helper like the ones below, or the
     * field stays unset.
     */
    @Override
    public void injectSecondFactorChooserBottomFragment(
        SecondFactorChooserBottomFragment secondFactorChooserBottomFragment) {
    }

    @Override
    public void injectServicesFragmentNew(ServicesFragmentNew servicesFragmentNew) {
    }

    @Override
    public void injectPaymentsFragment(PaymentsFragment paymentsFragment) {
    }

    /**
     * The meter screens, history, input, change-name and list, all receive nothing from this
     * component.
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
      // The public override only delegates. The helper sets the fields and returns the same
      // instance, and that return value is not needed here.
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
     * ReceiptTabFragment gets no fields from this component. Its sibling receipt fragments below
     * set only the login model in their helpers.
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
     * DetailingFragment is injected with nothing here. A dependency added to it needs a matching
     * body in this override.
     */
    @Override
    public void injectDetailingFragment(DetailingFragment detailingFragment) {
    }

    @Override
    public void injectDashboardFragmentNew(DashboardFragmentNew dashboardFragmentNew) {
      injectDashboardFragmentNew2(dashboardFragmentNew);
    }

    /**
     * Fields are set one call at a time, in the order written. If a later get() or method call
     * throws, the earlier fields stay set on the instance and the rest stay unset.
     */
    private AdvertsListFragment injectAdvertsListFragment2(AdvertsListFragment instance) {
      // Nearly every helper in this class sets the login model. A change to how that provider is
      // built affects all of these fragments at once.
      AdvertsListFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      AdvertsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      // The API service comes from a method on singletonCImpl rather than from a provider field,
      // unlike the models set above it.
      AdvertsListFragment_MembersInjector.injectApiService(instance, singletonCImpl.aPIMethodsNew());
      return instance;
    }

    private AdvertsSearchFragment injectAdvertsSearchFragment2(AdvertsSearchFragment instance) {
      AdvertsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private AisAccountsBottomFragment injectAisAccountsBottomFragment2(
        AisAccountsBottomFragment instance) {
      AisAccountsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private BillsTabFragment injectBillsTabFragment2(BillsTabFragment instance) {
      BillsTabFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      // Three bills-related fragments take the same trio of user model, configuration-item-info
      // model and login model: BillsTabFragment, DeliverySettingsBottomFragment and the one below
      // with the service model added.
      BillsTabFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      BillsTabFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
      SummaryFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      SummaryFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      SummaryFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      SummaryFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DeliverySettingsBottomFragment injectDeliverySettingsBottomFragment2(
        DeliverySettingsBottomFragment instance) {
      DeliverySettingsBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      DeliverySettingsBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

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

    private DocumentsSearchFragment injectDocumentsSearchFragment2(
        DocumentsSearchFragment instance) {
      // The documents-search model comes from its own provider, separate from the login model set
      // next.
      DocumentsSearchFragment_MembersInjector.injectDocumentSearchModel(instance, singletonCImpl.provideDocumentsSearchModelProvider.get());
      DocumentsSearchFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private ImagePickerFragment injectImagePickerFragment2(ImagePickerFragment instance) {
      ImagePickerFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private InvoiceListFragment injectInvoiceListFragment2(InvoiceListFragment instance) {
      InvoiceListFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      InvoiceListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private RequestInvoicesFragment injectRequestInvoicesFragment2(
        RequestInvoicesFragment instance) {
      RequestInvoicesFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      // This fragment takes both the request model and the configuration-item-info model. The
      // request-list fragments further down take the request model with the service model instead.
      RequestInvoicesFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      RequestInvoicesFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private PaymentBottomFragment injectPaymentBottomFragment2(PaymentBottomFragment instance) {
      PaymentBottomFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      PaymentBottomFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      // The payment fragment is the only one here that takes the Paymo model.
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

    private RequestInfoFragment injectRequestInfoFragment2(RequestInfoFragment instance) {
      // Request info and request chat both take the file model, alongside the request model, for
      // this screen's files.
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

    private ActualRequestsListFragment injectActualRequestsListFragment2(
        ActualRequestsListFragment instance) {
      // Actual and archived request lists take the same three dependencies in the same order. A
      // new dependency added to one list fragment is likely needed in the other.
      ActualRequestsListFragment_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectRequestModel(instance, singletonCImpl.provideRequestModelProvider.get());
      ActualRequestsListFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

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

    private SummarySettingsEmailFragment injectSummarySettingsEmailFragment2(
        SummarySettingsEmailFragment instance) {
      SummarySettingsEmailFragment_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      SummarySettingsEmailFragment_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private DashboardFragmentNew injectDashboardFragmentNew2(DashboardFragmentNew instance) {
      // The intercoms repository is obtained through a method on singletonCImpl, not a provider
      // field. It is the only dependency this dashboard fragment receives here. The fragment gets
      // no login model from this helper.
      DashboardFragmentNew_MembersInjector.injectIntercomsRepository(instance, singletonCImpl.intercomsRepository());
      return instance;
    }
  }

  /**
   * Builder for the per-fragment component. The parent components are fixed when the builder is
   * created. The fragment is the only value set afterwards, and it must be set before build().
   */
  private static final class FragmentCBuilder implements HiltApp_HiltComponents.FragmentC.Builder {
    /**
     * Kept so every FragmentCImpl built here is wired to the same singleton component that
     * supplies all fragment dependencies above.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Not read by FragmentCImpl's helpers in this class, but passed to every component built.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed together with the activity-retained component so the built fragment component is tied
     * to one activity component.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment(...) is called. build() checks it, so a null value never reaches
     * FragmentCImpl.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with an exception and never stored. A non-null value
      // passes through unchanged.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.FragmentC build() {
      // build() fails with an exception if fragment(...) was never called, so a FragmentC cannot
      // be created without the fragment it serves.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() call creates a new FragmentCImpl. The three parent components are handed over
      // unchanged, so every fragment component built from this builder reaches the same singleton,
      // activity-retained and activity components.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

}
