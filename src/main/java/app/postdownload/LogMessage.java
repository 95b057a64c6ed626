/*
 * Builds a log line from a name and a URI, chosen by kind. Kinds 0 and 1 give two file-name lookup
 * messages, and any other kind gives a scan-completed message. String concatenation writes a null
 * name or URI as "null", so no branch throws on null.
 */
package app.postdownload;

import android.net.Uri;

public final class LogMessage
implements kotlin.jvm.functions.Function0 {
    public final String name;
    public final Uri uri;
    public final int kind;

    @Override
    public final Object invoke() {
        Object message;
        int kind = this.kind;
        switch (kind) {
            default: {
                String name = this.name;
                Object uri = this.uri;
                message = "onScanCompleted: path=" + name + ", uri=" + uri;
                break;
            }
            case 1: {
                String name = this.name;
                Object uri = this.uri;
                // For example, name "a.mp4" with a null uri gives "getFileNameFromUri:
                // fileName=a.mp4(null)".
                message = "getFileNameFromUri: fileName=" + name + "(" + uri + ")";
                break;
            }
            case 0: {
                String name = this.name;
                Object uri = this.uri;
                message = "getFileNameFromUri: " + name + "(" + uri + ")";
            }
        }
        return message;
    }

    public LogMessage(String name, Uri uri, int kind) {
        this.kind = kind;
        this.name = name;
        this.uri = uri;
    }
}
