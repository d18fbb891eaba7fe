package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.junit.Test;

/** parseExamDateMillis and the token scan it uses. */
public class ExamDateParsingTest {
    private static long parse(String text) {
        return AppSupport.parseExamDateMillis(text.length(), text);
    }

    private static long utc(int year, int month, int day, int hour, int minute, int second) {
        return LocalDateTime.of(year, month, day, hour, minute, second).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    @Test
    public void parsesDatesAsUtcMillis() {
        assertEquals(784111777000L, parse("Sun, 06 Nov 1994 08:49:37 GMT"));
        assertEquals(utc(2024, 12, 3, 9, 5, 0), parse("9:05:00 3-dec-2024"));
        // Later tokens of a kind already found are ignored.
        assertEquals(784111777000L, parse("06 Nov 1994 08:49:37 07 Dec 2001 09:00:00"));
        // Only the first i characters count.
        assertThrows(IllegalArgumentException.class, () -> AppSupport.parseExamDateMillis(11, "06 Nov 1994 08:49:37"));
        // Two-digit years: 70-99 are 19xx, 00-69 are 20xx.
        assertEquals(784111777000L, parse("06 Nov 94 08:49:37"));
        assertEquals(0L, parse("1 Jan 70 00:00:00"));
        assertEquals(utc(2069, 12, 31, 23, 59, 59), parse("31 Dec 69 23:59:59"));
    }

    @Test
    public void rejectsMissingOrOutOfRangeParts() {
        String[] bad = {
            // No year, month, day or time; a three-digit year.
            "06 Nov 08:49:37", "06 1994 08:49:37", "Nov 1994 08:49:37", "06 Nov 1994", "06 Nov 994 08:49:37",
            // Out of range, and days the month does not have.
            "06 Nov 1994 24:00:00", "06 Nov 1994 08:60:00", "06 Nov 1994 08:49:60", "32 Jan 1994 08:49:37",
            "0 Jan 1994 08:49:37", "31 Apr 2024 10:00:00", "29 Feb 2023 10:00:00",
        };
        for (String text : bad) {
            assertThrows(text, IllegalArgumentException.class, () -> parse(text));
        }
    }

    @Test
    public void findDelimiterIndexFindsTokenEdges() {
        assertEquals(2, AppSupport.findDelimiterIndex("12 Mar", 0, 6, true));
        assertEquals(3, AppSupport.findDelimiterIndex("12 Mar", 2, 6, false));
        assertEquals(5, AppSupport.findDelimiterIndex("12 Mar", 3, 5, true));
        // A tab is a delimiter; other control characters, ':' and characters from 127 on are token characters.
        assertEquals(1, AppSupport.findDelimiterIndex("\t\u0001", 0, 2, false));
        assertEquals(2, AppSupport.findDelimiterIndex(" ,:", 0, 3, false));
        assertEquals(1, AppSupport.findDelimiterIndex("-\u00e9", 0, 2, false));
        assertEquals(1, AppSupport.findDelimiterIndex("z~", 0, 2, true));
    }
}
