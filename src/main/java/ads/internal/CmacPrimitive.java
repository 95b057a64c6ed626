/*
 * MacInterface implementation whose keyed constructor only runs checks. It throws
 * GeneralSecurityException when FipsCompatibility.isNonFipsCompatible() is false, or when the
 * provider cannot supply an AESCMAC Mac. The no-argument constructor runs no checks, and it is the
 * one MultiFunctionAdapter uses for kind 12.
 */
package ads.internal;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CmacPrimitive implements MacInterface {

    public CmacPrimitive(dramerex.t9_2 key, Provider provider)
            throws GeneralSecurityException {
        if (!FipsCompatibility.isNonFipsCompatible()) {
            throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode.");
        }
        try {
            // Mac.getInstance throws NoSuchAlgorithmException when the provider lacks AESCMAC; it
            // is rethrown wrapped, with the cause kept.
            Mac unusedMac = Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }
        key.c().a();
        SecretKeySpec unusedKeySpec =
                new SecretKeySpec(key.b.a.a(), "AES");
    }

    public CmacPrimitive() {}
}
