/*
 * Holds a file with a size and a limit, printed as "[path : size / limit]".
 */
package log.file;

import java.io.File;

public final class LogFileInfo {
    public File file;
    public long size;
    public long limit;

    @Override
    public final String toString() {

        return String.format("[%s : %d / %d]", file.getAbsolutePath(), size, limit);
    }
}
