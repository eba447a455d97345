package ru.velrefen;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.google.gson.Gson;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import ru.velrefen.data.RegularRetrofit;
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
import ru.velrefen.modern.data.network.APIMethodsNew;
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
import ru.velrefen.modern.di.RetrofitModule_ProvideApiMethodsFactory;
import ru.velrefen.modern.di.RetrofitModule_ProvideRegularRetrofitFactory;
import ru.velrefen.modern.di.ReviewModule;
import ru.velrefen.modern.di.ServicesModule;
import ru.velrefen.modern.di.ServicesSearchModule;
import ru.velrefen.modern.di.SettingsModule;
import ru.velrefen.modern.di.SettingsModule_ProvideSettingsModelFactory;
import ru.velrefen.modern.di.TariffsModule;
import ru.velrefen.modern.di.UseCasesModule;
import ru.velrefen.modern.di.UseCasesModule_ProvideUseCasesFactory;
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
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;
import ru.velrefen.modern.domain.usecase.services.OrderButtonEnabledUseCase;
import ru.velrefen.modern.features.intercom.data.IntercomsApi;
import ru.velrefen.modern.features.intercom.di.IntercomsModule;
import ru.velrefen.modern.features.intercom.di.IntercomsModule_ProvideIntercomsApiFactory;
import ru.velrefen.modern.features.intercom.di.IntercomsModule_ProvideIntercomsRepositoryFactory;
import ru.velrefen.modern.features.intercom.domain.IntercomsRepository;

public final class DaggerHiltApp_HiltComponents_SingletonC {
  /**
   * Builder for the view-model component. A handle and a lifecycle must both be set before
   * build(); the parent components come from the constructor and cannot be changed.
   */
  private static final class ViewModelCBuilder implements HiltApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with an exception rather than later at build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle fails here with an exception rather than later at build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle(...) was never called, so a component is
      // never built without its handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Same rule for the lifecycle; both checks run before any component is created.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each call returns a new component. The builder keeps its fields, so a second build()
      // reuses the same handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component scoped to one View. It holds references to its parent components and to itself.
   */
  private static final class ViewCImpl extends HiltApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set during field initialisation, before the constructor body runs, so the self-reference is
     * usable from the constructor onward.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * viewParam is accepted but not stored; only the parent references are kept.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for the view component. A View must be supplied before build().
   */
  private static final class ViewCBuilder implements HiltApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view fails here rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Each module instance arrives through the constructor and is kept
   * in a field so the helper methods below can pass it to its factory.
   */
  private static final class SingletonCImpl extends HiltApp_HiltComponents.SingletonC {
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

    private final RepositoryCoroutineModule repositoryCoroutineModule;

    private final TariffsModule tariffsModule;

    private final PropertiesModule propertiesModule;

    private final ProfileDocumentsModule profileDocumentsModule;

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
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are declared without a value and are null until assigned. The helper methods
     * below call get() on several of them, so they must not run before those fields are set.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<AppSettingsManager> provideAppSettingsManagerProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<OkHttpClient> provideRouterOkHttpProvider;

    private Provider<String> provideRouterContextProvider;

    private Provider<Retrofit> provideRouterRetrofitProvider;

    private Provider<RouterApi> provideRouterApiProvider;

    private Provider<AuthSettingsRepository> provideRegistrationSettingsRepositoryProvider;

    private Provider<RequestReview> provideReviewRequestProvider;

    private Provider<AuthSettingsUseCase> provideRegistrationSettingsUseCaseProvider;

    private Provider<LoginModelOperations> provideLoginModelProvider;

    private Provider<ConfigurationManager> provideConfigurationManagerProvider;

    private Provider<RequestModelOperations> provideRequestModelProvider;

    private Provider<KppRequestModelOperations> provideKppRequestModelProvider;

    private Provider<UserModelOperations> provideUserModelProvider;

    private Provider<FileModelOperations> provideFileModelProvider;

    private Provider<ServiceModelOperations> provideServiceModelProvider;

    private Provider<ConfigurationItemInfoModelOperations> provideConfigurationItemInfoModelProvider;

    private Provider<NotificationsModelOperations> provideNotificationModelProvider;

    private Provider<RbsModelOperations> provideRbsModelProvider;

    private Provider<PaymoModelOperations> providePaymoModelProvider;

    private Provider<PropertiesModelOperations> providePropertiesModelProvider;

    private Provider<SearchModelOperations> provideDocumentsSearchModelProvider;

    private Provider<AutoPaymentLocalDataSource> provideAutoPaymentLocalDataSourceProvider;

    private Provider<AutoPaymentRemoteDataSource> provideAutoPaymentRemoteDataSourceProvider;

