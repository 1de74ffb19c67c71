/*
 * Maps download URLs to file keys so that different https URLs whose last path segment names the
 * same .apk can share one key. extractApkName parses a URL and, as a side effect, records url →
 * apk name in apkNameByUrl. buildFileKey uses that name to derive a key from the name plus the
 * task description and stores it in fileKeyByUrl. lookupFileKey answers only for URLs already in
 * fileKeyByUrl, copying the key of another URL recorded with the same apk name. Both maps are
 * concurrent, and one shared instance lives in the holder.
 */
package app.download3;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.jc.f;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.download2.DownloadTask;
import format.StringFormat;

/**
 * APK URL缓存管理
 *
 */
public final class ApkUrlCache {
    
    /**
     * 静态内部类持有单例，首次访问时才会创建实例。
     */
    public static final class ApkUrlCacheHolder {
        /**
         * The JVM runs this initializer once, on first access to ApkUrlCacheHolder, so every
         * caller gets the same instance.
         */
        public static final ApkUrlCache instance = new ApkUrlCache();
    }
    
    // url -> apk名字，用于判断不同的url是否可以共用一个fileKey
    public final ConcurrentHashMap<String, String> apkNameByUrl;
    // url -> fileKey，最终使用的唯一key
    public final ConcurrentHashMap<String, String> fileKeyByUrl;
    
    {
        apkNameByUrl = new ConcurrentHashMap<>();
        fileKeyByUrl = new ConcurrentHashMap<>();
    }
    
    /**
     * 生成并缓存文件key
     */
    public final String buildFileKey(DownloadTask task) {
        // The task's name is used as the URL here and as the key in fileKeyByUrl below.
        String url = task.getName();
        
        String apkName = extractApkName(url);
        // Non-https or non-.apk URLs return here, before anything is written to fileKeyByUrl.
        if (apkName == null || TextUtils.isEmpty(apkName)) {
            return null;
        }
        
        // 使用 apk名字 和描述生成 fileKey
        String fileKey = f.nr(
                StringFormat.wrap(apkName).append(task.getDescription()).toString()
        );
        
        // 存储到缓存
        fileKeyByUrl.put(task.getName(), fileKey);
        
        return fileKey;
    }
    
    /**
     * 查询文件缓存key
     */
    public final String lookupFileKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        
        if (fileKeyByUrl.isEmpty()) {
            return null;
        }
        
        // Only URLs already given a key by buildFileKey are answered, so key sharing happens only
        // among URLs that were all keyed before.
        if (!fileKeyByUrl.containsKey(url)) {
            return null;
        }
        
        // This call also puts url → apkName into apkNameByUrl, so the scan below may match the
        // queried URL itself.
        String apkName = extractApkName(url);
        // 快速判断包含
        if (apkNameByUrl.containsValue(apkName)) {
            Set<Map.Entry<String, String>> entrySet = apkNameByUrl.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // The first match in the map's iteration order wins. For example, if A and B both
                // end in /game.apk and A holds key K, lookupFileKey(B) can overwrite B's key with
                // K.
                if (TextUtils.equals(entry.getValue(), apkName)) {
                    // 从已存缓存中重新放置fileKey并返回
                    String fileKey = fileKeyByUrl.get(entry.getKey());
                    fileKeyByUrl.put(url, fileKey);
                    if (!apkNameByUrl.containsKey(url)){
                        // 补充apk名字
                        apkNameByUrl.put(url, apkName);
                    }
                    return fileKey;
                }
            }
        }
        
        // Reached when no recorded URL has the same apk name.
        return fileKeyByUrl.get(url);
    }
    
    /**
     * 解析下载url，抽出apk名字（仅限https且以.apk结尾）
     */
    public final String extractApkName(String url) {
        try {
            final Uri parsed = Uri.parse(url);
            final String protocol = parsed.getScheme();
            final String path = parsed.getLastPathSegment();
            // The scheme must be exactly "https". A URL with no path segment leaves path null, so
            // the call throws; the catch below logs it through v.b and the method returns null.
            final boolean apkUrl = TextUtils.equals("https", protocol)
                    && path.endsWith(".apk");
            if (apkUrl) {
                apkNameByUrl.put(url, path);
                return path;
            }
        } catch (Exception e) {
            v.b(e);
        }
        return null;
    }
}
