/*
 * Builds a Predicate from parts chosen at construction: either a type check ANDed with a typed
 * predicate, or two predicates ORed. In the first form a null or wrong-type value fails
 * isInstance, so the wrapped predicate never sees it. Parts are read on every test call.
 */
package androidx.core.content;

import androidx.core.util.Predicate;

/**
 * The mode is fixed by the constructor used: 0 for (Class, Predicate) and 1 for two predicates,
 * which gives or.
 */
public final class CombinedPredicate implements Predicate {
    public final int mode;
    public final Predicate predicate;
    public final Object classOrPredicate;

    public CombinedPredicate(Predicate predicate, Predicate predicate2) {
        this.mode = 1;
        this.predicate = predicate;
        this.classOrPredicate = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object other) {
        switch (this.mode) {
            case 0:
                // The value check of IntentSanitizer.Builder.allowExtra(key, class, predicate).
                return ((Class) this.classOrPredicate).isInstance(other) && this.predicate.test(((Class) this.classOrPredicate).cast(other));
            default:
                // Predicate.or short-circuits, so the second predicate is tested only when the
                // first returns false; a new combined predicate is built on each test.
                return this.predicate.or((Predicate) this.classOrPredicate).test(other);
        }
    }

    public CombinedPredicate(Class cls, Predicate predicate) {
        this.mode = 0;
        // classOrPredicate is typed Object because it holds a Class in mode 0 and a Predicate in mode 1.
        this.classOrPredicate = cls;
        this.predicate = predicate;
    }
}
