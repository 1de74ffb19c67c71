package app.support;

/**
 * The monitor the exception reporter sets up in {@code DownloadGlobals.exceptionMonitor}.
 */
public final class ExceptionMonitor {
}
