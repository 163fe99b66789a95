/*
 * Fills each widget instance with a stored text and its translation from the shared widget data,
 * and wires taps: the refresh button to one pending intent, the rest of the widget to one that
 * opens MainActivity with the current phrase id.
 */
package org.valrito.nahj

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.widget.RemoteViews
import es.antonborri.home_widget.HomeWidgetProvider
import intents.WidgetRefreshIntent
import intents.WidgetOpenIntent

class NahjWidgetProvider : HomeWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray, widgetData: SharedPreferences) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.nahj_widget_layout).apply {
                // Missing keys show as empty text rather than failing.
                setTextViewText(R.id.txt_hadith,
                        widgetData.getString("text_nahj", ""))
                setTextViewText(R.id.txt_translation,
                        widgetData.getString("translate_nahj", ""))
                // With no stored id this is 0, so the opened Uri is "0".
                val phraseId = widgetData.getInt("phrase_id_nahj", 0)
                val refreshPendingIntent = WidgetRefreshIntent.create(context,
                        Uri.parse("updateWidget"))
                val appPendingIntent = WidgetOpenIntent.create(context,
                        MainActivity::class.java, Uri.parse(phraseId.toString()))
                setOnClickPendingIntent(R.id.btn_refresh, refreshPendingIntent)
                // The whole layout and both text views share one intent, so any tap outside the
                // refresh button opens the same phrase.
                setOnClickPendingIntent(R.id.widget_layout, appPendingIntent)
                setOnClickPendingIntent(R.id.txt_hadith, appPendingIntent)
                setOnClickPendingIntent(R.id.txt_translation, appPendingIntent)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }
}