    private Provider<AutoPaymentRepository> provideAutoPaymentRepositoryProvider;

    private Provider<TariffsLocalDataSource> provideTariffsLocalDataSourceProvider;

    private Provider<TariffsRemoteDataSource> provideTariffsRemoteDataSourceProvider;

    private Provider<TariffsRepository> provideTariffsRepositoryProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider<ProfileDocumentsRepository> provideProfileDocumentsRepositoryProvider;

    private Provider<HouseInfoLocalDataSource> provideHouseInfoLocalDataSourceProvider;

    private Provider<HouseInfoRemoteDataSource> provideHouseInfoRemoteDataSourceProvider;

    private Provider<HouseInfoRepository> provideHouseInfoRepositoryProvider;

    private Provider<AppVersionRepository> provideAppVersionRepositoryProvider;

    private Provider<PaymentTerminalRepository> providePaymentTerminalRepositoryProvider;

    private Provider<ServicesSearchModelOperations> provideServicesSearchModelProvider;

    private Provider<InvoicesRepository> provideInvoicesRepositoryProvider;

    private Provider<ReviewRepository> provideReviewRepositoryProvider;

    private Provider<OrderButtonEnabledUseCase> provideOrderButtonEnabledUseCaseProvider;

    private Provider<AdvertsRepository> provideAdvertRepositoryProvider;

    private Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    private Provider<TogglesRepository> provideTogglesRepositoryProvider;

    private Provider<TogglesUseCase> provideTogglesUseCaseProvider;

    /**
     * Module arguments are stored as given, with no null check here. A null module only fails when
     * a factory uses it.
     */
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
      // Runs after every module field above is assigned, so code it reaches through those fields
      // sees them set. Moving it earlier would expose unassigned module fields.
      initialize(appVersionModuleParam, applicationContextModuleParam, autoPaymentModuleParam, configurationItemInfoModuleParam, configurationManagerModuleParam, documentsSearchModuleParam, fileModuleParam, houseInfoModuleParam, intercomsModuleParam, invoicesModuleParam, loginModuleParam, notificationModuleParam, notificationsModuleParam, paymentModuleParam, paymentSystemModuleParam, profileDocumentsModuleParam, propertiesModuleParam, rbsModuleParam, repositoryCoroutineModuleParam, requestModuleParam, retrofitModuleParam, reviewModuleParam, servicesModuleParam, servicesSearchModuleParam, settingsModuleParam, tariffsModuleParam, useCasesModuleParam, userModuleParam);

    }

    /**
     * No field caches the result. Every call asks the factory again with the current OkHttpClient
     * and Gson from their providers. Whether those two are shared between calls depends on the
     * providers, not on this method.
     */
    private RegularRetrofit regularRetrofit() {
      // OkHttpClient is fetched before Gson, matching the factory's parameter order.
      return RetrofitModule_ProvideRegularRetrofitFactory.provideRegularRetrofit(retrofitModule, provideOkHttpProvider.get(), provideGsonProvider.get());
    }

    /**
     * Each call also builds a new RegularRetrofit through regularRetrofit(), so two callers never
     * share one created here.
     */
    private APIMethodsNew aPIMethodsNew() {
      return RetrofitModule_ProvideApiMethodsFactory.provideApiMethods(retrofitModule, regularRetrofit());
    }

    /**
     * Receives only the logging interceptor, not the OkHttpClient given to the regular Retrofit.
     * Changes to provideOkHttpProvider therefore do not reach this API.
     */
    private IntercomsApi intercomsApi() {
      return IntercomsModule_ProvideIntercomsApiFactory.provideIntercomsApi(intercomsModule, provideHttpLoggingInterceptorProvider.get());
    }

    /**
     * Each call creates a fresh IntercomsApi through intercomsApi() and wraps it in a fresh
     * repository.
     */
    private IntercomsRepository intercomsRepository() {
      return IntercomsModule_ProvideIntercomsRepositoryFactory.provideIntercomsRepository(intercomsModule, intercomsApi());
    }

    /**
     * Each call runs the whole chain again: a new RegularRetrofit, a new APIMethodsNew, then the
     * settings model.
     */
    private SettingsModel settingsModel() {
      return SettingsModule_ProvideSettingsModelFactory.provideSettingsModel(settingsModule, aPIMethodsNew());
    }

    /**
     * Review use case built per call around whatever provideReviewRequestProvider returns. Whether
     * that request object is shared depends on that provider.
     */
    private ReviewUseCase reviewUseCase() {
      return UseCasesModule_ProvideUseCasesFactory.provideUseCases(useCasesModule, provideReviewRequestProvider.get());
    }
  }
}
