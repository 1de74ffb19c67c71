package app.support;

/**
 * The monitor the exception reporter sets up in {@code DownloadGlobals.fileUtils}.
 */
public final class ModuleDsl {
}
