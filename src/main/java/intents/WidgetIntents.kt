/*
 * Builds immutable PendingIntents that carry a Uri: a broadcast kept inside this app and an
 * activity launch.
 */
package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

object WidgetRefreshIntent {
    /**
     * Both use request code 0, but Intent matching compares data, so distinct uris give distinct
     * PendingIntents.
     */
    fun create(context: Context, uri: Uri): PendingIntent = PendingIntent.getBroadcast(context, 0,
            Intent().setData(uri).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)
}

object WidgetOpenIntent {
    fun create(context: Context, activityClass: Class<*>, uri: Uri): PendingIntent = PendingIntent.getActivity(
            context, 0, Intent(context, activityClass).setData(uri), PendingIntent.FLAG_IMMUTABLE)
}
