package ru.velrefen.data;

import android.content.Context;

import androidx.annotation.Nullable;

import ru.velrefen.App;

/**
 * Device-level preferences that survive a logout.
 */
public class SharedPreferencesHelper {

    private static final String PREFERENCES = "SharedPreferencesHelper";
    private static final String KEY_DEVICE_ADDRESS = "deviceAddress";

    /**
     * The push address this device registered with the backend, or null before registration.
     */
    @Nullable
    public static String getDeviceAddress() {
        return App.Companion.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(KEY_DEVICE_ADDRESS, null);
    }
}
