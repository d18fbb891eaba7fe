package ui;

/**
 * Stability marker of the Home panel; SelectorFunction reads it.
 */
public final class HomePanel {
    public static final int stable = 0;
}
