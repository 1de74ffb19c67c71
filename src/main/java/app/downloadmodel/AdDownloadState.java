/*
 * Holds the eight switches of a download model and returns each one unchanged through a
 * DownloadState getter, so that NativeDownloadModel's constructor can copy them. Four switches
 * start true (compliance dialog, new activity, ah and am). The rest start false or 0, so a new
 * state shows the compliance dialog and uses the new activity until told otherwise. The lifecycle
 * callbacks do nothing, and isSilent always returns false.
 */
package app.downloadmodel;

import app.download2.DownloadState;

/**
 * Behaviour switches of a download model, under the download2 getter names (read off
 * NativeDownloadModel's constructor): isFailed is the back dialog, getStatus the link mode,
 * getProgress the download mode, isVisible the compliance dialog, isCanceled auto-download on
 * card show, isEnabled the new activity, isFinished and isResumable the ah/am switches.
 */
public final class AdDownloadState implements DownloadState {
    public boolean enableBackDialog;
    /**
     * Defaults to 0. Once it reaches a model's linkMode, LinkOptimiseChecker treats only the value
     * 1 as optimisable.
     */
    public int linkMode;
    public int downloadMode;
    public boolean enableShowComplianceDialog = true;
    public boolean isAutoDownloadOnCardShow;
    public boolean enableNewActivity = true;
    public boolean enableAh = true;
    public boolean enableAm = true;

    @Override
    public boolean isFailed() {
        return enableBackDialog;
    }

    @Override
    public int getStatus() {
        return linkMode;
    }

    @Override
    public int getProgress() {
        return downloadMode;
    }

    @Override
    public boolean isVisible() {
        return enableShowComplianceDialog;
    }

    @Override
    public boolean isCanceled() {
        return isAutoDownloadOnCardShow;
    }

    @Override
    public boolean isEnabled() {
        return enableNewActivity;
    }

    @Override
    public boolean isFinished() {
        return enableAh;
    }

    @Override
    public boolean isResumable() {
        return enableAm;
    }

    /**
     * The start, retry and pause callbacks leave every switch unchanged.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean isSilent() {
        return false;
    }
}
