/*
 * Defines ten static Lazy values, each made by v0_2.w from a ServiceFactory with its own code from
 * 18 to 27. All ten are assigned once, in ascending order, in the static initializer. The code
 * passed to each factory matches the number in its field name, so a new entry needs both a field
 * and a matching factory code.
 */
package app.social;

import app.config2.ServiceFactory;

import app.core.utils.v0_2;

import kotlin.Lazy;

public abstract class LazyIcons {
    public static final Lazy icon18;

    public static final Lazy icon19;

    public static final Lazy icon20;

    public static final Lazy icon21;

    public static final Lazy icon22;

    public static final Lazy icon23;

    public static final Lazy icon24;

    public static final Lazy icon25;

    public static final Lazy icon26;

    public static final Lazy icon27;

    static {
        icon18 = v0_2.w(new ServiceFactory(18));
        icon19 = v0_2.w(new ServiceFactory(19));
        icon20 = v0_2.w(new ServiceFactory(20));
        icon21 = v0_2.w(new ServiceFactory(21));
        icon22 = v0_2.w(new ServiceFactory(22));
        icon23 = v0_2.w(new ServiceFactory(23));
        icon24 = v0_2.w(new ServiceFactory(24));
        icon25 = v0_2.w(new ServiceFactory(25));
        icon26 = v0_2.w(new ServiceFactory(26));
        icon27 = v0_2.w(new ServiceFactory(27));
    }
}
