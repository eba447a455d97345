package ru.velrefen;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.velrefen.app.screens.adverts.list.AdvertsListFragment;
import ru.velrefen.app.screens.adverts.search.AdvertsSearchFragment;
import ru.velrefen.app.screens.autoverification.accounts.AisAccountsBottomFragment;
import ru.velrefen.app.screens.bills.BillsTabFragment;
import ru.velrefen.app.screens.bills.finance_summary.SummaryFragment;
import ru.velrefen.app.screens.bills.finance_summary.bottom_delivery_settings.DeliverySettingsBottomFragment;
import ru.velrefen.app.screens.bills.receipts.RepairReceiptsFragment;
import ru.velrefen.app.screens.bills.receipts.UtilitiesReceiptsFragment;
import ru.velrefen.app.screens.bottom_autopayment.BottomAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_email_autopayment.BottomEmailAutoPaymentFragment;
import ru.velrefen.app.screens.bottom_month_picker.MonthPickerBottomFragment;
import ru.velrefen.app.screens.documents.search.DocumentsSearchFragment;
import ru.velrefen.app.screens.image_picker.ImagePickerFragment;
import ru.velrefen.app.screens.invoice.InvoiceListFragment;
import ru.velrefen.app.screens.invoice.request.RequestInvoicesFragment;
import ru.velrefen.app.screens.payment.bottom.PaymentBottomFragment;
import ru.velrefen.app.screens.profile.VerifyProfileFragment;
import ru.velrefen.app.screens.qr.button.QrButtonFragment;
import ru.velrefen.app.screens.requests.details.RequestTabsFragment;
import ru.velrefen.app.screens.requests.details.chat.RequestChatFragment;
import ru.velrefen.modern.di.AdvertModule_ProvideAdvertRepositoryFactory;
import ru.velrefen.modern.di.AppModule_ProvideRouterContextFactory;
import ru.velrefen.modern.di.AppVersionModule_ProvideAppVersionRepositoryFactory;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory;
import ru.velrefen.modern.di.AutoPaymentModule_ProvideAutoPaymentRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideAppSettingsManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideConfigurationManagerFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesRepositoryFactory;
import ru.velrefen.modern.di.ConfigurationManagerModule_ProvideTogglesUseCaseFactory;
import ru.velrefen.modern.di.DocumentsSearchModule_ProvideDocumentsSearchModelFactory;
import ru.velrefen.modern.di.FileModule_ProvideFileModelFactory;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory;
import ru.velrefen.modern.di.HouseInfoModule_ProvideHouseInfoRepositoryFactory;
import ru.velrefen.modern.di.InvoicesModule_ProvideInvoicesRepositoryFactory;
import ru.velrefen.modern.di.LoginModule_ProvideLoginModelFactory;
import ru.velrefen.modern.di.NotificationModule_ProvideNotificationModelFactory;
import ru.velrefen.modern.di.NotificationsModule_ProvideNotificationsRepositoryFactory;
import ru.velrefen.modern.di.PaymentModule_ProvidePaymentTerminalRepositoryFactory;
import ru.velrefen.modern.di.PaymentModule_ProvidePaymentsRepositoryFactory;
import ru.velrefen.modern.di.PaymentSystemModule_ProvidePaymoModelFactory;
import ru.velrefen.modern.di.ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory;
import ru.velrefen.modern.di.PropertiesModule_ProvidePropertiesModelFactory;
import ru.velrefen.modern.di.RbsModule_ProvideRbsModelFactory;
import ru.velrefen.modern.di.RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory;
import ru.velrefen.modern.di.RequestModule_ProvideKppRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideRequestModelFactory;
import ru.velrefen.modern.di.RequestModule_ProvideReviewRequestFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideGsonFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterApiFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterOkHttpFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRouterRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule_ProvideReviewRepositoryFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideOrderButtonEnabledUseCaseFactory;
import ru.velrefen.modern.di.ServicesModule_ProvideServiceModelFactory;
import ru.velrefen.modern.di.ServicesSearchModule_ProvideServicesSearchModelFactory;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsLocalDataSourceFactory;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsRemoteDataSourceFactory;
import ru.velrefen.modern.di.TariffsModule_ProvideTariffsRepositoryFactory;
import ru.velrefen.modern.di.UserModule_ProvideUserModelFactory;

