package app.install;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Callback invoked with a download's info and a package name.
 */
public interface InstallListener {

    /**
     * @param downloadInfo the relevant download info (can be null)
     * @param packageName  the package in question
     */
    void onInstall(@Nullable qp downloadInfo,
                   String packageName);
}
