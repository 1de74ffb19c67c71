// Stand-in for the kwad SDK's logger: logs nothing.
package com.kwad.sdk.core.d;

public final class c {
    public static void d(String tag, String message) {
    }
}
