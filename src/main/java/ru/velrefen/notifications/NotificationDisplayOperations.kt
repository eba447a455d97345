/*
 * Turns a push's type name, texts and entity ids into a posted system notification whose tap opens
 * the matching screen. The public showNotification parses the type into PushAttributes.Type and
 * picks one make…Intent builder. That builder fills a StartActivity intent with navigation extras,
 * or targets IncomingCallActivity for a call. The private showNotification then wraps the intent
 * in a PendingIntent, adds answer and decline buttons for calls, makes sure the channel exists and
 * posts the notification. The interface keeps no state; whoever implements it only supplies the
 * Context on each call.
 */
package ru.velrefen.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import kotlin.random.Random

import ru.velrefen.R
import ru.velrefen.app.screens._base.PlaceholderFragment
import ru.velrefen.app.screens.bills.BillsTabFragment
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.modern.features.intercom.domain.IncomingCallReceiver
import ru.velrefen.modern.features.intercom.presentation.screens.incomingcall.IncomingCallActivity

interface NotificationDisplayOperations {
    /**
     * Entry point for one push. entityIdStr arrives as text and is parsed per type, so types that
     * need an id expect a decimal number; entityUuidStr is read only by the two news types. Every
     * branch except DEBT ends in exactly one call to the private overload.
     */
    fun showNotification(
        context: Context,
        type: String,
        title: String,
        textMessage: String,
        entityIdStr: String,
        entityUuidStr: String?
    ) {
        val notificationType =
            try {
                // enumValueOf matches constant names exactly and case-sensitively, so an empty,
                // unknown or differently cased type such as "ticket" throws
                // IllegalArgumentException; catching it lets the push still show as UNDEFINED.
                enumValueOf<PushAttributes.Type>(type)
            } catch (e: Exception) {
                PushAttributes.Type.UNDEFINED
            }
        // UNDEFINED and any constant not listed here fall to the else branch, which opens
        // StartActivity with no navigation extras at all.
        when (notificationType) {
            // For TICKET with entityIdStr "42", the intent gets action "TICKET42", entity id 42L,
            // the FRAGMENT_REQUEST_INFO screen ordinal and tab 0.
            PushAttributes.Type.TICKET -> showNotification(
                context,
                makeTicketIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.TICKET_MESSAGE -> showNotification(
                context,
                makeTicketMessageIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEWS -> showNotification(
                context,
                makeNewsIntent(context, entityIdStr, entityUuidStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEWS_COMMENT -> showNotification(
                context,
                makeNewsCommentIntent(context, entityIdStr, entityUuidStr),
                textMessage,
                title
            )

            PushAttributes.Type.BILL -> showNotification(
                context,
                makeBillIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.BILLS -> showNotification(
                context,
                makeBillsIntent(context),
                textMessage,
                title
            )

            // A DEBT push posts nothing: the branch returns without building an intent or a
            // notification.
            PushAttributes.Type.DEBT -> Unit
            PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES -> showNotification(
                context,
                makePersonalAccountUtilitiesIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS -> showNotification(
                context,
                makePersonalAccountRepairsIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.METERS_CONFIGURATION_ITEM -> showNotification(
                context,
                makeMetersConfigurationItemIntent(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.METER_VALUE_FIRST_DATE -> showNotification(
                context,
                makeMetersFirstDate(context, entityIdStr),
                textMessage,
                title
            )

            PushAttributes.Type.NEW_DOCUMENT -> showNotification(
                context,
                makeNewDocumentIntent(context),
                textMessage,
                title
            )

            // Only this branch sets isIncomingCall, which switches the private overload to the
            // fixed call id and adds the call buttons.
            PushAttributes.Type.INCOMING_CALL -> showNotification(
                context,
                makeIncomingCallIntent(context, entityIdStr),
                textMessage,
                title,
                isIncomingCall = true
            )

            else -> showNotification(
                context,
                Intent(context, StartActivity::class.java),
                textMessage,
                title
            )
        }
    }

    /**
     * Posts one notification for an already built target intent. Tapping the body fires pIntent,
     * and auto-cancel removes the notification on that tap.
     */
    private fun showNotification(
        context: Context,
        intent: Intent,
        text: String?,
        title: String?,
        isIncomingCall: Boolean? = null
    ) {
        // From Android 12 (S) every PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT replaces the extras of an existing matching
        // PendingIntent. Request code 0 is shared by all pushes, so two pushes get separate
        // PendingIntents only when their intents differ in action or target class; that is why
        // most builders put the entity id into the action.
        val pIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val uiMode = context.resources.configuration.uiMode

        // This channel id must equal the one created below, or Android 8 and later will not show
        // the notification.
        val builder = NotificationCompat.Builder(context, "ru.velrefen.sgrc.android")
            .setContentIntent(pIntent)
            .setSmallIcon(R.drawable.ic_default_service)
            .setContentTitle(title)
            .setColorized(true)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        // Accept and decline buttons are added only when isIncomingCall is exactly true. Both null
        // and false skip them. Both carry the call intent's extras: the notification id the
        // receiver cancels and the intercom to open.
        if (isIncomingCall == true) {
            // Both intents go to the same receiver class and differ only in action, which keeps
            // their two PendingIntents apart despite the shared request code 0.
            val acceptIntent = Intent(context, IncomingCallReceiver::class.java).apply {
                action = NotificationMessagingService.ACTION_ACCEPT
                putExtras(intent)
            }
            val declineIntent = Intent(context, IncomingCallReceiver::class.java).apply {
                action = NotificationMessagingService.ACTION_DECLINE
                putExtras(intent)
            }

            val acceptPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val declinePendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                declineIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Actions appear in the order they are added, so decline is shown before answer.
            builder
                .addAction(
                    R.drawable.smart_house_decline_call,
                    context.getString(R.string.smart_house_decline_call_button),
                    declinePendingIntent
                )
                .addAction(
                    R.drawable.smart_house_answer_call,
                    context.getString(R.string.smart_house_answer_call_button),
                    acceptPendingIntent
                )
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every push. Creating a channel whose id already exists does not change its
        // importance, so IMPORTANCE_DEFAULT takes effect only the first time.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "ru.velrefen.sgrc.android",
                "sgrc Channel",
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        )
        // A call is posted under INCOMING_CALL_NOTIFICATION_ID, the id its decline cancels. Any
        // other push gets a fresh id so notifications stack instead of replacing each other; two
        // in the same millisecond get the same seed and so the same id, and the later one
        // replaces the earlier.
        val notificationId = if (isIncomingCall == true) {
            NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID
        } else {
            Random(System.currentTimeMillis()).nextInt()
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Ticket target. entityId.toLong() throws NumberFormatException for an empty or non-numeric
     * id, and that exception leaves showNotification without posting anything.
     */
    private fun makeTicketIntent(context: Context, entityId: String): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.TICKET.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.TICKET.toString())
            putExtra(
                "MainActivity.SCREEN_NAVIGATION_EXTRA",
                PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 0)
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            // With CLEAR_TOP, if StartActivity is already in the task, the activities above it are
            // cleared instead of another copy being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    private fun makeTicketMessageIntent(context: Context, entityId: String): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.TICKET_MESSAGE.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(
                NotificationMessagingService.PUSH_TYPE,
                PushAttributes.Type.TICKET_MESSAGE.toString()
            )
            putExtra(
                "MainActivity.SCREEN_NAVIGATION_EXTRA",
                PlaceholderFragment.NavigationFragmentScreen.FRAGMENT_REQUEST_INFO.ordinal
            )
            // Differs from the ticket intent only in tab 1 and the TICKET_MESSAGE type. A ticket
            // and a message about the same id therefore get different actions and separate
            // PendingIntents.
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 1)
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * News target on the DASHBOARD section. The id is optional here, unlike in the other builders.
     */
    private fun makeNewsIntent(context: Context, entityId: String?, entityUuidStr: String?): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.NEWS.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.NEWS.toString())
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.DASHBOARD.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 232)
            // Only the literal text "null" skips the id extra; an empty id is not skipped and
            // still reaches toLong.
            if (entityId != "null") {
                putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId?.toLong())
            }
            // toString on a null uuid yields the text "null", so this extra is always present as a
            // String.
            putExtra("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA", entityUuidStr.toString())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * Like the news intent but with tab value 235 and no "null" check, so the id must parse as a
     * Long.
     */
    private fun makeNewsCommentIntent(context: Context, entityId: String, entityUuidStr: String?): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.NEWS_COMMENT.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.NEWS_COMMENT.toString())
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.DASHBOARD.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 235)
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            putExtra("MainActivity.ENTITY_UUID_TO_OPEN_EXTRA", entityUuidStr.toString())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * Bill target: the BILLS section, the BILLS tab ordinal, an inner-section value and the bill's
     * id.
     */
    private fun makeBillIntent(context: Context, entityId: String): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.BILL.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.BILL.toString())
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            // Section and tab extras carry enum ordinals. Reordering NavigationSections or
            // BillsTabFragment.Tabs changes which screen these numbers select.
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.BILLS.ordinal)
            putExtra("MainActivity.INNER_SECTION_NAVIGATION_EXTRA", 546)
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * All bills, with no id. Every BILLS push shares action "BILLS" and so one PendingIntent,
     * which is updated in place.
     */
    private fun makeBillsIntent(context: Context): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.BILLS.toString()
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.BILLS.toString())
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.BILLS.ordinal)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * Utilities account: the BILLS section, the SUMMARY tab and the PaymentInfo.Type.UTILITIES
     * ordinal as inner section. The repairs intent below differs only in REPAIR and its type.
     */
    private fun makePersonalAccountUtilitiesIntent(context: Context, entityId: String): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(
                NotificationMessagingService.PUSH_TYPE,
                PushAttributes.Type.PERSONAL_ACCOUNT_UTILITIES.toString()
            )
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.SUMMARY.ordinal)
            putExtra(
                "MainActivity.INNER_SECTION_NAVIGATION_EXTRA",
                PaymentInfo.Type.UTILITIES.ordinal
            )
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    private fun makePersonalAccountRepairsIntent(context: Context, entityId: String): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(
                NotificationMessagingService.PUSH_TYPE,
                PushAttributes.Type.PERSONAL_ACCOUNT_REPAIRS.toString()
            )
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.BILLS.ordinal
            )
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", BillsTabFragment.Tabs.SUMMARY.ordinal)
            putExtra("MainActivity.INNER_SECTION_NAVIGATION_EXTRA", PaymentInfo.Type.REPAIR.ordinal)
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * Meters item: the COUNTERS section and the id only, with no tab extra.
     */
    private fun makeMetersConfigurationItemIntent(
        context: Context,
        entityId: String
    ): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.METERS_CONFIGURATION_ITEM.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(
                NotificationMessagingService.PUSH_TYPE,
                PushAttributes.Type.METERS_CONFIGURATION_ITEM.toString()
            )
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.COUNTERS.ordinal
            )
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * Same shape as the meters configuration intent, under METER_VALUE_FIRST_DATE. Pushes of the
     * two types for one id still get different actions.
     */
    private fun makeMetersFirstDate(
        context: Context,
        entityId: String
    ): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.METER_VALUE_FIRST_DATE.toString() + entityId
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(
                NotificationMessagingService.PUSH_TYPE,
                PushAttributes.Type.METER_VALUE_FIRST_DATE.toString()
            )
            putExtra(
                "MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA",
                NavigationSections.COUNTERS.ordinal
            )
            putExtra("MainActivity.ENTITY_ID_TO_OPEN_EXTRA", entityId.toLong())
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }


    /**
     * New document: the DASHBOARD section with tab value 547 and no entity id, so repeated pushes
     * share one action.
     */
    private fun makeNewDocumentIntent(context: Context): Intent =
        Intent(context, StartActivity::class.java).apply {
            action = PushAttributes.Type.NEW_DOCUMENT.toString()
            putExtra("MainActivity.OPEN_FROM_PUSH_EXTRA", true)
            putExtra(NotificationMessagingService.PUSH_TYPE, PushAttributes.Type.NEW_DOCUMENT.toString())
            putExtra("MainActivity.BOTTOM_SECTION_NAVIGATION_EXTRA", NavigationSections.DASHBOARD.ordinal)
            putExtra("MainActivity.TAB_NAVIGATION_EXTRA", 547)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

    /**
     * This intent targets IncomingCallActivity directly and carries none of the MainActivity
     * navigation extras; the push's entity id (the calling intercom) goes as it came.
     */
    private fun makeIncomingCallIntent(context: Context, entityId: String): Intent =
        Intent(context, IncomingCallActivity::class.java).apply {
            // The action has no id. Repeated call pushes therefore reuse one PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces its extras with the latest caller's.
            action = PushAttributes.Type.INCOMING_CALL.toString()
            putExtra(NotificationMessagingService.ENTITY_ID, entityId)
            // The call notification is posted under this id (see showNotification).
            putExtra(NotificationMessagingService.INCOMING_CALL_NOTIFICATION_TYPE, NotificationMessagingService.INCOMING_CALL_NOTIFICATION_ID)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
}
