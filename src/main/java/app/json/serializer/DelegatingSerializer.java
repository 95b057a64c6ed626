/*
 * A property writer that forwards h, i, k and l to a wrapped writer and keeps a piece of type info
 * alongside it. In each of these methods both switch branches do the same work. variant only
 * matters in j, where it decides how typeInfo is cast when a rebuilt copy is made. k and l first
 * call provider.getClass(), so a null provider throws NullPointerException before the delegate
 * runs.
 */
package app.json.serializer;

import java.io.Serializable;

import app.batch.ui.f0_2;
import app.batch.ui.o_2;

public final class DelegatingSerializer extends km.c_2 {
    // 0: typeInfo holds a Class[]; otherwise a single Class.
    public final int variant;
    public final km.c_2 delegate;
    public final Serializable typeInfo;

    public DelegatingSerializer(km.c_2 delegate, Serializable typeInfo, int variant) {
        // The parent receives the delegate and its c, so this writer shares the delegate's c.
        super(delegate, delegate.c);
        this.variant = variant;
        this.delegate = delegate;
        this.typeInfo = typeInfo;
    }

    @Override // km.c_2
    public final void h(o_2 serializer) {
        switch (this.variant) {
            case 0:
                this.delegate.h(serializer);
                return;
            default:
                this.delegate.h(serializer);
                return;
        }
    }

    @Override // km.c_2
    public final void i(o_2 serializer) {
        switch (this.variant) {
            case 0:
                this.delegate.i(serializer);
                return;
            default:
                this.delegate.i(serializer);
                return;
        }
    }

    @Override // km.c_2
    public final km.c_2 j(om.t_2 transformer) {
        switch (this.variant) {
            case 0:
                // j wraps the delegate's transformed copy and keeps the same typeInfo. With
                // variant 0, typeInfo must really be a Class[] or the cast throws
                // ClassCastException.
                return new DelegatingSerializer(this.delegate.j(transformer), (Class[]) this.typeInfo, 0);
            default:
                // Any non-zero variant becomes 1 in the copy. For example, a writer built with
                // variant 5 yields a copy with variant 1.
                return new DelegatingSerializer(this.delegate.j(transformer), (Class) this.typeInfo, 1);
        }
    }

    @Override // km.c_2
    public final void k(Object obj, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        switch (this.variant) {
            case 0:
                provider.getClass();
                this.delegate.k(obj, gen, provider);
                return;
            default:
                provider.getClass();
                this.delegate.k(obj, gen, provider);
                return;
        }
    }

    @Override // km.c_2
    public final void l(Object obj, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        switch (this.variant) {
            case 0:
                provider.getClass();
                this.delegate.l(obj, gen, provider);
                return;
            default:
                provider.getClass();
                this.delegate.l(obj, gen, provider);
                return;
        }
    }
}
