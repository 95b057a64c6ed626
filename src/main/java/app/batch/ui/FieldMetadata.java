/*
 * Immutable per-property metadata: a three-state required flag, a title, a minimum length and a
 * format, plus a transient builder and two NodeMeasurer slots. create returns one of three shared
 * instances when only the required flag is given, and allocates a new instance otherwise.
 * withProfile copies every field except the builder, which it replaces.
 */
package app.batch.ui;

import com.android.billingclient.api.p0_2;

import java.io.Serializable;

import app.core.utils.NodeMeasurer;

public final class FieldMetadata implements Serializable {

    /**
     * Shared instances come from create, so callers must not depend on identity between separately
     * built objects.
     */
    public static final FieldMetadata REQUIRED_TRUE = new FieldMetadata(Boolean.TRUE, null, null, null, null, null, null);

    public static final FieldMetadata REQUIRED_FALSE = new FieldMetadata(Boolean.FALSE, null, null, null, null, null, null);

    public static final FieldMetadata DEFAULT = new FieldMetadata(null, null, null, null, null, null, null);

    public final Boolean required;

    public final String title;
    public final Integer minLength;

    public final String format;

    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here.
     */
    public final transient p0_2 propertyBuilder;

    public final NodeMeasurer converter;

    public final NodeMeasurer serializer;

    public FieldMetadata(Boolean required, String title,
                         Integer minLength, String format,
                         p0_2 propertyBuilder,
                         NodeMeasurer converter, NodeMeasurer serializer) {
        this.required = required;
        this.title = title;
        this.minLength = minLength;
        // An empty format is stored as null
        if (format != null && format.isEmpty()) {
            format = null;
        }
        this.format = format;
        this.propertyBuilder = propertyBuilder;
        this.converter = converter;
        this.serializer = serializer;
    }

    /**
     * Returns one of the shared instances when only the required flag is given,
     * otherwise a new instance.
     */
    public static FieldMetadata create(Boolean required, String title,
                                       Integer minLength, String format) {
        // Any descriptive field forces a new instance. For example, create(TRUE, "x", null, null)
        // allocates, while create(TRUE, null, null, null) returns REQUIRED_TRUE.
        if ((title != null) || (minLength != null) || (format != null)) {
            return new FieldMetadata(required, title, minLength, format, null, null, null);
        }
        if (required == null) {
            return DEFAULT;
        }
        // Unboxing is reached only when required is non-null, because the null case returned
        // DEFAULT above.
        return required ? REQUIRED_TRUE : REQUIRED_FALSE;
    }

    /**
     * Returns a new object, so the shared constants are never modified.
     */
    public FieldMetadata withProfile(p0_2 profile) {
        return new FieldMetadata(required, title, minLength,
                format,
                profile, converter, serializer);
    }
}
