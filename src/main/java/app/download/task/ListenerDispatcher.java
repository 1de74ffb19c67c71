/*
 * Delivers one info object and event name to each InstallListener in a TaskRegistry's references
 * list, whether it is stored directly or behind a SoftReference; cleared references and other
 * objects are skipped.
 */
package app.download.task;

import com.ss.android.socialbase.downloader.l.qp;

import app.install.InstallListener;

import java.lang.ref.SoftReference;

public final class ListenerDispatcher implements Runnable {
    public final TaskRegistry registry;
    public final qp info;
    public final String eventName;

    public ListenerDispatcher(TaskRegistry registry, qp info, String eventName) {
        this.registry = registry;
        this.info = info;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // The copy-on-write list is walked as a snapshot, so listeners added during dispatch wait
        // for the next pass; a listener that throws stops the loop for those after it.
        for (Object object : this.registry.references) {
            Object listener;
            if (object instanceof InstallListener) {
                listener = object;
            } else {
                // Listeners may also be held through soft references.
                if (!(object instanceof SoftReference)) {
                    continue;
                }
                SoftReference reference = (SoftReference) object;
                // Read once: the collector may clear the reference between two reads.
                listener = reference.get();
                if (!(listener instanceof InstallListener)) {
                    continue;
                }
            }
            ((InstallListener) listener).onInstall(this.info, this.eventName);
        }
    }
}