/**
 * Holds the application-wide component and its child components. A child reaches wider-scoped
 * bindings only through the parent references it is given.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
    /**
     * Root component. Every child component below is built with a reference to this instance.
     */
    private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
        /**
         * Self reference, so that builders and providers can be given the root under the same name
         * that child components use for it.
         */
        private final SingletonCImpl singletonCImpl = this;

        // Resolves each singleton binding by its numeric id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Every binding looks up its dependencies through this reference, so all providers of
             * one component resolve against the same set of module instances and provider fields.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Selects the binding built in get(). Only 0 to 44 are valid; any other value reaches
             * the default branch and throws AssertionError on the first get(), not at
             * construction.
             */
            private final int id;

            /**
             * The cast to T is unchecked and erased at runtime. If an id is paired with the wrong
             * T, this method does not fail; the ClassCastException appears later, where the caller
             * uses the result.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Cases that call another provider's get() resolve that dependency first,
                // recursively. A binding must never depend on itself, directly or through others,
                // or get() recurses until the stack overflows.
                switch (id) {
                    case 0:
                    // Needs the router API (id 1), the result of aPIMethodsNew() and the
                    // configuration manager (id 7). Resolving it therefore pulls in the whole
                    // Retrofit chain and the configuration chain.
                    return (T) LoginModule_ProvideLoginModelFactory.provideLoginModel(singletonCImpl.loginModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(), singletonCImpl.provideConfigurationManagerProvider.get());

                    case 1:
                    // Chain 1 → 2 → 3 and 5 → 4: the API needs Retrofit, Retrofit needs the router
                    // OkHttp client and Gson, and the client needs the logging interceptor.
                    return (T) RetrofitModule_ProvideRouterApiFactory.provideRouterApi(singletonCImpl.retrofitModule, singletonCImpl.provideRouterRetrofitProvider.get());

                    case 2:
                    return (T) RetrofitModule_ProvideRouterRetrofitFactory.provideRouterRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideRouterOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get());

                    case 3:
                    // Ids 3 and 6 both take the interceptor from
                    // provideHttpLoggingInterceptorProvider. Changing that binding affects both
                    // the router client and the general OkHttp client.
                    return (T) RetrofitModule_ProvideRouterOkHttpFactory.provideRouterOkHttp(singletonCImpl.retrofitModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 4:
                    return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retrofitModule);

                    case 5:
                    return (T) RetrofitModule_ProvideGsonFactory.provideGson(singletonCImpl.retrofitModule);

                    case 6:
                    return (T) RetrofitModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.retrofitModule, singletonCImpl.provideHttpLoggingInterceptorProvider.get());

                    case 7:
                    // Depends on ids 8, 11 and 10. Id 8 also takes id 10 directly, so the app
                    // settings manager is requested at least twice while this one binding is being
                    // resolved.
                    return (T) ConfigurationManagerModule_ProvideConfigurationManagerFactory.provideConfigurationManager(singletonCImpl.configurationManagerModule, singletonCImpl.provideRegistrationSettingsUseCaseProvider.get(), singletonCImpl.provideTogglesUseCaseProvider.get(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 8:
                    return (T) ConfigurationManagerModule_ProvideRegistrationSettingsUseCaseFactory.provideRegistrationSettingsUseCase(singletonCImpl.configurationManagerModule, singletonCImpl.provideRegistrationSettingsRepositoryProvider.get(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 9:
                    // Uses both the router API (id 1) and aPIMethodsNew(), as ids 0 and 18 also
                    // do.
                    return (T) ConfigurationManagerModule_ProvideRegistrationSettingsRepositoryFactory.provideRegistrationSettingsRepository(singletonCImpl.configurationManagerModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew(), singletonCImpl.provideAppSettingsManagerProvider.get());

                    case 10:
                    return (T) ConfigurationManagerModule_ProvideAppSettingsManagerFactory.provideAppSettingsManager(singletonCImpl.configurationManagerModule);

                    case 11:
                    return (T) ConfigurationManagerModule_ProvideTogglesUseCaseFactory.provideTogglesUseCase(singletonCImpl.configurationManagerModule, singletonCImpl.provideTogglesRepositoryProvider.get());

                    case 12:
                    return (T) ConfigurationManagerModule_ProvideTogglesRepositoryFactory.provideTogglesRepository(singletonCImpl.configurationManagerModule, singletonCImpl.aPIMethodsNew());

                    case 13:
                    return (T) UserModule_ProvideUserModelFactory.provideUserModel(singletonCImpl.userModule, singletonCImpl.aPIMethodsNew());

                    case 14:
                    return (T) FileModule_ProvideFileModelFactory.provideFileModel(singletonCImpl.fileModule, singletonCImpl.aPIMethodsNew());

                    case 15:
                    return (T) ServicesModule_ProvideServiceModelFactory.provideServiceModel(singletonCImpl.servicesModule, singletonCImpl.aPIMethodsNew());

                    case 16:
                    return (T) ConfigurationItemInfoModule_ProvideConfigurationItemInfoModelFactory.provideConfigurationItemInfoModel(singletonCImpl.configurationItemInfoModule, singletonCImpl.aPIMethodsNew());

                    case 17:
                    return (T) NotificationModule_ProvideNotificationModelFactory.provideNotificationModel(singletonCImpl.notificationModule, singletonCImpl.aPIMethodsNew());

                    case 18:
                    return (T) PaymentSystemModule_ProvidePaymoModelFactory.providePaymoModel(singletonCImpl.paymentSystemModule, singletonCImpl.provideRouterApiProvider.get(), singletonCImpl.aPIMethodsNew());

                    case 19:
                    return (T) RbsModule_ProvideRbsModelFactory.provideRbsModel(singletonCImpl.rbsModule, singletonCImpl.aPIMethodsNew());

                    case 20:
                    return (T) RequestModule_ProvideRequestModelFactory.provideRequestModel(singletonCImpl.requestModule, singletonCImpl.aPIMethodsNew());

                    case 21:
                    return (T) DocumentsSearchModule_ProvideDocumentsSearchModelFactory.provideDocumentsSearchModel(singletonCImpl.documentsSearchModule, singletonCImpl.aPIMethodsNew());

                    case 22:
                    return (T) AutoPaymentModule_ProvideAutoPaymentRepositoryFactory.provideAutoPaymentRepository(singletonCImpl.autoPaymentModule, singletonCImpl.provideAutoPaymentLocalDataSourceProvider.get(), singletonCImpl.provideAutoPaymentRemoteDataSourceProvider.get());

                    case 23:
                    return (T) AutoPaymentModule_ProvideAutoPaymentLocalDataSourceFactory.provideAutoPaymentLocalDataSource(singletonCImpl.autoPaymentModule);

                    case 24:
                    return (T) AutoPaymentModule_ProvideAutoPaymentRemoteDataSourceFactory.provideAutoPaymentRemoteDataSource(singletonCImpl.autoPaymentModule, singletonCImpl.aPIMethodsNew());

                    case 25:
                    // The coroutine scope is taken from the module's static method on each get(),
                    // not from a provider field. Ids 25 and 34 each make their own call.
                    return (T) PaymentModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(singletonCImpl.paymentModule, singletonCImpl.aPIMethodsNew(), RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory.provideRepositoryCoroutineScope(singletonCImpl.repositoryCoroutineModule));

                    case 26:
                    // Remote data source (id 27) is resolved before local (id 28). This order
                    // matches the factory's parameter order, which is the reverse of ids 22 and
                    // 32.
                    return (T) TariffsModule_ProvideTariffsRepositoryFactory.provideTariffsRepository(singletonCImpl.tariffsModule, singletonCImpl.provideTariffsRemoteDataSourceProvider.get(), singletonCImpl.provideTariffsLocalDataSourceProvider.get());

                    case 27:
                    return (T) TariffsModule_ProvideTariffsRemoteDataSourceFactory.provideTariffsRemoteDataSource(singletonCImpl.tariffsModule, singletonCImpl.aPIMethodsNew());

                    case 28:
                    return (T) TariffsModule_ProvideTariffsLocalDataSourceFactory.provideTariffsLocalDataSource(singletonCImpl.tariffsModule);

                    case 29:
                    // Takes no module instance; the provision method is called statically with
                    // only its dependency.
                    return (T) AdvertModule_ProvideAdvertRepositoryFactory.provideAdvertRepository(singletonCImpl.aPIMethodsNew());

                    case 30:
                    return (T) PropertiesModule_ProvidePropertiesModelFactory.providePropertiesModel(singletonCImpl.propertiesModule);

                    case 31:
                    return (T) ProfileDocumentsModule_ProvideProfileDocumentsRepositoryFactory.provideProfileDocumentsRepository(singletonCImpl.profileDocumentsModule, singletonCImpl.aPIMethodsNew());

                    case 32:
                    // Local data source (id 33) comes first here, then remote (id 34).
                    return (T) HouseInfoModule_ProvideHouseInfoRepositoryFactory.provideHouseInfoRepository(singletonCImpl.houseInfoModule, singletonCImpl.provideHouseInfoLocalDataSourceProvider.get(), singletonCImpl.provideHouseInfoRemoteDataSourceProvider.get());

                    case 33:
                    return (T) HouseInfoModule_ProvideHouseInfoLocalDataSourceFactory.provideHouseInfoLocalDataSource(singletonCImpl.houseInfoModule);

                    case 34:
                    return (T) HouseInfoModule_ProvideHouseInfoRemoteDataSourceFactory.provideHouseInfoRemoteDataSource(singletonCImpl.houseInfoModule, singletonCImpl.aPIMethodsNew(), RepositoryCoroutineModule_ProvideRepositoryCoroutineScopeFactory.provideRepositoryCoroutineScope(singletonCImpl.repositoryCoroutineModule));

                    case 35:
                    return (T) AppVersionModule_ProvideAppVersionRepositoryFactory.provideAppVersionRepository(singletonCImpl.appVersionModule, singletonCImpl.provideRouterContextProvider.get(), singletonCImpl.provideRouterApiProvider.get());

                    case 36:
                    // Takes no module instance and no dependencies.
                    return (T) AppModule_ProvideRouterContextFactory.provideRouterContext();

                    case 37:
                    return (T) InvoicesModule_ProvideInvoicesRepositoryFactory.provideInvoicesRepository(singletonCImpl.invoicesModule, singletonCImpl.aPIMethodsNew());

                    case 38:
                    return (T) RequestModule_ProvideKppRequestModelFactory.provideKppRequestModel(singletonCImpl.requestModule, singletonCImpl.aPIMethodsNew());

                    case 39:
                    // Resolves the review repository (id 40) through its provider before building
                    // the request.
                    return (T) RequestModule_ProvideReviewRequestFactory.provideReviewRequest(singletonCImpl.requestModule, singletonCImpl.provideReviewRepositoryProvider.get());

                    case 40:
                    return (T) ReviewModule_ProvideReviewRepositoryFactory.provideReviewRepository(singletonCImpl.reviewModule);

                    case 41:
                    return (T) ServicesModule_ProvideOrderButtonEnabledUseCaseFactory.provideOrderButtonEnabledUseCase(singletonCImpl.servicesModule);

                    case 42:
                    return (T) PaymentModule_ProvidePaymentTerminalRepositoryFactory.providePaymentTerminalRepository(singletonCImpl.paymentModule, singletonCImpl.aPIMethodsNew());

                    case 43:
                    return (T) NotificationsModule_ProvideNotificationsRepositoryFactory.provideNotificationsRepository(singletonCImpl.notificationsModule, singletonCImpl.aPIMethodsNew());

                    case 44:
                    return (T) ServicesSearchModule_ProvideServicesSearchModelFactory.provideServicesSearchModel(singletonCImpl.servicesSearchModule, singletonCImpl.aPIMethodsNew());

                    // Reached only with an id outside 0 to 44. The id is included in the error for
                    // diagnosis.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-level component. It keeps only the root reference, so anything it provides comes
     * from the root's bindings.
     */
    private static final class ServiceCImpl extends HiltApp_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
     * Collects the Service before building. The builder keeps the last value passed to service().
     */
    private static final class ServiceCBuilder implements HiltApp_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Rejects null right away, so a null service fails here rather than in build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public HiltApp_HiltComponents.ServiceC build() {
            // Throws if service() was never called. A component cannot be built without its
            // Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Fragment-level component. It keeps references to the root, activity-retained and activity
     * components so that bindings from every enclosing scope are reachable. The Fragment argument
     * is not stored.
     */
    private static final class FragmentCImpl extends HiltApp_HiltComponents.FragmentC {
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the enclosing activity component, so fragments draw their default
            // ViewModel factory source from their activity rather than having their own.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Returns a new builder on each call. It passes this fragment component as the parent,
            // so views built from it see fragment-scoped bindings.
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        @Override
        public void injectAdvertsListFragment(AdvertsListFragment advertsListFragment) {
            // The public override has a fixed name from the component interface. The private
            // method with the suffix 2 takes the same parameter type, so it needs a different name
            // to avoid clashing with it. Every inject method below follows the same pattern.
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
    }
}
