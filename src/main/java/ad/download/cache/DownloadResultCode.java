/*
 * Immutable result holding a type, subtype and message; the one-argument constructor sets subType
 * to 0 and message to null.
 */
package ad.download.cache;

/**
 * 下载操作结果码（纯数据容器）
 */
public final class DownloadResultCode {

    public final int type;
    public final int subType;
    public final String message;

    public DownloadResultCode(int type) {
        this(type, 0, null);
    }

    public DownloadResultCode(int type, int subType, String message) {
        this.type = type;
        this.subType = subType;
        this.message = message;
    }

    public int getType() { return type; }
}
