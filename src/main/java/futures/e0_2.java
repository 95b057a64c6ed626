package futures;

import android.database.Cursor;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import coil3.util.Collections_jvmCommonKt;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Library statics merged into this class (DataStore preference keys, Room DBUtil), under their shrunk names. */
public final class e0_2 {
    private e0_2() {
    }

    /** stringPreferencesKey(name) */
    public static Preferences.Key<String> X(String name) {
        return PreferencesKeys.stringKey(name);
    }

    /** booleanPreferencesKey(name) */
    public static Preferences.Key<Boolean> g(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    /** DBUtil.query(db, query, maybeCopy, null) */
    public static Cursor S(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement); mask bits mark the defaulted overflow (2) and callback (4) */
    public static <E> Channel<E> a(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    /** coil's Map.toImmutableMap() */
    public static <K, V> Map<K, V> b0(Map<K, ? extends V> map) {
        return Collections_jvmCommonKt.toImmutableMap(map);
    }
}
