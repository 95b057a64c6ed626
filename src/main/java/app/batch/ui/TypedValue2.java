package app.batch.ui;

/**
 * Container for pair of reference type information
 */
public final class TypedValue2
{
    /**
     * kind tells which side of the reference this is, and value holds the paired string.
     */
    public final ReferenceType kind;
    public final String value;

    public TypedValue2(ReferenceType k, String v) {
        kind = k;
        value = v;
    }
}
