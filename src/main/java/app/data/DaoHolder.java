/*
 * Provides one shared instance that has no state or behaviour of its own.
 */
package app.data;

import org.jetbrains.annotations.NotNull;

public final class DaoHolder {
    @NotNull
    public static final DaoHolder INSTANCE = new DaoHolder();
}
