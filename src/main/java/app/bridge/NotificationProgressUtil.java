/*
 * Static one-line wrappers around Notification.Builder short critical text and
 * Notification.ProgressStyle construction, so callers build progress-style notifications through
 * plain static calls.
 */
package app.bridge;

import android.app.Notification;

public abstract class NotificationProgressUtil {
    public static void setShortCriticalText(Notification.Builder builder, String text) {
        builder.setShortCriticalText(text);
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // Clears the text by setting an empty string rather than null.
        builder.setShortCriticalText("");
    }

    public static void doNothing() {
    }

    public static Notification.ProgressStyle markStyledByProgress(Notification.ProgressStyle progressStyle) {
        // Turns on styled-by-progress and returns the style that setStyledByProgress returns, so
        // calls can chain.
        return progressStyle.setStyledByProgress(true);
    }

    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static Notification.ProgressStyle.Segment createSegment(int length) {
        return new Notification.ProgressStyle.Segment(length);
    }

    public static Notification.ProgressStyle.Point createPoint(int position) {
        return new Notification.ProgressStyle.Point(position);
    }
}
