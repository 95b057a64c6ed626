/*
 * Produces, when invoked, a progress message about one file for cleaning, uploading, muxing,
 * scanning or creating output, with kind choosing the wording.
 */
package app.analyzer;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileStatusMessage implements Function0 {
    public final int kind;

    public FileStatusMessage(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    public final File file;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return "Start clean " + this.file;
            case 1:
                return "Finish clean " + this.file;
            case 2:
                {
                    File file = this.file;
                    // File.length() returns 0 for a missing file, so a file that does not yet
                    // exist prints as (0).
                    long length = file.length();
                    return "Start upload " + file + "(" + length + ")";
                }
            case 3:
                {
                    File[] listFiles = this.file.listFiles();
                    // listFiles() returns null when the path is not a directory or cannot be read,
                    // so the message then reads "remain null files". A directory holding 3 entries
                    // gives "remain 3 files".
                    Integer valueOf = listFiles != null ? Integer.valueOf(listFiles.length) : null;
                    return "Upload finish, remain " + String.valueOf(valueOf) + " files";
                }
            case 4:
                {
                    File file = this.file;
                    long length = file.length();
                    return "Audio file downloaded to " + file + "(" + length + "), start mux...";
                }
            case 5:
                {
                    File file = this.file;
                    long length = file.length();
                    return "Mux successfully to " + file + "(" + length + ")";
                }
            case 6:
                // Unlike every other kind, this one returns the File object itself rather than a
                // String.
                return this.file;
            case 7:
                return "Scan: " + this.file + " ...";
            // Any kind above 7 or below 0 ends up here.
            default:
                return "Create outputFile: " + this.file;
        }
    }
}
