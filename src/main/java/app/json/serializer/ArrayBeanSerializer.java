/*
 * Serializes a bean as an ordered sequence of property values rather than as named fields. f
 * writes the values between two generator calls, or writes them alone when single-element
 * unwrapping is enabled and the bean has exactly one property. g surrounds the same values with
 * the type serializer's prefix and suffix. writeFields walks this.d in order and turns failures
 * into mapping errors tied to the failing property. The copy methods v and w build new instances
 * of this class, while h and x are forwarded to the source serializer.
 */
package app.json.serializer;

import java.util.Set;

import mm.s0_2;

import app.batch.ui.e0_2;
import app.batch.ui.f0_2;
import app.batch.ui.o_2;

import com.fasterxml.jackson.databind.JsonMappingException;

public final class ArrayBeanSerializer extends mm.d_2 {
    /**
     * This is the serializer this one was built from. h and x forward to it, so their results are
     * whatever the source serializer builds.
     */
    public final mm.d_2 delegate;

    public ArrayBeanSerializer(ArrayBeanSerializer src, Set set, Set set2) {
        super(src, set, set2);
        this.delegate = src;
    }

    public ArrayBeanSerializer(ArrayBeanSerializer src, cy.f_2 idWriter, Object obj) {
        super(src, idWriter, obj);
        this.delegate = src;
    }

    public ArrayBeanSerializer(km.d_2 src) {
        super(src, null, src.g);
        this.delegate = src;
    }

    @Override // mm.d_2
    public final void f(Object bean, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        // Unwrapping needs both the provider feature and a property count of exactly one. For
        // example, a bean with a single property holding 42 is written as the bare value 42, while
        // a bean with two properties still goes through the wrapped path.
        boolean canUnwrap = provider.a.q(e0_2.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED) && this.d.length == 1;
        if (canUnwrap) {
            writeFields(bean, gen, provider);
            return;
        }
        gen.o0(bean);
        writeFields(bean, gen, provider);
        gen.T();
    }

    @Override // mm.d_2
    public final void g(Object bean, com.fasterxml.jackson.core.h_2 gen, f0_2 provider, gm.h_2 typeSer) {
        // A non-null i sends the work to o and skips the path below.
        if (this.i != null) {
            o(bean, gen, provider, typeSer);
            return;
        }
        // The type id definition is built for the START_ARRAY token, and typeSer.e and typeSer.f
        // bracket the values written here.
        ul.b_2 typeIdDef = q(typeSer, bean, com.fasterxml.jackson.core.n.START_ARRAY);
        typeSer.e(gen, typeIdDef);
        gen.p(bean);
        writeFields(bean, gen, provider);
        typeSer.f(gen, typeIdDef);
    }

    @Override // mm.d_2
    public final o_2 h(om.t_2 transformer) {
        return this.delegate.h(transformer);
    }

    @Override // mm.d_2
    public final mm.d_2 r() {
        return this;
    }

    @Override
    public final String toString() {
        return "BeanAsArraySerializer for " + this.a.getName();
    }

    @Override // mm.d_2
    public final mm.d_2 v(Set set, Set set2) {
        // The new instance keeps this class, so narrowing properties through these sets preserves
        // the value-sequence layout.
        return new ArrayBeanSerializer(this, set, set2);
    }

    @Override // mm.d_2
    public final mm.d_2 w(Object obj) {
        return new ArrayBeanSerializer(this, this.i, obj);
    }

    @Override // mm.d_2
    public final mm.d_2 x(cy.f_2 idWriter) {
        return this.delegate.x(idWriter);
    }

    @Override // mm.d_2
    public final mm.d_2 y(km.c_2[] properties, km.c_2[] filteredProperties) {
        // The supplied property arrays are ignored; this.d stays as it is.
        return this;
    }

    public final void writeFields(Object bean, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        try {
            // When e is set, the only effect is that a null provider throws NullPointerException
            // here.
            if (this.e != null) {
                provider.getClass();
            }
            km.c_2[] properties = this.d;
            // i is declared outside the inner try so that both catch blocks can name the failing
            // property as properties[i].
            int i = 0;
            try {
                int length = properties.length;
                for (; i < length; i++) {
                    km.c_2 property = properties[i];
                    // A null entry is not skipped. gen.Z() is called in its place, so later values
                    // keep their positions in the sequence.
                    if (property == null) {
                        gen.Z();
                    } else {
                        property.k(bean, gen, provider);
                    }
                }
                return;
            } catch (Exception e) {
                s0_2.n(provider, e, bean, properties[i].c.a);
                throw null;
            } catch (StackOverflowError e) {
                // Deep recursion, such as a bean that reaches itself through its properties,
                // becomes a JsonMappingException with the StackOverflowError as its cause. It is
                // then passed the bean and the failing property's c.a.
                JsonMappingException mappingException = new JsonMappingException(gen, "Infinite recursion (StackOverflowError)", e);
                mappingException.e(bean, properties[i].c.a);
                throw mappingException;
            }
        } catch (Throwable thrown) {
            // The outer catch hands every throwable, including the mapping exception above, to
            // sneakyThrow, so it leaves this method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
