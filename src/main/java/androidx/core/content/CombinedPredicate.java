package androidx.core.content;

import androidx.core.util.Predicate;

/**
 * The mode is fixed by the constructor used: 0 for (Class, Predicate) and 1 for two predicates,
 * which gives or.
 */
public final class CombinedPredicate implements Predicate {
    public final int OooO00o;
    public final Predicate OooO0O0;
    public final Object OooO0OO;

    public CombinedPredicate(Predicate predicate, Predicate predicate2) {
        this.OooO00o = 1;
        this.OooO0O0 = predicate;
        this.OooO0OO = predicate2;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object other) {
        switch (this.OooO00o) {
            case 0:
                // The value check of IntentSanitizer.Builder.allowExtra(key, class, predicate).
                return ((Class) this.OooO0OO).isInstance(other) && this.OooO0O0.test(((Class) this.OooO0OO).cast(other));
            default:
                return this.OooO0O0.or((Predicate) this.OooO0OO).test(other);
        }
    }

    public CombinedPredicate(Class cls, Predicate predicate) {
        this.OooO00o = 0;
        // OooO0OO is typed Object because it holds a Class in mode 0 and a Predicate in mode 1.
        this.OooO0OO = cls;
        this.OooO0O0 = predicate;
    }
}
