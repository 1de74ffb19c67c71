/*
 * Wraps two platform calls in static methods: creating a view from a class name through a
 * LayoutInflater, and turning on TLS session tickets for a socket.
 */
package androidx.transition;

import android.content.Context;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import javax.net.ssl.SSLSocket;

public final class PlatformCalls {
    /**
     * The prefix is null, so name must already be a fully qualified class name.
     */
    public static View createNamedView(LayoutInflater inflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        return inflater.createView(context, name, null, attrs);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // The platform throws IllegalArgumentException for a socket that
        // SSLSockets.isSupportedSocket rejects.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
