package app.download.task;

import com.ss.android.socialbase.downloader.b.b;

/**
 * 空回调实现
 */
public final class EmptyCallback implements b.qp {
}
