/*
 * Maps Android layout resource ids and view tags to the data binding classes for 88 layouts in
 * this package. A static SparseIntArray turns each R.layout id into an internal number from 1 to
 * 88. getDataBinder splits that range into blocks of 50 and hands each block to one of two switch
 * methods, which check the root view's tag before building the matching binding. Two nested holder
 * classes, filled on first use, answer the reverse questions: which layout id a tag string names,
 * and which name a Br id has. collectDependencies adds two more mappers, one from the base
 * adapters library and one from the utils package.
 */
package ru.velrefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.velrefen.databinding.ActivityAccountInfoBindingImpl;
import ru.velrefen.databinding.ActivityAddAddressRequestFormBindingImpl;
import ru.velrefen.databinding.ActivityAddPersonalAccountBindingImpl;
import ru.velrefen.databinding.ActivityAddressEnterBindingImpl;
import ru.velrefen.databinding.ActivityAddressSelectingBindingImpl;
import ru.velrefen.databinding.ActivityAgreementBindingImpl;
import ru.velrefen.databinding.ActivityAisMainBindingImpl;
import ru.velrefen.databinding.ActivityAuthUserVerificationBindingImpl;
import ru.velrefen.databinding.ActivityCheckLsBindingImpl;
import ru.velrefen.databinding.ActivityCityAddressChooserBindingImpl;
import ru.velrefen.databinding.ActivityConfirmCode2BindingImpl;
import ru.velrefen.databinding.ActivityConfirmCodeBindingImpl;
import ru.velrefen.databinding.ActivityConfirmSecondFactorCodeBindingImpl;
import ru.velrefen.databinding.ActivityConnectionDataBindingImpl;
import ru.velrefen.databinding.ActivityConnectionRequestBindingImpl;
import ru.velrefen.databinding.ActivityDemonstrationBindingImpl;
import ru.velrefen.databinding.ActivityEnableOtpAuthFactorBindingImpl;
import ru.velrefen.databinding.ActivityEnterFlatBindingImpl;
import ru.velrefen.databinding.ActivityEsiaLoginBindingImpl;
import ru.velrefen.databinding.ActivityForgotPasswordBindingImpl;
import ru.velrefen.databinding.ActivityFullScreenImageBindingImpl;
import ru.velrefen.databinding.ActivityInputPinCodeBindingImpl;
import ru.velrefen.databinding.ActivityLoginBindingImpl;
import ru.velrefen.databinding.ActivityLoginPasswordBindingImpl;
import ru.velrefen.databinding.ActivityMainBindingImpl;
import ru.velrefen.databinding.ActivityMessageBindingImpl;
import ru.velrefen.databinding.ActivityPersonalDataBindingImpl;
import ru.velrefen.databinding.ActivityPersonalDataFullBindingImpl;
import ru.velrefen.databinding.ActivityPhoneBindingImpl;
import ru.velrefen.databinding.ActivityPhoneEsiaBindingImpl;
import ru.velrefen.databinding.ActivityPinCodeBindingImpl;
import ru.velrefen.databinding.ActivityQrRegistrationBindingImpl;
import ru.velrefen.databinding.ActivityQrScannerBindingImpl;
import ru.velrefen.databinding.ActivityReceiptTabBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationAddressesBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationDisabledBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationInfoBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationInfoEsiaBindingImpl;
import ru.velrefen.databinding.ActivityRequestConnectionBindingImpl;
import ru.velrefen.databinding.ActivityScanQrBindingImpl;
import ru.velrefen.databinding.ActivityServiceInfoBindingImpl;
import ru.velrefen.databinding.ActivityServiceInfoNewBindingImpl;
import ru.velrefen.databinding.ActivitySetEmailBindingImpl;
import ru.velrefen.databinding.ActivitySetPasswordBindingImpl;
import ru.velrefen.databinding.ActivityTenantInfoBindingImpl;
import ru.velrefen.databinding.ActivityYourAddressBindingImpl;
import ru.velrefen.databinding.DialogMeterBindingImpl;
import ru.velrefen.databinding.DialogMeterSelectingAddressBindingImpl;
import ru.velrefen.databinding.DialogMeterWithMarkBindingImpl;
import ru.velrefen.databinding.DialogUnratedRequestsBindingImpl;
import ru.velrefen.databinding.FragmentAdvertsListBindingImpl;
import ru.velrefen.databinding.FragmentDetailingBindingImpl;
import ru.velrefen.databinding.FragmentMeterChangeNameBindingImpl;
import ru.velrefen.databinding.FragmentMeterHistoryBindingImpl;
import ru.velrefen.databinding.FragmentMeterInputBindingImpl;
import ru.velrefen.databinding.FragmentMetersBindingImpl;
import ru.velrefen.databinding.FragmentPaymentsBindingImpl;
import ru.velrefen.databinding.FragmentProfileBindingImpl;
import ru.velrefen.databinding.FragmentRequestChatBindingImpl;
import ru.velrefen.databinding.FragmentRequestInfoBindingImpl;
import ru.velrefen.databinding.FragmentRequestsListBindingImpl;
import ru.velrefen.databinding.FragmentServicesBindingImpl;
import ru.velrefen.databinding.FragmentServicesNewBindingImpl;
import ru.velrefen.databinding.FragmentServicesSearchBindingImpl;
import ru.velrefen.databinding.FragmentSetRequestReviewBindingImpl;
import ru.velrefen.databinding.FragmentSubcategoryListBindingImpl;
import ru.velrefen.databinding.FragmentSubcategoryListNewBindingImpl;
import ru.velrefen.databinding.ItemDashboardAdvertBindingImpl;
import ru.velrefen.databinding.ItemDetailingBindingImpl;
import ru.velrefen.databinding.ItemDetailingInfoBindingImpl;
import ru.velrefen.databinding.ItemMeterCardBindingImpl;
import ru.velrefen.databinding.ItemMeterChangeNameBindingImpl;
import ru.velrefen.databinding.ItemMeterHistoryBindingImpl;
import ru.velrefen.databinding.ItemMeterHistoryValueBindingImpl;
import ru.velrefen.databinding.ItemRequestInfoControlsBindingImpl;
import ru.velrefen.databinding.ItemSubcategoryBindingImpl;
import ru.velrefen.databinding.ItemYearSeparatorPaddedBindingImpl;
import ru.velrefen.databinding.ScreenAdvertDetailsBindingImpl;
import ru.velrefen.databinding.ScreenCategoryBindingImpl;
import ru.velrefen.databinding.WidgetBottomAccountsBindingImpl;
import ru.velrefen.databinding.WidgetBottomAutopaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomDeliverySettingsBindingImpl;
import ru.velrefen.databinding.WidgetBottomEmailAutopaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomIframeWebviewBindingImpl;
import ru.velrefen.databinding.WidgetBottomMonthsPickerBindingImpl;
import ru.velrefen.databinding.WidgetBottomPaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomSummarySettingsBindingImpl;
import ru.velrefen.databinding.WidgetSecondFactorChooserBindingImpl;

