/*
 * Maps a numeric choice to a fixed comma-separated label string, falling back to the first
 * choice's labels.
 */
package app.binding2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChoiceLabelMapper {
    /**
     * 选择选项：1=C1,C2,C3；2=A2,B2；3=A1,A3,B1；4=D,E,F。
     */
    @NotNull
    public static final String choiceLabels(@Nullable Integer choice) {
        // The null check comes first because comparing a null Integer to 1 would unbox it and
        // throw.
        if (choice != null && choice == 1) {
            return "C1,C2,C3";
        }
        if (choice != null && choice == 2) {
            return "A2,B2";
        }
        if (choice != null && choice == 3) {
            return "A1,A3,B1";
        }
        if (choice != null && choice == 4) {
            return "D,E,F";
        }
        // Null or any value outside 1 to 4 lands here, so 0 or 5 gives "C1,C2,C3".
        return "C1,C2,C3";
    }
}
