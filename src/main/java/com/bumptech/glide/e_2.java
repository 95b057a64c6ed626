package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.compose.ui.util.MathHelpersKt;
import app.result.ActionRoute;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/** Merged class: the library statics among its members, and the app's own members that are called (h0, n0). */
public final class e_2 {
    private e_2() {
    }

    /** DateTimeFormatBuilder.char(value), which is chars(value.toString()) ("char" is a Java keyword) */
    public static void X(DateTimeFormatBuilder builder, char value) {
        builder.chars(String.valueOf(value));
    }

    /** DateTimeFormatBuilder.optional(ifZero, format) */
    public static <T extends DateTimeFormatBuilder> void m0(T builder, String ifZero, Function1<? super T, kotlin.Unit> format) {
        DateTimeFormatBuilderKt.optional(builder, ifZero, format);
    }

    /** DateTimeFormatBuilder.alternativeParsing(alternativeFormats, primaryFormat) */
    public static <T extends DateTimeFormatBuilder> void U(T builder, Function1<? super T, kotlin.Unit>[] alternativeFormats,
            Function1<? super T, kotlin.Unit> primaryFormat) {
        DateTimeFormatBuilderKt.alternativeParsing(builder, alternativeFormats, primaryFormat);
    }

    /** lerp(start, stop, fraction) */
    public static float k0(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** The display name of a content URI, or "" when the provider gives none. */
    public static String h0(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return "";
    }

    /** ActionRoute.handleAction(context, action) with no one to tell of the result. */
    public static void n0(ActionRoute router, Context context, AppUtils action) {
        router.handleAction(context, action, ok -> kotlin.Unit.INSTANCE);
    }
}
