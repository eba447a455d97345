/*
 * Static helpers that start screens. One opens a URL in whatever app handles it, two pass
 * service-info requests on to MainActivity, and one builds an explicit intent for
 * ServiceInfoActivityNew. The openers return silently on null or empty input rather than throwing.
 */
package ru.velrefen.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ru.velrefen.app.screens.main.MainActivity;
import ru.velrefen.domain.models.Service;
import ru.velrefen.modern.ui.screens.services.service_info.ServiceInfoActivityNew;

public class ScreensHelper {

    public static final String TAG = "ScreensHelper";

    public static void openUrlInBrowser(Context context, String url) {
        if (context == null) return;
        if (TextUtils.isEmpty(url)) return;

        final String httpString = "http://";
        final String httpsString = "https://";
        url = url.trim();
        if (!url.startsWith(httpString) && !url.startsWith(httpsString)) {
            url = httpString + url;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // NEW_TASK lets this be called with a non-Activity context such as the application
            // context, where startActivity would otherwise throw.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
        }
    }

    /**
     * Does nothing for an empty id or a missing activity. Otherwise the id and source are passed
     * through to MainActivity unchanged.
     */
    public static void openVerificationServiceInfoScreen(String serviceId,
                                                         MainActivity mainActivity,
                                                         String source) {
        if (TextUtils.isEmpty(serviceId) || mainActivity == null) return;
        mainActivity.openVerificationServiceInfoScreen(serviceId, source);
    }

    public static void openSystemServiceInfoScreen(String serviceId,
                                                   MainActivity mainActivity,
                                                   String source) {
        if (TextUtils.isEmpty(serviceId) || mainActivity == null) return;
        mainActivity.openSystemServiceInfoScreen(serviceId, source);
    }

    /**
     * The service must be non-null because its id is read here. The Long id binds to the
     * Serializable putExtra overload, so a null id is stored as null. The string keys are the
     * contract with whatever reads these extras.
     */
    public static Intent getServiceInfoIntent(Context context,
                                              Service service,
                                              Long configurationItemId,
                                              String source) {
        Intent intent = new Intent(context, ServiceInfoActivityNew.class);
        intent.putExtra("source", source);
        intent.putExtra("serviceId", service.getId());
        intent.putExtra("configurationItemId", configurationItemId);
        intent.putExtra(ServiceInfoActivityNew.EXTRA_SERVICE, service);
        return intent;
    }
}
