package ru.velrefen.data;

import android.content.Context;
import android.content.SharedPreferences;

import ru.velrefen.App;

/**
 * Values kept between launches in the app's shared preferences: the device address (the push
 * token the backend knows the device by) and the JWT access token.
 */
public final class SharedPreferencesHelper {

    private static final String PREFERENCES_NAME = "velrefen_preferences";
    private static final String KEY_DEVICE_ADDRESS = "device_address";
    private static final String KEY_JWT_ACCESS_TOKEN = "jwt_access_token";

    private SharedPreferencesHelper() {
    }

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceAddress() {
        return preferences().getString(KEY_DEVICE_ADDRESS, null);
    }

    public static String getJwtAccessToken() {
        return preferences().getString(KEY_JWT_ACCESS_TOKEN, null);
    }
}
