// Stand-in for okhttp3.Cookie's date-token patterns (used to parse cookie-style dates).
package cookie;

import java.util.regex.Pattern;

public final class DatePatterns {
    /** h:m:s, 1-2 digits each, in groups 1..3. */
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");
    /** Day of month, 1-2 digits, in group 1. */
    public static final Pattern DAY_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    /**
     * Month abbreviation in group 1. Each name sits 4 characters after the previous one, and
     * "jan" at index 5, so index / 4 is the month number, 1 for "jan" to 12 for "dec".
     */
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    /** Year, 2-4 digits, in group 1. */
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");

    private DatePatterns() {
    }
}
