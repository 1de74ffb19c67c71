package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.OooOO0O_2;
import androidx.core.content.Oooo0_2;
import androidx.core.content.o0OoOo0_2;

import java.util.Objects;

@SuppressLint({"UnknownNullness"})
public interface Predicate<T> {
    // Static entry points used by the generated predicate classes.
    static boolean OooO00o(Predicate predicate, Predicate other, Object obj) {
        // Short-circuit or: other is tested only when predicate returns false.
        return predicate._lambda$or$2(other, obj);
    }

    static boolean OooO0Oo(Predicate predicate, Object obj) {
        return predicate._lambda$negate$1(obj);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> and(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        Predicate<T> self = this;
        // The lambda captures this. A null other fails here rather than at test time, and other
        // runs only when this test passes.
        return obj -> self._lambda$and$0(other, obj);
    }

    static boolean OooO0OO(Object obj) {
        return _lambda$isEqual$3(obj);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> negate() {
        return new o0OoOo0_2(this, 1);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> or(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Oooo0_2 built from two predicates runs mode 1, which goes through OooO00o and so
        // short-circuits.
        return new Oooo0_2(this, other);
    }

    boolean test(T t);

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object obj) {
        // A null target gets its own predicate, so equals is never called on null. Otherwise
        // obj.equals(other) decides, so obj's equals controls the result.
        return obj == null ? new OooOO0O_2(2) : other -> _lambda$isEqual$4(obj, other);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> target) {
        Objects.requireNonNull(target);
        // This relies on negate and casts without a check.
        return (Predicate<T>) target.negate();
    }

    private boolean _lambda$and$0(Predicate other, Object obj) {
        return test((T) obj) && other.test(obj);
    }

    private boolean _lambda$negate$1(Object obj) {
        return !test((T) obj);
    }

    private boolean _lambda$or$2(Predicate other, Object obj) {
        return test((T) obj) || other.test(obj);
    }

    private static boolean _lambda$isEqual$3(Object obj) {
        return Objects.isNull(obj);
    }

    private static boolean _lambda$isEqual$4(Object obj, Object other) {
        return obj.equals(other);
    }
}
