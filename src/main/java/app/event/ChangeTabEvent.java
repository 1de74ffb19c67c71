/*
 * Value object carrying a tab position, compared and hashed by that position alone.
 */
package app.event;

import app.util.KotlinHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeTabEvent {
    public final int tabPosition;

    public ChangeTabEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @NotNull
    public final java.lang.String toString() {
        return KotlinHelper.appendIntAndString(new StringBuilder("ChangeTabEvent(tabPosition="), tabPosition, ")");
    }

    /**
     * Equal events always share a position, so hashing only the int keeps hashCode consistent with
     * equals.
     */
    public final int hashCode() {
        int result = Integer.hashCode(tabPosition);
        return result;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        // The instanceof check rejects null and other types, including a TabDoubleClickEvent
        // holding the same position.
        if (!(other instanceof ChangeTabEvent))
            return false;
        ChangeTabEvent that = (ChangeTabEvent) other;
        if (tabPosition != that.tabPosition)
            return false;
        return true;
    }

}
