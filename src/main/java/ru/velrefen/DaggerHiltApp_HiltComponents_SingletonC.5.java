package ru.velrefen;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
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
import ru.velrefen.modern.data.network.RouterApi;
import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.data.repository.settings.AuthSettingsRepository;
import ru.velrefen.modern.data.repository.toggles.TogglesRepository;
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
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.TariffsModule;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UserModule;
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
import ru.velrefen.modern.domain.usecase.configuration.AppSettingsManager;
import ru.velrefen.modern.domain.usecase.configuration.AuthSettingsUseCase;
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager;
import ru.velrefen.modern.domain.usecase.configuration.TogglesUseCase;
import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;
import ru.velrefen.modern.features.intercom.di.IntercomsModule;

/**
 * Holds the application-wide component. Only the nested implementation below carries state, and
 * every binding it serves is created at most once for the life of that instance.
 */
public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Every provider field stays null until initialize has run. Reading one earlier throws a
   * NullPointerException rather than building the value.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
    /**
     * This is a self-reference handed to each provider and builder. They all point at this same
     * component, so they share its cached instances instead of starting their own.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * This is one of two OkHttpClient providers, the other being provideOkHttpProvider. Each
     * caches its own client, so they are two separate instances, and swapping the fields would
     * hand callers the wrong client.
     */
    private Provider<OkHttpClient> provideRouterOkHttpProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRouterRetrofitProvider;

    private Provider<RouterApi> provideRouterApiProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<AuthSettingsRepository> provideRegistrationSettingsRepositoryProvider;

    private Provider<AuthSettingsUseCase> provideRegistrationSettingsUseCaseProvider;

    private Provider<TogglesRepository> provideTogglesRepositoryProvider;

    private Provider<TogglesUseCase> provideTogglesUseCaseProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<LoginModelOperations> provideLoginModelProvider;

    private Provider<UserModelOperations> provideUserModelProvider;

    private Provider<FileModelOperations> provideFileModelProvider;

    private Provider<ServiceModelOperations> provideServiceModelProvider;

    private Provider<ConfigurationItemInfoModelOperations> provideConfigurationItemInfoModelProvider;

    private Provider<NotificationsModelOperations> provideNotificationModelProvider;

    private Provider<PaymoModelOperations> providePaymoModelProvider;

    private Provider<RbsModelOperations> provideRbsModelProvider;

    private Provider<RequestModelOperations> provideRequestModelProvider;

    private Provider<SearchModelOperations> provideDocumentsSearchModelProvider;

    private Provider<AutoPaymentLocalDataSource> provideAutoPaymentLocalDataSourceProvider;

    private Provider<AutoPaymentRemoteDataSource> provideAutoPaymentRemoteDataSourceProvider;

    private Provider<AutoPaymentRepository> provideAutoPaymentRepositoryProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider<TariffsRemoteDataSource> provideTariffsRemoteDataSourceProvider;

    private Provider<TariffsLocalDataSource> provideTariffsLocalDataSourceProvider;

    private Provider<TariffsRepository> provideTariffsRepositoryProvider;

    private Provider<AdvertsRepository> provideAdvertRepositoryProvider;

    private Provider<PropertiesModelOperations> providePropertiesModelProvider;

    private Provider<ProfileDocumentsRepository> provideProfileDocumentsRepositoryProvider;

    private Provider<HouseInfoLocalDataSource> provideHouseInfoLocalDataSourceProvider;

    private Provider<HouseInfoRemoteDataSource> provideHouseInfoRemoteDataSourceProvider;

    private Provider<HouseInfoRepository> provideHouseInfoRepositoryProvider;

    /**
     * This is a plain String binding, cached like the rest, so the first value obtained is the one
     * every later caller sees.
     */
    private Provider<String> provideRouterContextProvider;

    private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

    private Provider<InvoicesRepository> provideInvoicesRepositoryProvider;

    private Provider<KppRequestModelOperations> provideKppRequestModelProvider;

    private Provider<ReviewRepository> provideReviewRepositoryProvider;

    private Provider<RequestReview> provideReviewRequestProvider;

    private Provider<OrderButtonEnabledUseCase> provideOrderButtonEnabledUseCaseProvider;

    private Provider<PaymentTerminalRepository> providePaymentTerminalRepositoryProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<ServicesSearchModelOperations> provideServicesSearchModelProvider;

    /**
     * Assigns all 45 provider fields once. DoubleCheck.provider only wraps its argument and does
     * not call get on it, so no object is built here. Each value is created on its first get and
     * then reused. Because nothing is built during assignment, the order of these lines does not
     * decide which object is created first.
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
      // Each field gets its own number from 0 to 44, and no number is used twice. Giving two
      // fields the same number, or changing a field's number, changes which binding that field is
      // tied to. Fields of the same type, such as the two OkHttpClient providers (3 and 6), differ
      // only in this number.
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
      // Number 0 is assigned here, after higher numbers, because assignment order and numbering
      // are independent. Only each field's own number matters.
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
      this.provideRouterContextProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 36));
      this.provideAppVersionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionRepository>(singletonCImpl, 35));
      this.provideInvoicesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InvoicesRepository>(singletonCImpl, 37));
      this.provideKppRequestModelProvider = DoubleCheck.provider(new SwitchingProvider<KppRequestModelOperations>(singletonCImpl, 38));
      this.provideReviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReviewRepository>(singletonCImpl, 40));
      this.provideReviewRequestProvider = DoubleCheck.provider(new SwitchingProvider<RequestReview>(singletonCImpl, 39));
      this.provideOrderButtonEnabledUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<OrderButtonEnabledUseCase>(singletonCImpl, 41));
      this.providePaymentTerminalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentTerminalRepository>(singletonCImpl, 42));
      this.provideNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 43));
      this.provideServicesSearchModelProvider = DoubleCheck.provider(new SwitchingProvider<ServicesSearchModelOperations>(singletonCImpl, 44));
    }

    /**
     * The body is empty, so calling this leaves hiltApp unchanged and builds no binding.
     */
    @Override
    public void injectHiltApp(HiltApp hiltApp) {
    }

    /**
     * Always returns an empty set, which means no value is contributed. Callers that need a
     * Boolean from it must cope with finding none.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // ImmutableSet.of() with no arguments gives an empty set that cannot be modified. Any
      // attempt to add to it throws UnsupportedOperationException.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder, and all of them share this component. Values cached here
     * are therefore common to every component built from them.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder bound to this same component, so services reuse the
     * instances cached above instead of creating their own.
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
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed afterwards. The number passed at each call in
       * initialize is the only thing telling one instance apart from another of the same type.
       */
      private final int id;

      /**
       * Only stores its arguments. Creating a SwitchingProvider therefore builds no dependency and
       * can happen before the values it will serve exist.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