/**
 * Every layout needs entries in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switch methods, and a key in
 * InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout. If a
 * case's tag string differs from the sKeys key, getLayoutId recognises a tag that the switch then
 * rejects with an exception. The internal number chosen for the constant also decides which switch
 * method must hold the case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats anything not above 0 as an unknown layout. They run without gaps up to
   * 88, and the block arithmetic in getDataBinder relies on that.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESSREQUESTFORM = 2;

  private static final int LAYOUT_ACTIVITYADDPERSONALACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSENTER = 4;

  private static final int LAYOUT_ACTIVITYADDRESSSELECTING = 5;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 6;

  private static final int LAYOUT_ACTIVITYAISMAIN = 7;

  private static final int LAYOUT_ACTIVITYAUTHUSERVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCHECKLS = 9;

  private static final int LAYOUT_ACTIVITYCITYADDRESSCHOOSER = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMCODE = 11;

  private static final int LAYOUT_ACTIVITYCONFIRMCODE2 = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE = 13;

  private static final int LAYOUT_ACTIVITYCONNECTIONDATA = 14;

  private static final int LAYOUT_ACTIVITYCONNECTIONREQUEST = 15;

  private static final int LAYOUT_ACTIVITYDEMONSTRATION = 16;

  private static final int LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR = 17;

  private static final int LAYOUT_ACTIVITYENTERFLAT = 18;

  private static final int LAYOUT_ACTIVITYESIALOGIN = 19;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 21;

  private static final int LAYOUT_ACTIVITYINPUTPINCODE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 27;

  private static final int LAYOUT_ACTIVITYPERSONALDATAFULL = 28;

  private static final int LAYOUT_ACTIVITYPHONE = 29;

  private static final int LAYOUT_ACTIVITYPHONEESIA = 30;

  private static final int LAYOUT_ACTIVITYPINCODE = 31;

  private static final int LAYOUT_ACTIVITYQRREGISTRATION = 32;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 33;

  private static final int LAYOUT_ACTIVITYRECEIPTTAB = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATIONADDRESSES = 35;

  private static final int LAYOUT_ACTIVITYREGISTRATIONDISABLED = 36;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFO = 37;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFOESIA = 38;

  private static final int LAYOUT_ACTIVITYREQUESTCONNECTION = 39;

  private static final int LAYOUT_ACTIVITYSCANQR = 40;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 41;

  private static final int LAYOUT_ACTIVITYSERVICEINFONEW = 42;

  private static final int LAYOUT_ACTIVITYSETEMAIL = 43;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYTENANTINFO = 45;

  private static final int LAYOUT_ACTIVITYYOURADDRESS = 46;

  /**
   * Numbers 47 to 50 are the four dialog layouts, after the activity layouts at 1 to 46. (47 - 1)
   * / 50 through (50 - 1) / 50 all evaluate to 0, so each of them is served by the first switch
   * method.
   */
  private static final int LAYOUT_DIALOGMETER = 47;

  private static final int LAYOUT_DIALOGMETERSELECTINGADDRESS = 48;

  private static final int LAYOUT_DIALOGMETERWITHMARK = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0. (50 - 1) / 50 is 0 in
   * integer division, so every number from 1 through 50 lands there.
   */
  private static final int LAYOUT_DIALOGUNRATEDREQUESTS = 50;

  /**
   * Number 51 opens the second block. (51 - 1) / 50 is 1, so this constant and every later one are
   * served by internalGetViewDataBinding1. Numbers 51 to 67 are the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTADVERTSLIST = 51;

  private static final int LAYOUT_FRAGMENTDETAILING = 52;

  private static final int LAYOUT_FRAGMENTMETERCHANGENAME = 53;

  private static final int LAYOUT_FRAGMENTMETERHISTORY = 54;

  private static final int LAYOUT_FRAGMENTMETERINPUT = 55;

  private static final int LAYOUT_FRAGMENTMETERS = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 57;

  private static final int LAYOUT_FRAGMENTPROFILE = 58;

  private static final int LAYOUT_FRAGMENTREQUESTCHAT = 59;

  private static final int LAYOUT_FRAGMENTREQUESTINFO = 60;

  private static final int LAYOUT_FRAGMENTREQUESTSLIST = 61;

  private static final int LAYOUT_FRAGMENTSERVICES = 62;

  private static final int LAYOUT_FRAGMENTSERVICESNEW = 63;

  private static final int LAYOUT_FRAGMENTSERVICESSEARCH = 64;

  private static final int LAYOUT_FRAGMENTSETREQUESTREVIEW = 65;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLIST = 66;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLISTNEW = 67;

  /**
   * Numbers 68 to 77 are item layouts, 78 and 79 are screen layouts and 80 to 88 are widget
   * layouts, all inside block 1.
   */
  private static final int LAYOUT_ITEMDASHBOARDADVERT = 68;

  private static final int LAYOUT_ITEMDETAILING = 69;

  private static final int LAYOUT_ITEMDETAILINGINFO = 70;

  private static final int LAYOUT_ITEMMETERCARD = 71;

  private static final int LAYOUT_ITEMMETERCHANGENAME = 72;

  private static final int LAYOUT_ITEMMETERHISTORY = 73;

  private static final int LAYOUT_ITEMMETERHISTORYVALUE = 74;

  private static final int LAYOUT_ITEMREQUESTINFOCONTROLS = 75;

  private static final int LAYOUT_ITEMSUBCATEGORY = 76;

  private static final int LAYOUT_ITEMYEARSEPARATORPADDED = 77;

  private static final int LAYOUT_SCREENADVERTDETAILS = 78;

  private static final int LAYOUT_SCREENCATEGORY = 79;

  private static final int LAYOUT_WIDGETBOTTOMACCOUNTS = 80;

  private static final int LAYOUT_WIDGETBOTTOMAUTOPAYMENT = 81;

  private static final int LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS = 82;

  private static final int LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT = 83;

  private static final int LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW = 84;

  private static final int LAYOUT_WIDGETBOTTOMMONTHSPICKER = 85;

  private static final int LAYOUT_WIDGETBOTTOMPAYMENT = 86;

  private static final int LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS = 87;

  /**
   * 88 is the highest number and matches the capacity passed to both lookup tables. A layout
   * numbered 101 or above would give (101 - 1) / 50 = 2. getDataBinder's switch stops at block 1,
   * so it would return null for such a layout.
   */
  private static final int LAYOUT_WIDGETSECONDFACTORCHOOSER = 88;

  /**
   * Keyed by R.layout resource id, with the internal number above as the value. The capacity 88
   * equals the number of puts in the static block, so the backing arrays hold every entry from the
   * start. Resource ids need not be dense, so they serve as keys of a sparse map rather than as
   * array indexes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // If two puts used the same resource id, the later value would replace the earlier one and one
    // layout would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_request_form, LAYOUT_ACTIVITYADDADDRESSREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_personal_account, LAYOUT_ACTIVITYADDPERSONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_enter, LAYOUT_ACTIVITYADDRESSENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_selecting, LAYOUT_ACTIVITYADDRESSSELECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ais_main, LAYOUT_ACTIVITYAISMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_user_verification, LAYOUT_ACTIVITYAUTHUSERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_ls, LAYOUT_ACTIVITYCHECKLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_address_chooser, LAYOUT_ACTIVITYCITYADDRESSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_code, LAYOUT_ACTIVITYCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_code2, LAYOUT_ACTIVITYCONFIRMCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_second_factor_code, LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_data, LAYOUT_ACTIVITYCONNECTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_request, LAYOUT_ACTIVITYCONNECTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demonstration, LAYOUT_ACTIVITYDEMONSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_otp_auth_factor, LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_flat, LAYOUT_ACTIVITYENTERFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esia_login, LAYOUT_ACTIVITYESIALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pin_code, LAYOUT_ACTIVITYINPUTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_full, LAYOUT_ACTIVITYPERSONALDATAFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_esia, LAYOUT_ACTIVITYPHONEESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_code, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_registration, LAYOUT_ACTIVITYQRREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_tab, LAYOUT_ACTIVITYRECEIPTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_addresses, LAYOUT_ACTIVITYREGISTRATIONADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_disabled, LAYOUT_ACTIVITYREGISTRATIONDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info, LAYOUT_ACTIVITYREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info_esia, LAYOUT_ACTIVITYREGISTRATIONINFOESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_connection, LAYOUT_ACTIVITYREQUESTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info_new, LAYOUT_ACTIVITYSERVICEINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_email, LAYOUT_ACTIVITYSETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_info, LAYOUT_ACTIVITYTENANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_address, LAYOUT_ACTIVITYYOURADDRESS);
    // Dialog layouts carry on the same numbering. The lookup does not tell kinds of layout apart;
    // only the internal number matters for routing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter, LAYOUT_DIALOGMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_selecting_address, LAYOUT_DIALOGMETERSELECTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_with_mark, LAYOUT_DIALOGMETERWITHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unrated_requests, LAYOUT_DIALOGUNRATEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adverts_list, LAYOUT_FRAGMENTADVERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailing, LAYOUT_FRAGMENTDETAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_change_name, LAYOUT_FRAGMENTMETERCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_history, LAYOUT_FRAGMENTMETERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_input, LAYOUT_FRAGMENTMETERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meters, LAYOUT_FRAGMENTMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_chat, LAYOUT_FRAGMENTREQUESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_info, LAYOUT_FRAGMENTREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests_list, LAYOUT_FRAGMENTREQUESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_new, LAYOUT_FRAGMENTSERVICESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_search, LAYOUT_FRAGMENTSERVICESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_request_review, LAYOUT_FRAGMENTSETREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list, LAYOUT_FRAGMENTSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list_new, LAYOUT_FRAGMENTSUBCATEGORYLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_advert, LAYOUT_ITEMDASHBOARDADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailing, LAYOUT_ITEMDETAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailing_info, LAYOUT_ITEMDETAILINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_card, LAYOUT_ITEMMETERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_change_name, LAYOUT_ITEMMETERCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_history, LAYOUT_ITEMMETERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_history_value, LAYOUT_ITEMMETERHISTORYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_info_controls, LAYOUT_ITEMREQUESTINFOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year_separator_padded, LAYOUT_ITEMYEARSEPARATORPADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_advert_details, LAYOUT_SCREENADVERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_category, LAYOUT_SCREENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_accounts, LAYOUT_WIDGETBOTTOMACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_autopayment, LAYOUT_WIDGETBOTTOMAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_delivery_settings, LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_email_autopayment, LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_iframe_webview, LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_months_picker, LAYOUT_WIDGETBOTTOMMONTHSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_payment, LAYOUT_WIDGETBOTTOMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_summary_settings, LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS);
    // Last of the 88 puts. Each LAYOUT_ constant appears exactly once on the right-hand side, so
    // every number from 1 to 88 can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_factor_chooser, LAYOUT_WIDGETSECONDFACTORCHOOSER);
  }

  /**
   * Handles internal numbers 1 to 50. For a known number it compares the view tag with the one tag
   * string that layout accepts. It then either builds the binding from the given component and
   * view or throws. The only caller rejects a null tag first, so the exception message shows the
   * tag's text, never the word null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case body ends in a return or a throw. No case falls through into the next, even
    // though no break statements are written.
    switch(internalId) {
      // Pattern for every case below: match the tag and return a new binding for that view,
      // otherwise throw. A new binding object is built on each call; nothing is cached here.
      case  LAYOUT_ACTIVITYACCOUNTINFO: {
        // The string literal is the receiver of equals. A tag of another type, such as an Integer,
        // simply fails the comparison and reaches the throw, with no cast error.
        if ("layout/activity_account_info_0".equals(tag)) {
          return new ActivityAccountInfoBindingImpl(component, view);
        }
        // An IllegalArgumentException here means the layout id chosen by the caller and the tag on
        // the root view disagree. For example, a view inflated from some other layout, whose tag
        // is a different string, is being bound as activity_account_info.
        throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESSREQUESTFORM: {
        if ("layout/activity_add_address_request_form_0".equals(tag)) {
          return new ActivityAddAddressRequestFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_request_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPERSONALACCOUNT: {
        if ("layout/activity_add_personal_account_0".equals(tag)) {
          return new ActivityAddPersonalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_personal_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSENTER: {
        if ("layout/activity_address_enter_0".equals(tag)) {
          return new ActivityAddressEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSSELECTING: {
        if ("layout/activity_address_selecting_0".equals(tag)) {
          return new ActivityAddressSelectingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_selecting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGREEMENT: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAISMAIN: {
        if ("layout/activity_ais_main_0".equals(tag)) {
          return new ActivityAisMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ais_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHUSERVERIFICATION: {
        if ("layout/activity_auth_user_verification_0".equals(tag)) {
          return new ActivityAuthUserVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_user_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLS: {
        if ("layout/activity_check_ls_0".equals(tag)) {
          return new ActivityCheckLsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_ls is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYADDRESSCHOOSER: {
        if ("layout/activity_city_address_chooser_0".equals(tag)) {
          return new ActivityCityAddressChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_address_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMCODE: {
        if ("layout/activity_confirm_code_0".equals(tag)) {
          return new ActivityConfirmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_code is invalid. Received: " + tag);
      }
      // The 2 is part of this layout's name, and the usual _0 suffix follows it. This case is
      // separate from activity_confirm_code just above, whose tag string is shorter. Because
      // equals compares whole strings, neither case accepts the other's tag.
      case  LAYOUT_ACTIVITYCONFIRMCODE2: {
        if ("layout/activity_confirm_code2_0".equals(tag)) {
          return new ActivityConfirmCode2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_code2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE: {
        if ("layout/activity_confirm_second_factor_code_0".equals(tag)) {
          return new ActivityConfirmSecondFactorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_second_factor_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIONDATA: {
        if ("layout/activity_connection_data_0".equals(tag)) {
          return new ActivityConnectionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONNECTIONREQUEST: {
        if ("layout/activity_connection_request_0".equals(tag)) {
          return new ActivityConnectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_connection_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMONSTRATION: {
        if ("layout/activity_demonstration_0".equals(tag)) {
          return new ActivityDemonstrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demonstration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR: {
        if ("layout/activity_enable_otp_auth_factor_0".equals(tag)) {
          return new ActivityEnableOtpAuthFactorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enable_otp_auth_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERFLAT: {
        if ("layout/activity_enter_flat_0".equals(tag)) {
          return new ActivityEnterFlatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_flat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESIALOGIN: {
        if ("layout/activity_esia_login_0".equals(tag)) {
          return new ActivityEsiaLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_esia_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPINCODE: {
        if ("layout/activity_input_pin_code_0".equals(tag)) {
          return new ActivityInputPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new ActivityLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATA: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALDATAFULL: {
        if ("layout/activity_personal_data_full_0".equals(tag)) {
          return new ActivityPersonalDataFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEESIA: {
        if ("layout/activity_phone_esia_0".equals(tag)) {
          return new ActivityPhoneEsiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_esia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCODE: {
        if ("layout/activity_pin_code_0".equals(tag)) {
          return new ActivityPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRREGISTRATION: {
        if ("layout/activity_qr_registration_0".equals(tag)) {
          return new ActivityQrRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRSCANNER: {
        if ("layout/activity_qr_scanner_0".equals(tag)) {
          return new ActivityQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPTTAB: {
        if ("layout/activity_receipt_tab_0".equals(tag)) {
          return new ActivityReceiptTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONADDRESSES: {
        if ("layout/activity_registration_addresses_0".equals(tag)) {
          return new ActivityRegistrationAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONDISABLED: {
        if ("layout/activity_registration_disabled_0".equals(tag)) {
          return new ActivityRegistrationDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_disabled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONINFO: {
        if ("layout/activity_registration_info_0".equals(tag)) {
          return new ActivityRegistrationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONINFOESIA: {
        if ("layout/activity_registration_info_esia_0".equals(tag)) {
          return new ActivityRegistrationInfoEsiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_info_esia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTCONNECTION: {
        if ("layout/activity_request_connection_0".equals(tag)) {
          return new ActivityRequestConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANQR: {
        if ("layout/activity_scan_qr_0".equals(tag)) {
          return new ActivityScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINFO: {
        if ("layout/activity_service_info_0".equals(tag)) {
          return new ActivityServiceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEINFONEW: {
        if ("layout/activity_service_info_new_0".equals(tag)) {
          return new ActivityServiceInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETEMAIL: {
        if ("layout/activity_set_email_0".equals(tag)) {
          return new ActivitySetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENANTINFO: {
        if ("layout/activity_tenant_info_0".equals(tag)) {
          return new ActivityTenantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOURADDRESS: {
        if ("layout/activity_your_address_0".equals(tag)) {
          return new ActivityYourAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_address is invalid. Received: " + tag);
      }
      // equals compares whole strings. The tags of dialog_meter_selecting_address and
      // dialog_meter_with_mark begin with the same letters but are longer, so they do not satisfy
      // this case and each needs its own case below.
      case  LAYOUT_DIALOGMETER: {
        if ("layout/dialog_meter_0".equals(tag)) {
          return new DialogMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMETERSELECTINGADDRESS: {
        if ("layout/dialog_meter_selecting_address_0".equals(tag)) {
          return new DialogMeterSelectingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meter_selecting_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMETERWITHMARK: {
        if ("layout/dialog_meter_with_mark_0".equals(tag)) {
          return new DialogMeterWithMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_meter_with_mark is invalid. Received: " + tag);
      }
      // Number 50 is the final case of this block. The next layout, fragment_adverts_list, is
      // number 51 and lives in the other switch method. Any layout whose number crosses the 50/51
      // boundary must have its case moved to the matching method.
      case  LAYOUT_DIALOGUNRATEDREQUESTS: {
        if ("layout/dialog_unrated_requests_0".equals(tag)) {
          return new DialogUnratedRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unrated_requests is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder sends this method only block 0,
    // which is exactly 1 to 50, and each of those numbers has a case above. Through that path,
    // this null is never returned.
    return null;
  }

  /**
   * Same tag check and construction as the first switch method, for internal numbers 51 to 88.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first of this block; (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_FRAGMENTADVERTSLIST: {
        if ("layout/fragment_adverts_list_0".equals(tag)) {
          return new FragmentAdvertsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adverts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILING: {
        if ("layout/fragment_detailing_0".equals(tag)) {
          return new FragmentDetailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detailing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERCHANGENAME: {
        if ("layout/fragment_meter_change_name_0".equals(tag)) {
          return new FragmentMeterChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERHISTORY: {
        if ("layout/fragment_meter_history_0".equals(tag)) {
          return new FragmentMeterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERINPUT: {
        if ("layout/fragment_meter_input_0".equals(tag)) {
          return new FragmentMeterInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meter_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETERS: {
        if ("layout/fragment_meters_0".equals(tag)) {
          return new FragmentMetersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTS: {
        if ("layout/fragment_payments_0".equals(tag)) {
          return new FragmentPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTCHAT: {
        if ("layout/fragment_request_chat_0".equals(tag)) {
          return new FragmentRequestChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTINFO: {
        if ("layout/fragment_request_info_0".equals(tag)) {
          return new FragmentRequestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTSLIST: {
        if ("layout/fragment_requests_list_0".equals(tag)) {
          return new FragmentRequestsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICES: {
        if ("layout/fragment_services_0".equals(tag)) {
          return new FragmentServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESNEW: {
        if ("layout/fragment_services_new_0".equals(tag)) {
          return new FragmentServicesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICESSEARCH: {
        if ("layout/fragment_services_search_0".equals(tag)) {
          return new FragmentServicesSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_services_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETREQUESTREVIEW: {
        if ("layout/fragment_set_request_review_0".equals(tag)) {
          return new FragmentSetRequestReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_request_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBCATEGORYLIST: {
        if ("layout/fragment_subcategory_list_0".equals(tag)) {
          return new FragmentSubcategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subcategory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBCATEGORYLISTNEW: {
        if ("layout/fragment_subcategory_list_new_0".equals(tag)) {
          return new FragmentSubcategoryListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subcategory_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDADVERT: {
        if ("layout/item_dashboard_advert_0".equals(tag)) {
          return new ItemDashboardAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILING: {
        if ("layout/item_detailing_0".equals(tag)) {
          return new ItemDetailingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detailing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILINGINFO: {
        if ("layout/item_detailing_info_0".equals(tag)) {
          return new ItemDetailingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detailing_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERCARD: {
        if ("layout/item_meter_card_0".equals(tag)) {
          return new ItemMeterCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERCHANGENAME: {
        if ("layout/item_meter_change_name_0".equals(tag)) {
          return new ItemMeterChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERHISTORY: {
        if ("layout/item_meter_history_0".equals(tag)) {
          return new ItemMeterHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMETERHISTORYVALUE: {
        if ("layout/item_meter_history_value_0".equals(tag)) {
          return new ItemMeterHistoryValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meter_history_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTINFOCONTROLS: {
        if ("layout/item_request_info_controls_0".equals(tag)) {
          return new ItemRequestInfoControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_info_controls is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new ItemSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARSEPARATORPADDED: {
        if ("layout/item_year_separator_padded_0".equals(tag)) {
          return new ItemYearSeparatorPaddedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_year_separator_padded is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENADVERTDETAILS: {
        if ("layout/screen_advert_details_0".equals(tag)) {
          return new ScreenAdvertDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_advert_details is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENCATEGORY: {
        if ("layout/screen_category_0".equals(tag)) {
          return new ScreenCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_category is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMACCOUNTS: {
        if ("layout/widget_bottom_accounts_0".equals(tag)) {
          return new WidgetBottomAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMAUTOPAYMENT: {
        if ("layout/widget_bottom_autopayment_0".equals(tag)) {
          return new WidgetBottomAutopaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_autopayment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS: {
        if ("layout/widget_bottom_delivery_settings_0".equals(tag)) {
          return new WidgetBottomDeliverySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_delivery_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT: {
        if ("layout/widget_bottom_email_autopayment_0".equals(tag)) {
          return new WidgetBottomEmailAutopaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_email_autopayment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW: {
        if ("layout/widget_bottom_iframe_webview_0".equals(tag)) {
          return new WidgetBottomIframeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_iframe_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMMONTHSPICKER: {
        if ("layout/widget_bottom_months_picker_0".equals(tag)) {
          return new WidgetBottomMonthsPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_months_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMPAYMENT: {
        if ("layout/widget_bottom_payment_0".equals(tag)) {
          return new WidgetBottomPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS: {
        if ("layout/widget_bottom_summary_settings_0".equals(tag)) {
          return new WidgetBottomSummarySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_bottom_summary_settings is invalid. Received: " + tag);
      }
      // Number 88, the last layout. Its tag string must equal the last key in InnerLayoutIdLookup,
      // so that getLayoutId and this check agree.
      case  LAYOUT_WIDGETSECONDFACTORCHOOSER: {
        if ("layout/widget_second_factor_chooser_0".equals(tag)) {
          return new WidgetSecondFactorChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_second_factor_chooser is invalid. Received: " + tag);
      }
    }
    // In getDataBinder's arithmetic, block 1 spans numbers 51 to 100, but only 51 to 88 have
    // cases. Numbers 89 to 100 would reach this null; the lookup table holds no such numbers.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. Steps: map the resource
   * id to an internal number, require a tag on the view, pick the block, then let that block's
   * switch compare tags and build the binding. A layout not in this table gives null rather than
   * an exception. A mapped layout whose view has no tag, or the wrong tag, throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields the default 0 from SparseIntArray.get, which the next check
    // rejects.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only mapped layouts reach the tag check. An unmapped one goes straight to null, even when
    // the view has no tag.
    if(internalId > 0) {
      // The tag is read from the root view passed in. It is the value the switch methods compare
      // with the layout's tag string.
      Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException before any switch method runs,
      // which is why those methods never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Worked example: internal number 47, dialog_meter, gives (47 - 1) / 50 = 0, so block 0.
        // Number 50 gives 49 / 50 = 0 as well.
        case 0:
          return internalGetViewDataBinding0(component, view, internalId, tag);
        // Number 51 gives 50 / 50 = 1 and number 88 gives 87 / 50 = 1, so every number from 51 to
        // 88 comes here.
        case 1:
          return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Also reached when the block index has no case. With numbers capped at 88, the index is only
    // ever 0 or 1, so in practice this line serves unmapped layouts.
    return null;
  }

  /**
   * Variant for a binding whose layout spans several root views. A null or empty array returns
   * null at once. For a mapped layout, it reads the tag of the first view only and throws if that
   * tag is missing. No binding is constructed in this method, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method; 0 means the layout is not one of the 88
    // mapped here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is read; tags on the other views in the array are not
      // inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unmapped layouts and for mapped ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout resource id. A null tag and an
   * unrecognised string both give 0, so callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the lookup below. Returning 0 here matches the result for an unknown tag, so callers
    // need not tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys makes Java run that holder's class initialiser on first
    // use. All 88 entries are filled before get reads the map, and a null tag returned above never
    // triggers this.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. The null check must come first, because unboxing a missing value
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a Br id into its name through InnerBrLookup. Only ids 0 and 1 are present.
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup, so its two entries exist before the get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding two mapper objects: the base adapters mapper first, then the
   * utils package mapper. Nothing is kept in a field, so each call creates new mapper instances as
   * well as a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx base adapters library, placed first in the result list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the ru.velrefen.utils package. It has the same simple name as this class, so the
    // fully qualified name is required.
    result.add(new ru.velrefen.utils.DataBinderMapperImpl());
    // The caller receives the list itself. Changes it makes to this list do not affect later
    // calls, which each build a new one.
    return result;
  }

  /**
   * Holder for the Br id to name table. As a nested static class, it is initialised only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for exactly two entries, ids 0 and 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all". Ids must stay unique, since a second put with 0 would replace this
      // name.
      sKeys.put(0, "_all");
      // Id 1 maps to "item"; any id above 1 is absent and gives null from convertBrIdToString.
      sKeys.put(1, "item");
    }
  }

  /**
   * Holder for the tag string to resource id table used by getLayoutId. It is initialised on the
   * first getLayoutId call with a non-null tag, so code that only calls getDataBinder never builds
   * this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 88 up to a table of 128 buckets. With the default
     * load factor of 0.75, the resize threshold is 96, so the 88 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is the same string that the matching switch case compares with the view tag. A
      // tag accepted by getLayoutId therefore maps back to the layout whose binding accepts that
      // tag.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_add_address_request_form_0", R.layout.activity_add_address_request_form);
      sKeys.put("layout/activity_add_personal_account_0", R.layout.activity_add_personal_account);
      sKeys.put("layout/activity_address_enter_0", R.layout.activity_address_enter);
      sKeys.put("layout/activity_address_selecting_0", R.layout.activity_address_selecting);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_ais_main_0", R.layout.activity_ais_main);
      sKeys.put("layout/activity_auth_user_verification_0", R.layout.activity_auth_user_verification);
      sKeys.put("layout/activity_check_ls_0", R.layout.activity_check_ls);
      sKeys.put("layout/activity_city_address_chooser_0", R.layout.activity_city_address_chooser);
      sKeys.put("layout/activity_confirm_code_0", R.layout.activity_confirm_code);
      sKeys.put("layout/activity_confirm_code2_0", R.layout.activity_confirm_code2);
      sKeys.put("layout/activity_confirm_second_factor_code_0", R.layout.activity_confirm_second_factor_code);
      sKeys.put("layout/activity_connection_data_0", R.layout.activity_connection_data);
      sKeys.put("layout/activity_connection_request_0", R.layout.activity_connection_request);
      sKeys.put("layout/activity_demonstration_0", R.layout.activity_demonstration);
      sKeys.put("layout/activity_enable_otp_auth_factor_0", R.layout.activity_enable_otp_auth_factor);
      sKeys.put("layout/activity_enter_flat_0", R.layout.activity_enter_flat);
      sKeys.put("layout/activity_esia_login_0", R.layout.activity_esia_login);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_input_pin_code_0", R.layout.activity_input_pin_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_data_full_0", R.layout.activity_personal_data_full);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_phone_esia_0", R.layout.activity_phone_esia);
      sKeys.put("layout/activity_pin_code_0", R.layout.activity_pin_code);
      sKeys.put("layout/activity_qr_registration_0", R.layout.activity_qr_registration);
      sKeys.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_receipt_tab_0", R.layout.activity_receipt_tab);
      sKeys.put("layout/activity_registration_addresses_0", R.layout.activity_registration_addresses);
      sKeys.put("layout/activity_registration_disabled_0", R.layout.activity_registration_disabled);
      sKeys.put("layout/activity_registration_info_0", R.layout.activity_registration_info);
      sKeys.put("layout/activity_registration_info_esia_0", R.layout.activity_registration_info_esia);
      sKeys.put("layout/activity_request_connection_0", R.layout.activity_request_connection);
      sKeys.put("layout/activity_scan_qr_0", R.layout.activity_scan_qr);
      sKeys.put("layout/activity_service_info_0", R.layout.activity_service_info);
      sKeys.put("layout/activity_service_info_new_0", R.layout.activity_service_info_new);
      sKeys.put("layout/activity_set_email_0", R.layout.activity_set_email);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_tenant_info_0", R.layout.activity_tenant_info);
      sKeys.put("layout/activity_your_address_0", R.layout.activity_your_address);
      sKeys.put("layout/dialog_meter_0", R.layout.dialog_meter);
      sKeys.put("layout/dialog_meter_selecting_address_0", R.layout.dialog_meter_selecting_address);
      sKeys.put("layout/dialog_meter_with_mark_0", R.layout.dialog_meter_with_mark);
      sKeys.put("layout/dialog_unrated_requests_0", R.layout.dialog_unrated_requests);
      sKeys.put("layout/fragment_adverts_list_0", R.layout.fragment_adverts_list);
      sKeys.put("layout/fragment_detailing_0", R.layout.fragment_detailing);
      sKeys.put("layout/fragment_meter_change_name_0", R.layout.fragment_meter_change_name);
      sKeys.put("layout/fragment_meter_history_0", R.layout.fragment_meter_history);
      sKeys.put("layout/fragment_meter_input_0", R.layout.fragment_meter_input);
      sKeys.put("layout/fragment_meters_0", R.layout.fragment_meters);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_request_chat_0", R.layout.fragment_request_chat);
      sKeys.put("layout/fragment_request_info_0", R.layout.fragment_request_info);
      sKeys.put("layout/fragment_requests_list_0", R.layout.fragment_requests_list);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_services_new_0", R.layout.fragment_services_new);
      sKeys.put("layout/fragment_services_search_0", R.layout.fragment_services_search);
      sKeys.put("layout/fragment_set_request_review_0", R.layout.fragment_set_request_review);
      sKeys.put("layout/fragment_subcategory_list_0", R.layout.fragment_subcategory_list);
      sKeys.put("layout/fragment_subcategory_list_new_0", R.layout.fragment_subcategory_list_new);
      sKeys.put("layout/item_dashboard_advert_0", R.layout.item_dashboard_advert);
      sKeys.put("layout/item_detailing_0", R.layout.item_detailing);
      sKeys.put("layout/item_detailing_info_0", R.layout.item_detailing_info);
      sKeys.put("layout/item_meter_card_0", R.layout.item_meter_card);
      sKeys.put("layout/item_meter_change_name_0", R.layout.item_meter_change_name);
      sKeys.put("layout/item_meter_history_0", R.layout.item_meter_history);
      sKeys.put("layout/item_meter_history_value_0", R.layout.item_meter_history_value);
      sKeys.put("layout/item_request_info_controls_0", R.layout.item_request_info_controls);
      sKeys.put("layout/item_subcategory_0", R.layout.item_subcategory);
      sKeys.put("layout/item_year_separator_padded_0", R.layout.item_year_separator_padded);
      sKeys.put("layout/screen_advert_details_0", R.layout.screen_advert_details);
      sKeys.put("layout/screen_category_0", R.layout.screen_category);
      sKeys.put("layout/widget_bottom_accounts_0", R.layout.widget_bottom_accounts);
      sKeys.put("layout/widget_bottom_autopayment_0", R.layout.widget_bottom_autopayment);
      sKeys.put("layout/widget_bottom_delivery_settings_0", R.layout.widget_bottom_delivery_settings);
      sKeys.put("layout/widget_bottom_email_autopayment_0", R.layout.widget_bottom_email_autopayment);
      sKeys.put("layout/widget_bottom_iframe_webview_0", R.layout.widget_bottom_iframe_webview);
      sKeys.put("layout/widget_bottom_months_picker_0", R.layout.widget_bottom_months_picker);
      sKeys.put("layout/widget_bottom_payment_0", R.layout.widget_bottom_payment);
      sKeys.put("layout/widget_bottom_summary_settings_0", R.layout.widget_bottom_summary_settings);
      // Last of the 88 entries, one per LAYOUT_ constant. A duplicate key would overwrite an
      // earlier entry and leave the map with fewer than 88 mappings.
      sKeys.put("layout/widget_second_factor_chooser_0", R.layout.widget_second_factor_chooser);
    }
  }
}
