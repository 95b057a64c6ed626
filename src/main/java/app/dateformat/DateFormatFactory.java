/*
 * Creates a new date formatter on each invoke, chosen by kind. Kind 0 gives a compact date-time
 * stamp with a literal T and Z, and any other kind gives a date-only pattern. Both use a fixed US
 * English locale and UTC, so the output doesn't follow device settings.
 */
package app.dateformat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatFactory
implements kotlin.jvm.functions.Function0 {
    public final DateFormatHolder owner;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The call throws if owner is null; nothing else about owner affects the result.
                this.owner.getClass();
                DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", new Locale("en", "US", "POSIX"));
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                format.setTimeZone(timeZone);
                return format;
            }
            default: {
                this.owner.getClass();
                DateFormat format = new SimpleDateFormat("yyyyMMdd", new Locale("en", "US", "POSIX"));
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                format.setTimeZone(timeZone);
                return format;
            }
        }
    }

    public DateFormatFactory(DateFormatHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
