/*
 * Runnable bound to one TaskRegistry; its pass over the references list works on a copy-on-write
 * snapshot, so concurrent adds and removes neither throw nor appear during the walk.
 */
package app.download.task;

import app.install.InstallListener;

import java.lang.ref.SoftReference;

// Walks the registered listeners; soft references are only read, nothing is dispatched or removed.
public final class StaleRefPrunerB implements Runnable {
    public final TaskRegistry registry;

    public StaleRefPrunerB(TaskRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        for (Object obj : this.registry.references) {
            // Direct InstallListener entries and any object that is not a SoftReference are passed
            // over.
            if (!(obj instanceof InstallListener) && obj instanceof SoftReference) {
                SoftReference reference = (SoftReference) obj;
                if (reference.get() instanceof InstallListener) {
                    reference.get();
                }
            }
        }
    }
}
