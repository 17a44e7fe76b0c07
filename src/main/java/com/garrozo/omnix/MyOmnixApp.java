/*
 * Installs a CrashReportingHandler as the process-wide uncaught exception handler at startup,
 * handing it the handler that was the default before (which may be null).
 */
package com.garrozo.omnix;

import android.app.Application;

import unnamed.CrashReportingHandler;

public final class MyOmnixApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(this, defaultHandler));
    }
}
