/*
 * Small helpers: a Java entry point to Kotlin's closeFinally, and a timestamp for file names.
 */
package unnamed;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utils {
    private Utils() {}

    /** Closes the resource after a failure, keeping the failure as the one thrown (kotlin's use). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The current time for a file name, such as 20250131_142501. */
    public static String timestamp() {
        // Locale.US keeps Western digits on any device locale, and HH is the 24-hour clock, so the
        // names sort by time.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
