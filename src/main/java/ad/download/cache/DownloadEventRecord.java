/*
 * Plain mutable holder for one download event; extraList is created with each instance, so it is
 * never null.
 */
package ad.download.cache;

import java.util.ArrayList;

/** 广告下载事件记录 */
public final class DownloadEventRecord {
    public long downloadId;
    public long extValue;
    public String logExtra;
    public String downloadUrl;
    public String packageName;
    public String webUrl;
    public String status;
    public final ArrayList extraList = new ArrayList();
}
