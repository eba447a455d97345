package ru.velrefen;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.velrefen.modern.data.model.KppRequestModel;
import ru.velrefen.modern.di.AdvertModule;
import ru.velrefen.modern.di.AppModule;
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
import ru.velrefen.modern.features.intercom.di.IntercomsModule;

public final class DaggerHiltApp_HiltComponents_SingletonC {

  /**
   * Collects module instances for the singleton component. Every setter rejects null with a
   * NullPointerException and returns this for chaining. Calling a setter twice keeps the last
   * instance.
   */
  public static final class Builder {
    private AppVersionModule appVersionModule;
    private ApplicationContextModule applicationContextModule;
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
     * Private, so instances come only from within this class.
     */
    private Builder() {
    }

    /**
     * This only rejects null and then discards the argument. The module is never stored or passed
     * to SingletonCImpl, so supplying one changes nothing. Calls still compile, and a null still
     * fails.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same as appModule: the argument is null-checked and dropped, never stored.
     */
    @Deprecated
    public Builder advertModule(AdvertModule advertModule) {
      Preconditions.checkNotNull(advertModule);
      return this;
    }

    /**
     * Same as appModule: the argument is null-checked and dropped, never stored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder appVersionModule(AppVersionModule appVersionModule) {
      this.appVersionModule = Preconditions.checkNotNull(appVersionModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder autoPaymentModule(AutoPaymentModule autoPaymentModule) {
      this.autoPaymentModule = Preconditions.checkNotNull(autoPaymentModule);
      return this;
    }

    public Builder configurationItemInfoModule(
        ConfigurationItemInfoModule configurationItemInfoModule) {
      this.configurationItemInfoModule = Preconditions.checkNotNull(configurationItemInfoModule);
      return this;
    }

    public Builder configurationManagerModule(
        ConfigurationManagerModule configurationManagerModule) {
      this.configurationManagerModule = Preconditions.checkNotNull(configurationManagerModule);
      return this;
    }

    public Builder documentsSearchModule(DocumentsSearchModule documentsSearchModule) {
      this.documentsSearchModule = Preconditions.checkNotNull(documentsSearchModule);
      return this;
    }

    public Builder fileModule(FileModule fileModule) {
      this.fileModule = Preconditions.checkNotNull(fileModule);
      return this;
    }

    public Builder houseInfoModule(HouseInfoModule houseInfoModule) {
      this.houseInfoModule = Preconditions.checkNotNull(houseInfoModule);
      return this;
    }

    public Builder intercomsModule(IntercomsModule intercomsModule) {
      this.intercomsModule = Preconditions.checkNotNull(intercomsModule);
      return this;
    }

    public Builder invoicesModule(InvoicesModule invoicesModule) {
      this.invoicesModule = Preconditions.checkNotNull(invoicesModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder paymentSystemModule(PaymentSystemModule paymentSystemModule) {
      this.paymentSystemModule = Preconditions.checkNotNull(paymentSystemModule);
      return this;
    }

    public Builder profileDocumentsModule(ProfileDocumentsModule profileDocumentsModule) {
      this.profileDocumentsModule = Preconditions.checkNotNull(profileDocumentsModule);
      return this;
    }

    public Builder propertiesModule(PropertiesModule propertiesModule) {
      this.propertiesModule = Preconditions.checkNotNull(propertiesModule);
      return this;
    }

    public Builder rbsModule(RbsModule rbsModule) {
      this.rbsModule = Preconditions.checkNotNull(rbsModule);
      return this;
    }

    public Builder repositoryCoroutineModule(RepositoryCoroutineModule repositoryCoroutineModule) {
      this.repositoryCoroutineModule = Preconditions.checkNotNull(repositoryCoroutineModule);
      return this;
    }

    public Builder requestModule(RequestModule requestModule) {
      this.requestModule = Preconditions.checkNotNull(requestModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder servicesSearchModule(ServicesSearchModule servicesSearchModule) {
      this.servicesSearchModule = Preconditions.checkNotNull(servicesSearchModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder tariffsModule(TariffsModule tariffsModule) {
      this.tariffsModule = Preconditions.checkNotNull(tariffsModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public HiltApp_HiltComponents.SingletonC build() {
      // Modules the caller did not supply are created with their no-arg constructors. A module set
      // earlier through its setter is kept as is.
      if (appVersionModule == null) {
        this.appVersionModule = new AppVersionModule();
      }
      // ApplicationContextModule is the only module without a default. If
      // applicationContextModule(...) was never called, this check throws and no component is
      // built.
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
      // The argument order must match the SingletonCImpl constructor parameters. At this point
      // every field is non-null: the required one passed the check above and the rest were
      // defaulted.
      return new SingletonCImpl(appVersionModule, applicationContextModule, autoPaymentModule, configurationItemInfoModule, configurationManagerModule, documentsSearchModule, fileModule, houseInfoModule, intercomsModule, invoicesModule, loginModule, notificationModule, notificationsModule, paymentModule, paymentSystemModule, profileDocumentsModule, propertiesModule, rbsModule, repositoryCoroutineModule, requestModule, retrofitModule, reviewModule, servicesModule, servicesSearchModule, settingsModule, tariffsModule, useCasesModule, userModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements HiltApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public HiltApp_HiltComponents.ActivityRetainedC build() {
      // Every build() yields a new ActivityRetainedCImpl with its own memoized lifecycle. All of
      // them share one SingletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Retained-level component created by ActivityRetainedCBuilder. It holds the lifecycle binding
   * and the link to the singleton component.
   */
  private static final class ActivityRetainedCImpl extends HiltApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * A self reference handed to SwitchingProvider and ActivityCBuilder, so they reach this exact
     * component instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor. getActivityRetainedLifecycle() reads the provider field,
      // which stays null until initialize() sets it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the provider, so every getActivityRetainedLifecycle() on this
      // component returns the same ActivityRetainedLifecycle. Without it, each call would create a
      // new one through the factory.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a fresh ActivityCBuilder on every call, tied to this retained component and the
      // shared singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Defers creation until get() and dispatches on id. It holds both components so that a case
     * can draw on either.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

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
        // The id selects which binding to create. 0 is the only one this component has. Any other
        // value is a wiring mistake and fails with an AssertionError carrying the id.
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It keeps the singleton and retained components it was built from, so
   * bindings created here can reach both.
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Creates a new KppRequestModel on every call, each built from singletonCImpl.aPIMethodsNew().
     * Nothing here caches it, so two calls give two instances.
     */
    private KppRequestModel kppRequestModel() {
      return new KppRequestModel(singletonCImpl.aPIMethodsNew());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
        ) {
      // Returns a new factory and a new ViewModelCBuilder per call. View models built through it
      // see the singleton and retained components that this activity component was created with.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

  }

}
