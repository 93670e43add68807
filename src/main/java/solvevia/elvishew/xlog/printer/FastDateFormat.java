/*
 * Each getInstance call builds a new formatter; format holds that instance's lock because
 * SimpleDateFormat is not thread-safe.
 */
package solvevia.elvishew.xlog.printer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Thread-safe date formatting with one shared pattern.
 */
public class FastDateFormat {
    private final SimpleDateFormat format;

    private FastDateFormat(String pattern, Locale locale) {
        format = new SimpleDateFormat(pattern, locale);
    }

    public static FastDateFormat getInstance(String pattern, Locale locale) {
        return new FastDateFormat(pattern, locale);
    }

    /**
     * millis is epoch time, formatted in the JVM's default time zone.
     */
    public synchronized String format(long millis) {
        return format.format(new Date(millis));
    }
}
