package hh;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import okhttp3.MediaType;

/** Library statics merged into this class (Modifier.clip, OkHttp MediaType), under their shrunk names. */
public final class b_2 {
    private b_2() {
    }

    /** Modifier.clip(shape) */
    public static Modifier y(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** String.toMediaType() */
    public static MediaType W(String mediaType) {
        return MediaType.get(mediaType);
    }
}
