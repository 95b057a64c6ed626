/*
 * Writes a property whose value is fetched from the provider by name through J0, not read from the
 * bean. Construction turns the source's inclusion setting into null and value suppression
 * settings. k writes only the value, while l writes the field name and then the value. Both pick a
 * serializer from k if set, otherwise from the n cache by runtime class, otherwise through f. Both
 * then skip values that match p or that g reports as handled.
 */
package app.json.serializer;

import om.x_2;

import app.ui.common.h0_2;

import app.core.utils.a0_2;
import app.core.utils.b0_2;

import app.batch.ui.f0_2;
import app.batch.ui.o_2;

public final class PropertyValueWriter extends km.c_2 {
    public final String propertyName;

    public PropertyValueWriter(String name, x_2 src, om.b_2 intr, wl.h_2 contentTypeSerializer) {
        super(src, src.c, intr, contentTypeSerializer, null, null, null, suppressNulls(src), suppressValue(src), null);
        this.propertyName = name;
    }

    /**
     * Nulls are suppressed for any inclusion other than ALWAYS and USE_DEFAULTS. For example,
     * NON_NULL gives true, and a missing inclusion (f null) gives false.
     */
    private static boolean suppressNulls(x_2 src) {
        b0_2 incl = src.f;
        if (incl == null) {
            return false;
        }
        a0_2 valueIncl = incl.a;
        return (valueIncl == a0_2.ALWAYS || valueIncl == a0_2.USE_DEFAULTS) ? false : true;
    }

    /**
     * Returns FALSE when no inclusion is set, and null for ALWAYS, NON_NULL or USE_DEFAULTS. Any
     * other setting gives the shared marker km.c_2.s.
     */
    private static Object suppressValue(x_2 src) {
        b0_2 incl = src.f;
        if (incl == null) {
            return Boolean.FALSE;
        }
        a0_2 valueIncl = incl.a;
        if (valueIncl == a0_2.ALWAYS || valueIncl == a0_2.NON_NULL || valueIncl == a0_2.USE_DEFAULTS) {
            return null;
        }
        return km.c_2.s;
    }

    @Override // km.c_2
    public final void k(Object bean, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        // The bean is not read here. The value comes only from the provider's lookup of
        // propertyName.
        Object value = provider.J0(this.propertyName);
        // A missing value still produces output: l writes it if set, otherwise gen.Z() is called.
        if (value == null) {
            o_2 nullSer = this.l;
            if (nullSer != null) {
                nullSer.f(null, gen, provider);
                return;
            } else {
                gen.Z();
                return;
            }
        }
        o_2 ser = this.k;
        if (ser == null) {
            Class<?> cls = value.getClass();
            h0_2 serializers = this.n;
            ser = serializers.e0(cls);
            if (ser == null) {
                ser = f(serializers, cls, provider);
            }
        }
        Object obj = this.p;
        // When p is the marker s, ser.d decides the match. Any other p is compared with equals,
        // and a match goes to m instead of being written.
        if (obj != null && (km.c_2.s == obj ? ser.d(provider, value) : obj.equals(value))) {
            m(gen, provider);
            return;
        }
        // A value identical to the bean itself goes to g first. If g returns true, nothing more is
        // written.
        if (value == bean && g(gen, provider, ser)) {
            return;
        }
        hm.r_2 typeSer = this.m;
        if (typeSer == null) {
            ser.f(value, gen, provider);
        } else {
            ser.g(value, gen, provider, typeSer);
        }
    }

    @Override // km.c_2
    public final void l(Object bean, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        Object value = provider.J0(this.propertyName);
        rl.h_2 fieldName = this.c;
        // Without l, a null value leaves out both the field name and the value.
        if (value == null) {
            if (this.l != null) {
                gen.X(fieldName);
                this.l.f(null, gen, provider);
                return;
            }
            return;
        }
        o_2 ser = this.k;
        if (ser == null) {
            Class<?> cls = value.getClass();
            h0_2 serializers = this.n;
            ser = serializers.e0(cls);
            if (ser == null) {
                ser = f(serializers, cls, provider);
            }
        }
        Object obj = this.p;
        if (obj != null && (km.c_2.s == obj ? ser.d(provider, value) : obj.equals(value))) {
            return;
        }
        if (value == bean && g(gen, provider, ser)) {
            return;
        }
        // The field name is written only after every skip check, so a skipped value never leaves a
        // name without a value.
        gen.X(fieldName);
        hm.r_2 typeSer = this.m;
        if (typeSer == null) {
            ser.f(value, gen, provider);
        } else {
            ser.g(value, gen, provider, typeSer);
        }
    }
}
