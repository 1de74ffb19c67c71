/*
 * Value object signalling a double click on the tab at a given position; two events are equal
 * exactly when their positions match.
 */
package app.event;

import app.util.KotlinHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabDoubleClickEvent {
    /**
     * The position is final, so an event's hash stays stable while it sits in a hash-based
     * collection.
     */
    public final int tabPosition;

    public TabDoubleClickEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @NotNull
    public final java.lang.String toString() {
        return KotlinHelper.appendIntAndString(new StringBuilder("TabDoubleClickEvent(tabPosition="), tabPosition, ")");
    }

    public final int hashCode() {
        int result = Integer.hashCode(tabPosition);
        return result;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        // Null fails this check, so equals returns false rather than throwing.
        if (!(other instanceof TabDoubleClickEvent))
            return false;
        TabDoubleClickEvent that = (TabDoubleClickEvent) other;
        if (tabPosition != that.tabPosition)
            return false;
        return true;
    }

}
