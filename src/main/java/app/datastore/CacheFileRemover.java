/*
 * When invoked, drops the file's absolute path from P_2.c while holding the monitor P_2.d, so
 * removal never interleaves with other code locking P_2.d.
 */
package app.datastore;

import java.io.File;

import O1.P_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheFileRemover implements Function0 {
    public final File file;

    public CacheFileRemover(File file) {
        this.file = file;
    }

    @Override
    public final Object invoke() {
        synchronized (P_2.d) {
            P_2.c.remove(file.getAbsolutePath());
        }
        return Unit.INSTANCE;
    }
}
