/*
 * Keeps the session and app settings in one private shared-preferences file, and reads or writes
 * that file on each call instead of caching values in fields. Callers get the single instance
 * through getInstance() for most values, while the user-id setter and the currency and locale
 * helpers are static. Setters use apply(), so the next read sees the new value at once and the
 * disk write happens in the background. The endpoint getters fall back in a chain: the gate-keeper
 * endpoint, then the stored endpoint, then the build-time default.
 */
package ru.velrefen.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.Locale;

import ru.velrefen.App;
import ru.velrefen.BuildConfig;

/**
 * The session and settings of the signed-in user, kept in shared preferences: the backend
 * endpoint, the auth tokens, the user id and base configuration item, the app-review prompt dates,
 * and the locale and currency that every request carries.
 */
public final class LocalRepository {

    /**
     * Every value is stored in the file named here under one of these keys. If a key is renamed,
     * the value saved under the old name is no longer read, and its getter returns the default.
     */
    private static final String PREFERENCES_NAME = "velrefen_local_repository";
    private static final String KEY_ENDPOINT = "endpoint";
    private static final String KEY_ENDPOINT_WITH_GATE_KEEPER = "endpoint_with_gate_keeper";
    private static final String KEY_TMP_AUTH_TOKEN = "tmp_auth_token";
    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_BASE_CONFIGURATION_ITEM_ID = "user_base_configuration_item_id";
    private static final String KEY_MOE = "moe";
    private static final String KEY_SHOW_SERVICE_SMALL_CATEGORY = "show_service_small_category";
    private static final String KEY_ASK_TO_REVIEW_DATE = "ask_to_review_date";
    private static final String KEY_ASK_TO_ADDITIONAL_REVIEW_DATE = "ask_to_additional_review_date";
    private static final String KEY_APP_REVIEW_DIALOG_SHOWN = "app_review_dialog_shown";
    private static final String KEY_ADDITIONAL_APP_REVIEW_DIALOG_SHOWN = "additional_app_review_dialog_shown";

    /** ISO 4217 code of the currency the amounts are shown in. */
    public static String currencyCode = "RUB";

    /**
     * Created on the first getInstance() call. It holds no fields, so any instance would read the
     * same preferences.
     */
    private static LocalRepository instance;

    private LocalRepository() {
    }

    /**
     * synchronized so that threads racing on first use cannot create two instances.
     */
    public static synchronized LocalRepository getInstance() {
        if (instance == null) instance = new LocalRepository();
        return instance;
    }

