/*
 * Forwards dynamic shortcuts to the platform ShortcutManager in one static call, adding them to
 * those already published.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutCalls {
    public static void addDynamicShortcuts(ShortcutManager shortcutManager, List list) {
        // The list is passed to ShortcutManager as given.
        shortcutManager.addDynamicShortcuts(list);
    }
}
