/*
 * A coroutine body that writes an offset only after two x3.l_2 values are ready. When the high
 * 32-bit halves of both values are positive and the check on the current offset passes, it
 * computes a position from the differences of their halves. It then stores that position as a
 * packed long in offsetState.
 */
package app.download.dialog;

import app.core.utils.ResultUtils;

import app.core3.StatusBarUtils;

import app.ui.AppUtilsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OffsetCalculator extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState sizeState;
    public final MutableState otherSizeState;
    public final MutableState offsetState;

    public OffsetCalculator(MutableState size1, MutableState size2, MutableState offset, Continuation continuation) {
        super(2, continuation);
        this.sizeState = size1;
        this.otherSizeState = size2;
        this.offsetState = offset;
    }

    /**
     * Builds a fresh instance that shares the same three states, and invoke runs it straight away.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OffsetCalculator(this.sizeState, this.otherSizeState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OffsetCalculator calculator = (OffsetCalculator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns the suspended marker, so its result is ignored and Unit is
        // returned directly.
        calculator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutableState booleanLiveData = this.sizeState;
        // A high half that is zero or negative in either value leaves the offset untouched.
        if (((int) (((x3.l_2) booleanLiveData.getValue()).a >> 32)) > 0) {
            MutableState booleanLiveData2 = this.otherSizeState;
            if (((int) (((x3.l_2) booleanLiveData2.getValue()).a >> 32)) > 0) {
                MutableState booleanLiveData3 = this.offsetState;
                long j = ((h2.b_2) booleanLiveData3.getValue()).a;
                if (h2.b_2.b(j, 0L)) {
                    // Worked example: high halves 1080 and 600 give 480. Subtracting dpToPx(16),
                    // for instance 48 px, gives 432, and a negative result is clamped to 0 below.
                    int max = ((int) (((x3.l_2) booleanLiveData.getValue()).a >> 32)) - ((int) (((x3.l_2) booleanLiveData2.getValue()).a >> 32));
                    int i = StatusBarUtils.statusBarHeight;
                    int c2 = AppUtilsKt.dpToPx(16.0f);
                    int i2 = max - c2;
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    float f = i2;
                    int i3 = ((int) (((x3.l_2) booleanLiveData.getValue()).a & 4294967295L)) - ((int) (((x3.l_2) booleanLiveData2.getValue()).a & 4294967295L));
                    int c22 = AppUtilsKt.dpToPx(200.0f);
                    // The low halves are subtracted, half of the difference is taken and
                    // dpToPx(200) is added, with the result clamped at 0. For example, 2000 and
                    // 1400 give 300, plus 600 px, which is 900.
                    int i4 = ((i3 / 2) + c22) < 0 ? 0 : (i3 / 2) + c22;
                    // x in the high 32 bits, y in the low 32 bits
                    long floatToRawIntBits = (((long) Float.floatToRawIntBits(f)) << 32) | (4294967295L & Float.floatToRawIntBits(i4));
                    booleanLiveData3.setValue(new h2.b_2(floatToRawIntBits));
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
