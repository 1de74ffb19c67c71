package androidx.core.content.pm;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutCalls {
    public static void OooO0o0(ShortcutManager shortcutManager, List list) {
        // The list is passed to ShortcutManager as given.
        shortcutManager.addDynamicShortcuts(list);
    }
}
