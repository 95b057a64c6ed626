/*
 * A key serializer that never writes anything. f always throws a JsonMappingException saying a
 * null Map key is not allowed, and rethrows it unchecked through sneakyThrow.
 */
package app.json.serializer;

import com.fasterxml.jackson.databind.JsonMappingException;

import mm.s0_2;

import app.batch.ui.f0_2;

public final class NullKeyRejectingSerializer extends s0_2 {
    public NullKeyRejectingSerializer(Class cls) {
        super(cls);
    }

    @Override // mm.s0_2
    public final void f(Object obj, com.fasterxml.jackson.core.h_2 gen, f0_2 provider) {
        try {
            provider.getClass();
            // provider must be a km.i_2, or the cast throws ClassCastException. The generator
            // attached to the exception comes from its o field, not from the gen argument.
            com.fasterxml.jackson.core.h_2 generator = ((km.i_2) provider).o;
            throw new JsonMappingException(generator, "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)", (Throwable) null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
