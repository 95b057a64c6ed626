/*
 * A FileFilter that accepts an entry only when File.isFile reports a normal file.
 */
package app.upload;

import java.io.File;
import java.io.FileFilter;

public final class FileOnlyFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        return file.isFile();
    }
}
