/*
 * Keeps a short-lived list of installed-app snapshots, oldest first, and matches a download model
 * against it to find the app that model just installed. cacheAppInfo reads PackageManager data for
 * a package and appends a CachedAppInfo stamped with the current time. findEntryCachedAfter and
 * matchApp then look only at entries newer than the model's jumpInstallTime. The instance methods
 * cacheAppInfo, findEntryCachedAfter, matchApp and removeApp each call evictExpiredEntries first.
 * List reads and writes are synchronized on cachedApps, and one shared instance comes from
 * getInstance.
 */
package ad.download.cache;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.utils.v;

import java.util.Iterator;
import java.util.LinkedList;

import app.download3.DownloadGlobals;

import app.download4.NativeDownloadModel;

import app.util.json.JsonUtils;

public final class InstalledAppCache {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile InstalledAppCache instance;
    /**
     * Ordered oldest first because cacheAppInfo only appends with the current time, which lets
     * evictExpiredEntries stop at the first fresh entry. The same package can appear more than
     * once, since appending never checks for an existing entry.
     */
    public final LinkedList<CachedAppInfo> cachedApps = new LinkedList<>();

    /**
     * Each entry, mapping in order:
     * packageName, version code, version name, app label, and timestamp.
     */
    public static final class CachedAppInfo {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appLabel;
        public final long cachedAt;

