package futures;

import android.database.Cursor;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.functions.Function1;

/** Renamed alias of futures.e0_2: its library members (the app's own members are not here). */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static Preferences.Key<String> stringKey(String name) {
        return e0_2.X(name);
    }

    public static Preferences.Key<Boolean> booleanKey(String name) {
        return e0_2.g(name);
    }

    public static Preferences.Key<Boolean> boolKey(String name) {
        return e0_2.g(name);
    }

    /** longPreferencesKey(name) */
    public static Preferences.Key<Long> longKey(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** intPreferencesKey(name) */
    public static Preferences.Key<Integer> intKey(String name) {
        return PreferencesKeys.intKey(name);
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return e0_2.S(db, query, maybeCopy);
    }

    /** DBUtil.performBlocking(db, isReadOnly, inTransaction, block) */
    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
