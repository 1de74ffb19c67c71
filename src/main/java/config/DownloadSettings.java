package config;

/**
 * Download settings held in DownloadGlobals.settings (a type only so far).
 */
public class DownloadSettings {
}
