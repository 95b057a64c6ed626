package st;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Renamed alias of st.q_2: its library members forward there. */
public final class Functions {
    private Functions() {
    }

    public static Modifier clickable(Modifier modifier, String onClickLabel, boolean enabled, Function0 onClick, int mask) {
        return q_2.Y(modifier, onClickLabel, enabled, onClick, mask);
    }

    public static <T> List<T> listOf(T element) {
        return q_2.P(element);
    }

    public static List<Object> newListBuilder() {
        return q_2.u();
    }

    public static <T> List<T> buildList(List<T> builder) {
        return q_2.m(builder);
    }

    /** Class.kotlin (same mapping as com.bumptech.glide.d_2.L) */
    public static <T> KClass<T> kotlinClassOf(Class<T> jClass) {
        return com.bumptech.glide.d_2.L(jClass);
    }
}
