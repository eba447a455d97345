package ru.velrefen;

import android.app.Activity;
import dagger.internal.Preconditions;
import ru.velrefen.app.screens.image_picker.ImagePickerActivity;
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity;
import ru.velrefen.app.screens.newregistration.address.SelectingAddressActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity;
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.CheckLsActivity;
import ru.velrefen.app.screens.newregistration.forgotpassword.ForgotPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.AddressEnterActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.addresses.CityAddressChooserActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.connectiondata.ConnectionDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.PersonalDataActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.personalData.full.PersonalDataFullActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.setpassword.SetPasswordActivity;
import ru.velrefen.app.screens.newregistration.fullregistration.youraddress.YourAddressActivity;
import ru.velrefen.app.screens.newregistration.login.ConfirmSecondFactorCodeActivity;
import ru.velrefen.app.screens.newregistration.login.EnableOtpAuthFactorActivity;
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity;
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity;
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity;
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity;
import ru.velrefen.app.screens.newregistration.requestConnection.RequestConnectionActivity;
import ru.velrefen.app.screens.newregistration.reregistration.SetEmailActivity;
import ru.velrefen.app.screens.newregistration.scan.ScanQrActivity;
import ru.velrefen.app.screens.newregistration.start.StartActivity;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity;
import ru.velrefen.app.screens.qr.scanner.QrScannerActivity_MembersInjector;
import ru.velrefen.app.screens.rate_app.RateAppActivity;
import ru.velrefen.app.screens.rate_app.RateAppActivity_MembersInjector;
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
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity;
import ru.velrefen.app.screens.verification.AuthUserVerificationActivity_MembersInjector;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity;
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity_MembersInjector;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew;

public final class DaggerHiltApp_HiltComponents_SingletonC {
  private static final class ActivityCBuilder implements HiltApp_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parent components are kept so that build() can pass them on to the activity component,
     * which is created per activity.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, at the setter, rather than later inside build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltApp_HiltComponents.ActivityC build() {
      // Fails when activity() was never called, so a component is never built without its
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Only the singleton component is stored. Every member set below comes from its providers, from
   * its intercomsApi(), or from kppRequestModel().
   */
  private static final class ActivityCImpl extends HiltApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;

    }

    /**
     * Empty body: nothing is injected into StartActivity. The override exists only to meet the
     * component contract. The same holds for every other empty inject method below.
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
     * The fully qualified type is needed because the imported ConfirmCodeActivity is the
     * login.confirm_code class, and this overload targets the newregistration.confirmcode one.
     */
    @Override
    public void injectConfirmCodeActivity(
        ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity confirmCodeActivity) {
    }

    /**
     * This targets the fullregistration RegistrationInfoActivity. The imported esiaregistration
     * class of the same simple name has its own overload further down.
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
     * There are two injectPhoneActivity overloads, told apart only by the parameter's package.
     * This one is newregistration.phone; the imported esiaregistration one follows below.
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
     * Sets the activity's fields on an instance that already exists and returns that same
     * instance. Each call draws a value from the provider anew through get().
     */
    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      QrScannerActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * Two members are set from separate singleton providers. Each injector call sets one field.
     */
    private RateAppActivity injectRateAppActivity2(RateAppActivity instance) {
      RateAppActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      RateAppActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * The KPP request model comes from kppRequestModel() on this component, not from a singleton
     * provider like the other four members.
     */
    private NewKppRequestActivity injectNewKppRequestActivity2(NewKppRequestActivity instance) {
      NewKppRequestActivity_MembersInjector.injectKppRequestModel(instance, kppRequestModel());
      NewKppRequestActivity_MembersInjector.injectServiceModel(instance, singletonCImpl.provideServiceModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      NewKppRequestActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private NewKppTransportActivity injectNewKppTransportActivity2(
        NewKppTransportActivity instance) {
      NewKppTransportActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    /**
     * This activity also takes the KPP request model through kppRequestModel(). Whether it gets
     * the same instance as NewKppRequestActivity depends on that method.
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
     * All five members are singleton-provided. RequestModel is injected into this activity only
     * among those shown.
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
     * The injector calls use the same provider fields as the request screens, so any sharing
     * between activities follows the scoping of those providers.
     */
    private AuthUserVerificationActivity injectAuthUserVerificationActivity2(
        AuthUserVerificationActivity instance) {
      AuthUserVerificationActivity_MembersInjector.injectUserModel(instance, singletonCImpl.provideUserModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectConfigurationItemInfoModel(instance, singletonCImpl.provideConfigurationItemInfoModelProvider.get());
      AuthUserVerificationActivity_MembersInjector.injectLoginModel(instance, singletonCImpl.provideLoginModelProvider.get());
      return instance;
    }

    private IncomingCallActivity injectIncomingCallActivity2(IncomingCallActivity instance) {
      // intercomsApi() is called on the singleton component directly rather than through a
      // provider field like the other members.
      IncomingCallActivity_MembersInjector.injectIntercomsApi(instance, singletonCImpl.intercomsApi());
      return instance;
    }
  }

}
