/*
 * baseDir is a folder name, not a path. appDir is volatile and stays null until it is assigned.
 */
package app.storage;

import java.io.File;

/**
 * The app's folders for the SDK's files: {@code baseDir} is the SDK's folder under a log root,
 * {@code appDir} the app's own files directory, which {@code MyApplication} sets at start.
 */
public final class AppPaths {
    public static final String baseDir = "connectSdk";
    public static volatile File appDir;
}
