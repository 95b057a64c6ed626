/*
 * Value type that names a property by a simple name and an optional namespace. The factories map
 * null or empty input onto the shared EMPTY instance and intern non-empty simple names through
 * InternCache. equals, hashCode and toString all use both parts, so two names that differ only in
 * namespace are distinct. encodedName is a mutable slot outside equality.
 */
package app.batch.ui;

import encoding.EncodedString;
import intern.InternCache;
import typeutil.ClassUtil;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class PropertyName implements Serializable
{

    /**
     * EMPTY_STRING still equals EMPTY under equals, since comparison is by content.
     */
    public final static PropertyName EMPTY = new PropertyName("", null);

    /**
     * Empty name backed by its own String instance, distinct from {@link #EMPTY}.
     */
    public final static PropertyName EMPTY_STRING = new PropertyName(new String(""), null);

    /**
     * Not final and not part of equals or hashCode, so setting it does not change how a name
     * compares.
     */
    public EncodedString encodedName;

    /**
     * Simple, unqualified property name. Never null, but may be empty.
     */
    public final String simpleName;

    /**
     * Namespace associated with the name, or null if none.
     */
    public final String namespace;

    public PropertyName(String simple, String namsp)
    {
        Annotation[] noAnnotations = ClassUtil.NO_ANNOTATIONS;
        // Null becomes "", which keeps the never-null rule on simpleName.
        simpleName = (simple == null) ? "" : simple;
        namespace = namsp;
    }

    /**
     * Factory method for constructing a name that has no namespace.
     */
    public static PropertyName fromSimpleName(String localName) {
        // fromSimpleName(null) and fromSimpleName("") both return EMPTY.
        if (localName == null || localName.isEmpty()) {
            return EMPTY;
        }
        return new PropertyName(InternCache.instance.intern(localName), null);
    }

    /**
     * Factory method for constructing a name that has optional namespace.
     */
    public static PropertyName fromNamespaced(String localName, String namespace) {
        if (localName == null) {
            localName = "";
        }
        // An empty local name with a namespace is not EMPTY. For example, fromNamespaced(null,
        // "ns") builds a new name with "" and "ns".
        if ((namespace == null) && localName.isEmpty()) {
            return EMPTY;
        }
        return new PropertyName(InternCache.instance.intern(localName), namespace);
    }

    public final boolean hasSimpleName() {
        return !simpleName.isEmpty();
    }

    /**
     * Stricter than !hasSimpleName(). A name with namespace "ns" and an empty simple name has no
     * simple name but is not empty.
     */
    public final boolean isEmpty() {
        return (namespace == null) && simpleName.isEmpty();
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // An exact class match is required, so instances of any other class never compare equal.
        if (o.getClass() != PropertyName.class) return false;
        PropertyName other = (PropertyName) o;

        String thisSimple = this.simpleName;
        String otherSimple = other.simpleName;

        if (thisSimple == null) {
            if (otherSimple != null) return false;
        } else if (!thisSimple.equals(otherSimple)) return false;

        if (namespace == null) {
            return other.namespace == null;
        }
        return namespace.equals(other.namespace);
    }

    @Override
    public int hashCode()
    {
        if (namespace == null) {
            return simpleName.hashCode();
        }
        // XOR mixes both parts. A null namespace hashes as the simple name alone, consistent with
        // equals.
        return namespace.hashCode() ^ simpleName.hashCode();
    }

    @Override
    public String toString()
    {
        if (namespace == null) {
            return simpleName;
        }
        // For example, namespace "ns" with simple name "id" prints as {ns}id.
        return "{" + namespace + "}" + simpleName;
    }

}
