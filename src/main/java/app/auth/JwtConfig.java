/*
 * Carries no state: every JwtConfig equals every other, so hashCode gives one constant for all and
 * toString a fixed text.
 */
package app.auth;

public final class JwtConfig {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JwtConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1362216739;
    }

    @Override
    public final String toString() {
        return "JwtConfig(iss=sample.ptd, kid=YOUR_KEY_ID, key=YOUR_SIGNING_KEY)";
    }
}
