package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Records an uncaught exception, its thread and stack trace, at the end of the app's crash log
 * (files/crash_report.txt), then hands it on to the handler that was installed before.
 */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public static final String FILE_NAME = "crash_report.txt";

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashReportingHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try (PrintStream out = new PrintStream(new FileOutputStream(context.getFileStreamPath(FILE_NAME), true))) {
            out.println("Uncaught exception in thread " + thread.getName() + " at " + System.currentTimeMillis());
            throwable.printStackTrace(out);
        } catch (Exception e) {
            Log.e("CrashReportingHandler", "crash not recorded", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
