package androidx.room;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures the database, query and bind arguments so the call can run later. The list is kept by
 * reference, not copied.
 */
public final class o0O0O00 implements Runnable {
    public final QueryInterceptorDatabase database;
    public final List bindArgs;
    public final String query;

    public o0O0O00(QueryInterceptorDatabase database, String query, ArrayList bindArgs) {
        this.database = database;
        this.query = query;
        this.bindArgs = bindArgs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase.OooO0Oo(this.database, this.query, this.bindArgs);
    }
}
