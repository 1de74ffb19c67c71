/*
 * The context is set once at construction and read through the final field.
 */
package app.support;

import android.content.Context;

/**
 * Holds the context the download center was set up with.
 */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
