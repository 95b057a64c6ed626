/*
 * Builds one of two log lines about a file deletion. Kind 0 gives the outcome and the whole file
 * string, for example "Delete file: true, a.mp4". Other kinds give the outcome and only the file
 * name, with extra spacing.
 */
package app.postdownload;

import java.io.File;

public final class DeleteFileLog
implements kotlin.jvm.functions.Function0 {
    public final boolean success;
    public final File file;
    public final int kind;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            default: {
                String name = this.file.getName();
                return " delete file result: " + this.success + "  file name: " + name + " ";
            }
            case 0: 
        }
        boolean success = this.success;
        File file = this.file;
        return "Delete file: " + success + ", " + file;
    }

    public DeleteFileLog(boolean success, File file, int kind) {
        this.kind = kind;
        this.success = success;
        this.file = file;
    }
}
