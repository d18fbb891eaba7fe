/*
 * Receives the system's update broadcasts for the medium widget and redraws each listed instance
 * through AppSupport; apart from the kind constant it keeps no state.
 */
package com.mutx163.qingyu;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.support.AppSupport;

/**
 * The medium today widget. Every placed instance is drawn by AppSupport.updateWidget.
 */
public class TodayMediumWidgetProvider extends AppWidgetProvider {
    /** The medium size's number among the widget kinds. */
    public static final int widgetKind = 2;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The array lists only the instances this update covers, and each one is drawn
        // independently.
        for (int appWidgetId : appWidgetIds) {
            AppSupport.updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
