package ui;

/**
 * Stability marker of the Day panel; SelectorFunction reads it.
 */
public final class DayPanel {
    public static final int stable = 0;
}
