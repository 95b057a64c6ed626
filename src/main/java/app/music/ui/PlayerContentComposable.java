/*
 * Lambdas that re-invoke one of two composables with arguments captured at construction. The first
 * constructor always sets kind 2 and stores image-style arguments; the second takes kind from its
 * last argument and stores the arguments for DownloadUiHelper.speedControls. Both shapes share the
 * same fields, so a field's type and role depend on which constructor made the object, and invoke
 * casts them back to match.
 */
package app.music.ui;

import app.author.AuthorModel;
import app.download.ui2.DownloadUiHelper;

import app.core.utils.i1_2;

import kotlin.Unit;

public final class PlayerContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier wrapper;
    public final Object state;
    public final Object listener;
    public final float animated;
    public final int sapId;
    public final Object key;
    public final Object dismissCallback;
    public final Object secondaryCallback;
    public final int bufferSize;

    public PlayerContentComposable(n2.b_2 image, String description, androidx.compose.ui.Modifier composeModifier, b2.h_2 alignment, y2.k_2 scale, float f, i2.l_2 filter, int n, int n2) {
        // In this shape state holds the image, listener the description, key the alignment,
        // dismissCallback the scale and secondaryCallback the filter; sapId and bufferSize carry
        // the two ints.
        this.kind = 2;
        this.state = image;
        this.listener = description;
        this.wrapper = composeModifier;
        this.key = alignment;
        this.dismissCallback = scale;
        this.animated = f;
        this.secondaryCallback = filter;
        this.sapId = n;
        this.bufferSize = n2;
    }

    public PlayerContentComposable(androidx.compose.ui.Modifier composeModifier, AuthorModel authorModel, float f, int n, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 actionCallback, kotlin.jvm.functions.Function1 actionCallback2, int n2, int n3) {
        // Here state holds the AuthorModel, listener and key the two zero-argument callbacks, and
        // dismissCallback and secondaryCallback the two one-argument callbacks.
        this.kind = n3;
        this.wrapper = composeModifier;
        this.state = authorModel;
        this.animated = f;
        this.sapId = n;
        this.listener = function0;
        this.key = function02;
        this.dismissCallback = actionCallback;
        this.secondaryCallback = actionCallback2;
        this.bufferSize = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Kinds 0 and 1 make the same speedControls call; any other kind, including 2, falls
        // through to i1_2.f.
        switch (this.kind) {
            case 0: {
                int n = p1.b_2.A(this.bufferSize | 1);
                DownloadUiHelper.speedControls(this.wrapper, (AuthorModel) this.state, this.animated, this.sapId, (kotlin.jvm.functions.Function0) this.listener, (kotlin.jvm.functions.Function0) this.key, (kotlin.jvm.functions.Function1) this.dismissCallback, (kotlin.jvm.functions.Function1) this.secondaryCallback, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                int n = p1.b_2.A(this.bufferSize | 1);
                DownloadUiHelper.speedControls(this.wrapper, (AuthorModel) this.state, this.animated, this.sapId, (kotlin.jvm.functions.Function0) this.listener, (kotlin.jvm.functions.Function0) this.key, (kotlin.jvm.functions.Function1) this.dismissCallback, (kotlin.jvm.functions.Function1) this.secondaryCallback, composer, n);
                return Unit.INSTANCE;
            }
        }
        // For the image shape sapId goes through p1.b_2.A with its low bit set while bufferSize is
        // passed unchanged, the reverse of the speedControls branches, where bufferSize is the one
        // transformed.
        int n = p1.b_2.A(this.sapId | 1);
        i2.l_2 filter = (i2.l_2) this.secondaryCallback;
        int n2 = this.bufferSize;
        i1_2.f((n2.b_2) this.state, (String) this.listener, this.wrapper, (b2.h_2) this.key, (y2.k_2) this.dismissCallback, this.animated, filter, composer, n, n2);
        return Unit.INSTANCE;
    }
}