    private static SharedPreferences preferences() {
        // Looked up through App.getContext() on each call, so the application context must be set
        // before any accessor runs.
        return App.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getCurrencyCode() {
        return currencyCode;
    }

    /** The language of the app's locale ("ru"), as Locale(language) and the backend take it. */
    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns the same value as getCurrentLocale. Both read the default Locale at call time, so a
     * changed default shows up on the next call.
     */
    public static String getCurrentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Static, unlike the other setters, so it can be called without getInstance(). It writes the
     * same key that getUserId reads.
     */
    public static void setUserId(long userId) {
        preferences().edit().putLong(KEY_USER_ID, userId).apply();
    }

    public long getUserId() {
        // Returns -1 when no user is stored, for example before the first setUserId or after
        // clear().
        return preferences().getLong(KEY_USER_ID, -1L);
    }

    public String getEndpoint() {
        // Returns BuildConfig.ENDPOINT until setEndpoint stores another value. RegularRetrofit
        // reads this once when it is built, so a later change affects only Retrofit instances
        // built afterwards.
        return preferences().getString(KEY_ENDPOINT, BuildConfig.ENDPOINT);
    }

    public void setEndpoint(String endpoint) {
        preferences().edit().putString(KEY_ENDPOINT, endpoint).apply();
    }

    /** The endpoint behind the gate keeper (intercoms); the main endpoint unless one is set. */
    public String getEndpointWithGateKeeper() {
        // The fallback is computed on each call, so while this key is unset it follows the main
        // endpoint: after setEndpoint(a), this returns a.
        return preferences().getString(KEY_ENDPOINT_WITH_GATE_KEEPER, getEndpoint());
    }

    public void setEndpointWithGateKeeper(String endpoint) {
        preferences().edit().putString(KEY_ENDPOINT_WITH_GATE_KEEPER, endpoint).apply();
    }

    public String getTmpAuthToken() {
        return preferences().getString(KEY_TMP_AUTH_TOKEN, null);
    }

    public void setTmpAuthToken(String token) {
        preferences().edit().putString(KEY_TMP_AUTH_TOKEN, token).apply();
    }

    public String getAuthToken() {
        return preferences().getString(KEY_AUTH_TOKEN, null);
    }

    public void setAuthToken(String token) {
        preferences().edit().putString(KEY_AUTH_TOKEN, token).apply();
    }

    public String getUserBaseConfigurationItemId() {
        return preferences().getString(KEY_USER_BASE_CONFIGURATION_ITEM_ID, null);
    }

    public void saveUserBaseConfigurationItemId(String id) {
        preferences().edit().putString(KEY_USER_BASE_CONFIGURATION_ITEM_ID, id).apply();
    }

    public boolean isMoe() {
        return preferences().getBoolean(KEY_MOE, false);
    }

    public void setMoe(boolean moe) {
        preferences().edit().putBoolean(KEY_MOE, moe).apply();
    }

    public boolean isShowServiceSmallCategory() {
        return preferences().getBoolean(KEY_SHOW_SERVICE_SMALL_CATEGORY, false);
    }

    public void setShowServiceSmallCategory(boolean show) {
        preferences().edit().putBoolean(KEY_SHOW_SERVICE_SMALL_CATEGORY, show).apply();
    }

    /** Epoch milliseconds after which the app review is asked for; 0 = at once. */
    public long getAskToReviewDate() {
        return preferences().getLong(KEY_ASK_TO_REVIEW_DATE, 0L);
    }

    public void setAskToReviewDate(Date date) {
        // Stores date.getTime(). A null date throws NullPointerException before anything is
        // written.
        preferences().edit().putLong(KEY_ASK_TO_REVIEW_DATE, date.getTime()).apply();
    }

    public long getAskToAdditionalReviewDate() {
        return preferences().getLong(KEY_ASK_TO_ADDITIONAL_REVIEW_DATE, 0L);
    }

    public void setAskToAdditionalReviewDate(Date date) {
        preferences().edit().putLong(KEY_ASK_TO_ADDITIONAL_REVIEW_DATE, date.getTime()).apply();
    }

    public boolean isAppReviewDialogShown() {
        return preferences().getBoolean(KEY_APP_REVIEW_DIALOG_SHOWN, false);
    }

    public boolean getAppReviewDialogShown() {
        return isAppReviewDialogShown();
    }

    public void setAppReviewDialogShown(boolean shown) {
        preferences().edit().putBoolean(KEY_APP_REVIEW_DIALOG_SHOWN, shown).apply();
    }

    public boolean isAdditionalAppReviewDialogShown() {
        return preferences().getBoolean(KEY_ADDITIONAL_APP_REVIEW_DIALOG_SHOWN, false);
    }

    public void setAdditionalAppReviewDialogShown(boolean shown) {
        preferences().edit().putBoolean(KEY_ADDITIONAL_APP_REVIEW_DIALOG_SHOWN, shown).apply();
    }

    /** Ends the session: forgets the tokens, the user and his base item. */
    public void clear() {
        // One editor and one apply() make all five removals take effect together. Afterwards
        // isMoe() returns false, while the endpoints, the review dates and flags, and the
        // small-category setting are kept.
        preferences().edit()
                .remove(KEY_TMP_AUTH_TOKEN)
                .remove(KEY_AUTH_TOKEN)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_BASE_CONFIGURATION_ITEM_ID)
                .remove(KEY_MOE)
                .apply();
    }
}
