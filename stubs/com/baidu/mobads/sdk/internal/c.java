// Stand-in for the Baidu ad SDK's internal settings store: a key lookup that holds no values here.
package com.baidu.mobads.sdk.internal;

public final class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    /** The entry stored under key; nothing is stored, so its value is null. */
    public Entry a(String key) {
        return new Entry();
    }

    public static final class Entry {
        public Object a() {
            return null;
        }
    }
}
