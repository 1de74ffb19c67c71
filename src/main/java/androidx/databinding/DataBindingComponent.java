package androidx.databinding;

/** The component that the app's bindings take; it holds no instance binding adapters (all of the app's are static). */
public interface DataBindingComponent {
}