        public CachedAppInfo(String packageName, int versionCode, String versionName, String appLabel, long cachedAt) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            // versionName and appLabel are lowercased here so matchApp can compare them with its
            // lowercased model values; packageName is kept as given.
            this.versionName = versionName != null ? versionName.toLowerCase() : null;
            this.appLabel = appLabel != null ? appLabel.toLowerCase() : null;
            this.cachedAt = cachedAt;
        }
    }

    /**
     * Returns the oldest surviving entry cached strictly after model.jumpInstallTime, or null. For
     * example, with entries at 1,000 and 5,000 and jumpInstallTime 1,000, the entry at 5,000 is
     * returned, because an equal time does not qualify here.
     */
    public final CachedAppInfo findEntryCachedAfter(NativeDownloadModel model) {
        evictExpiredEntries();
        synchronized (cachedApps) {
            for (CachedAppInfo cached : cachedApps) {
                if (cached.cachedAt > model.jumpInstallTime) {
                    return cached;
                }
            }
            return null;
        }
    }

    /**
     * getPackageInfo throws for a package that is not installed, and the String cast throws if the
     * label is some other CharSequence. Either failure is caught and passed to v.b, and nothing is
     * added. An empty name returns before any lookup.
     */
    public final void cacheAppInfo(String pkgName) {
        evictExpiredEntries();

        if (TextUtils.isEmpty(pkgName))
            return;

        CachedAppInfo newEntry = null;

        try {
            PackageManager pm = DownloadGlobals.getContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(pkgName, 0);

            if (info != null) {
                String label = (String) pm.getApplicationLabel(info.applicationInfo);
                // This timestamp is what eviction and both jumpInstallTime filters compare
                // against.
                newEntry = new CachedAppInfo(pkgName, info.versionCode, info.versionName, label, System.currentTimeMillis());
            }
        } catch (Throwable t) {
            v.b(t);
        }

        if (newEntry != null) {
            synchronized (cachedApps) {
                cachedApps.add(newEntry);
            }
        }
    }

    /**
     * Match priorities, in descending order of confidence:
     *
     * 1. Exact app name or label (case-insensitive)
     * 2. Partial app name/label (one contains the other)
     * 3. Partial package name (one contains the other)
     * 4. Similar package names (at least two shared segments besides 'com', 'android', 'ss')
     * 5. Exact version name match (case-insensitive)
     * 6. Exact version code match
     */
    public static final int[] appTypeIds = {3101, 3102, 3103, 3201, 3202, 3203};

    /**
     * Segments that isSimilarPackage skips when counting shared segments; a match at the same
     * position still advances its cursor.
     */
    public static final String[] vendorPrefixes = {"com", "android", "ss"};

    /**
     * Scans fresh entries, records candidates in six slots, and returns the lowest filled slot
     * paired with the appTypeIds value at the same index (slot 0 gives 3101, slot 5 gives 3203).
     * Returns null if the cache is empty, if nothing matches, or if anything throws.
     */
    public final Pair<CachedAppInfo, Integer> matchApp(NativeDownloadModel model) {
        try {
            evictExpiredEntries();
            if (cachedApps.isEmpty()) {
                return null;
            }

            String name = model.appName;
            String pkg = model.packageName;
            String ver = model.appVersionName;
            int verCode = model.versionCode;

            // One slot per priority level; holds the first match found at each level.
            CachedAppInfo[] priorityResults = new CachedAppInfo[6];

            synchronized (cachedApps) {
                // Fetched from JsonUtils.getPackageInfo the first time a model field is missing.
                // Once non-null, it is reused for later fields and later entries.
                PackageInfo lazyPkgInfo = null;

                for (CachedAppInfo cached : cachedApps) {
                    // Entries cached before jumpInstallTime are skipped; an entry at exactly that
                    // time is still considered.
                    if (cached.cachedAt < model.jumpInstallTime)
                        continue;

                    // Priority 1-2: Compare app names
                    if (TextUtils.isEmpty(name)) {
                        if (lazyPkgInfo == null)
                            lazyPkgInfo = JsonUtils.getPackageInfo(model);
                        if (lazyPkgInfo != null) {
                            try {
                                PackageManager pm = DownloadGlobals.getContext().getPackageManager();
                                name = (String) pm.getApplicationLabel(lazyPkgInfo.applicationInfo);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cached.appLabel)) {
                        // The lowercased name stays in the variable, so later iterations compare
                        // the already-lowered value.
                        name = name.toLowerCase();

                        // An exact or partial name hit ends the scan, so later entries are never
                        // examined.
                        if (name.equals(cached.appLabel)) {
                            priorityResults[0] = cached;
                            break;
                        }

                        // For example, the model name "chat" and the label "chat lite" fill slot
                        // 1.
                        if (name.contains(cached.appLabel) || cached.appLabel.contains(name)) {
                            priorityResults[1] = cached;
                            break;
                        }
                    }

                    // Priority 3-4: Compare package names
                    if (TextUtils.isEmpty(pkg)) {
                        if (lazyPkgInfo == null)
                            lazyPkgInfo = JsonUtils.getPackageInfo(model);
                        if (lazyPkgInfo != null)
                            pkg = lazyPkgInfo.packageName;
                    }
                    if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(cached.packageName)) {
                        // Only the model side is lowercased; cached package names keep their
                        // original case.
                        pkg = pkg.toLowerCase();

                        // Containment in either direction, such as "com.a.b" inside
                        // "com.a.b.lite", fills slot 2 and ends the scan.
                        if (pkg.contains(cached.packageName) || cached.packageName.contains(pkg)) {
                            priorityResults[2] = cached;
                            break;
                        }

                        // Once a similar-package hit is stored, later entries with a usable
                        // package name skip both the similarity test and the version checks.
                        if (priorityResults[3] != null)
                            continue;

                        // Only the first similar entry is kept, and the loop moves on without
                        // trying version matches for that entry.
                        if (isSimilarPackage(pkg, cached.packageName)) {
                            priorityResults[3] = cached;
                            continue;
                        }
                    }

                    // Version checks run only while slot 4 is empty. Slot 5 is tried only when the
                    // version name did not match and slot 5 is still empty.
                    if (priorityResults[4] == null) {
                        if (TextUtils.isEmpty(ver)) {
                            if (lazyPkgInfo == null)
                                lazyPkgInfo = JsonUtils.getPackageInfo(model);
                            if (lazyPkgInfo != null)
                                ver = lazyPkgInfo.versionName;
                        }
                        if (!TextUtils.isEmpty(ver) && !TextUtils.isEmpty(cached.versionName)) {
                            ver = ver.toLowerCase();
                            if (ver.equals(cached.versionName)) {
                                priorityResults[4] = cached;
                                continue;
                            }
                        }

                        if (priorityResults[5] == null) {
                            // A non-positive model code is replaced from lazyPkgInfo when it is
                            // available; otherwise the raw code is still compared.
                            if (verCode <= 0) {
                                if (lazyPkgInfo == null)
                                    lazyPkgInfo = JsonUtils.getPackageInfo(model);
                                if (lazyPkgInfo != null)
                                    verCode = lazyPkgInfo.versionCode;
                            }
                            if (verCode == cached.versionCode)
                                priorityResults[5] = cached;
                        }
                    }
                }
            }

            // The lowest index wins, so a filled name slot outranks any package or version slot.
            for (int i = 0; i < 6; i++) {
                if (priorityResults[i] != null)
                    return new Pair<>(priorityResults[i], appTypeIds[i]);
            }
        } catch (Throwable t) {
            v.b(t);
        }
        return null;
    }

    /**
     * The unsynchronized first read skips the lock once the instance exists; the second check
     * inside the lock stops two threads from each creating one.
     */
    public static InstalledAppCache getInstance() {
        if (instance == null) {
            synchronized (InstalledAppCache.class) {
                if (instance == null) {
                    instance = new InstalledAppCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true as soon as two non-vendor segments of inputPkg are found among cachedPkg's
     * segments. ci is a cursor into cachedParts: each search starts at ci, and ci advances only
     * when the segment at the cursor matches. Example: for "com.foo.bar" against "org.foo.bar",
     * com is skipped without moving ci because cachedParts[0] is "org", foo is found at index 1
     * (count 1), and bar is found at index 2 (count 2), so the result is true.
     */
    public static boolean isSimilarPackage(String inputPkg, String cachedPkg) {
        try {
            // A string made only of dots splits to an empty array and returns false; a null
            // argument throws, which is caught and also gives false.
            String[] inputParts = inputPkg.split("\\.");
            String[] cachedParts = cachedPkg.split("\\.");
            if (inputParts.length == 0 || cachedParts.length == 0)
                return false;

            int ci = 0;
            int commonCount = 0;
            for (String token : inputParts) {
                boolean isVendor = false;
                for (String vn : vendorPrefixes) {
                    if (vn.equals(token)) {
                        if (ci < cachedParts.length && vn.equals(cachedParts[ci]))
                            ci++;

                        isVendor = true;
                        break;
                    }
                }
                // Vendor prefix segments are not counted.
                if (isVendor)
                    continue;
                // Every occurrence counts, so a single input segment repeated in cachedPkg, as "a"
                // against "x.a.a", reaches two on its own.
                for (int i = ci; i < cachedParts.length; i++) {
                    if (token.equals(cachedParts[i])) {
                        if (i == ci)
                            ci++;

                        commonCount++;
                        if (commonCount >= 2)
                            return true;
                    }
                }
            }
        } catch (Throwable t) {
            v.b(t);
        }
        return false;
    }

    /**
     * Removes entries older than 1,800,000 ms (30 minutes). Example: at now = 2,000,000, an entry
     * at 100,000 (age 1,900,000) is removed, and an entry at 300,000 (age 1,700,000) stops the
     * loop.
     */
    public final void evictExpiredEntries() {
        long now = System.currentTimeMillis();
        synchronized (cachedApps) {
            Iterator<CachedAppInfo> it = cachedApps.iterator();
            // Entries are appended in time order, so stop at the first one that has not expired
            while (it.hasNext() && now - it.next().cachedAt > 1_800_000L) {
                it.remove();
            }
        }
    }

    /**
     * Drops only the first entry whose package name equals pkgName exactly; any duplicates stay
     * until they expire.
     */
    public final void removeApp(String pkgName) {
        evictExpiredEntries();
        if (TextUtils.isEmpty(pkgName))
            return;
        synchronized (cachedApps) {
            CachedAppInfo match = null;
            Iterator<CachedAppInfo> it = cachedApps.iterator();
            while (it.hasNext()) {
                CachedAppInfo curr = it.next();
                if (pkgName.equals(curr.packageName)) {
                    match = curr;
                    break;
                }
            }
            if (match != null) {
                cachedApps.remove(match);
            }
        }
    }
}
