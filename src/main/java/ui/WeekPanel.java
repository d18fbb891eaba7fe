package ui;

/**
 * Stability marker of the Week panel; SelectorFunction reads it.
 */
public final class WeekPanel {
    public static final int stable = 0;
}
