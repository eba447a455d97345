package ru.velrefen.data;

import android.content.Context;
import android.content.SharedPreferences;

import ru.velrefen.App;

/**
 * The signed-in user's local data, kept in the app's preferences. clear() is the local part of a
 * logout.
 */
public class LocalRepository {

    private static final String PREFERENCES = "LocalRepository";
    private static final String KEY_USER_ID = "userId";

    private static LocalRepository instance;

    public static synchronized LocalRepository getInstance() {
        if (instance == null) {
            instance = new LocalRepository();
        }
        return instance;
    }

    private static SharedPreferences preferences() {
        return App.Companion.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setUserId(long userId) {
        preferences().edit().putLong(KEY_USER_ID, userId).apply();
    }

    public static long getUserId() {
        return preferences().getLong(KEY_USER_ID, -1L);
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
