package app.download.error;

import bx.g0_2;
import bx.q0_2;

import gx.n;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import xy.b_2;
import xy.d_2;

public final class DownloadErrorLogger {
    public static Object logDownloadError(Throwable th2, ContinuationImpl continuation2) {
        b_2 logger = d_2.a;
        logger.g("downloader-download");
        // Priority 6 is the error level; every registered sink receives the throwable.
        if (logger.d(6)) {
            xy.c_2[] sinks = d_2.c;
            String message = null;
            for (xy.c_2 sink : sinks) {
                // Sinks before the first one enabled for priority 6 get a null message; that sink
                // and every later one get an empty string.
                if (message == null && sink.d(6)) {
                    message = "";
                }
                sink.f(6, message, th2);
            }
        }
        CoroutineDispatcher f_2Var = q0_2.a;
        Object N = g0_2.N(n.a, new DownloadErrorDialog(th2, null), continuation2);
        // The suspension marker is returned unchanged so the caller suspends; otherwise Unit is
        // returned.
        return N == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? N : Unit.INSTANCE;
    }
}
