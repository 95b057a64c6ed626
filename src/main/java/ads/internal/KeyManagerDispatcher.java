/*
 * One class serves many key-handling roles: the int given at construction selects the branch that
 * each interface method takes, and any type not listed in a method's switch falls to that method's
 * default branch. Most branches delegate to a per-kind helper (da_2, el3, fz0, gs2 or jr2) after
 * casting the argument to the type that helper expects. convert additionally rebuilds EC private
 * and public keys from stored parameters through KeyFactory, and for one type builds a Primitive
 * and checks the serialization's output-prefix variant.
 */
package ads.internal;

import dramerex.cr2;
import dramerex.cz0;
import dramerex.dh1;
import dramerex.dl3;
import dramerex.dq;
import dramerex.ei0;
import dramerex.el3;
import dramerex.es2;
import dramerex.fz0;
import dramerex.gl0;
import dramerex.gs2;
import dramerex.hh1;
import dramerex.hi0;
import dramerex.hr2;
import dramerex.ig1;
import dramerex.j62;
import dramerex.jf1;
import dramerex.jr2;
import dramerex.js2;
import dramerex.k62;
import dramerex.kk0;
import dramerex.li0;
import dramerex.mj0;
import dramerex.mr2;
import dramerex.nf2;
import dramerex.nj0;
import dramerex.nw_2;
import dramerex.of2;
import dramerex.qj0;
import dramerex.rv2;
import dramerex.th0;
import dramerex.th1;
import dramerex.vy0;
import dramerex.yk3;
import dramerex.zh0;
import dramerex.zr2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

public final class KeyManagerDispatcher implements KeyFormatter, KeyOperations, KeyParser, FloatTransform, PrimitiveConverter, KeySerializer, EventConsumer {
    /**
     * Shared selector for every switch below; being final, an instance keeps one behavior for its
     * lifetime.
     */
    public final int type;

    public KeyManagerDispatcher(int i) {
        this.type = i;
    }

    @Override
    public void accept(ig1 value) {
        // Delegates to the static ig1.a regardless of type.
        ig1.a(value);
    }

    @Override
    public of2 createKey(Key key) throws GeneralSecurityException {
        // Types 3, 7 and 13 go to el3, fz0 and gs2; every other type casts the key to cr2 for jr2,
        // so a key of another class throws ClassCastException.
        switch (this.type) {
            case 3:
                return el3.a((dl3) key);
            case 7:
                return fz0.a((cz0) key);
            case 13:
                return gs2.a((zr2) key);
            default:
                return jr2.a((cr2) key);
        }
    }

    @Override
    public KeyTemplate createKeyFromFormat(nf2 serialization, rv2 access) throws GeneralSecurityException {
        // Seven branches by type: 2 to da_2, 6 to el3, 10 to fz0, 16 and 18 to the two gs2
        // overloads, 27 to jr2.b, and anything else to jr2.a.
        switch (this.type) {
            case 2:
                return dramerex.da_2.a(serialization, access);
            case 6:
                return el3.a(serialization, access);
            case 10:
                return fz0.a(serialization, access);
            case 16:
                return gs2.b(serialization, access);
            case 18:
                return gs2.a(serialization, access);
            case 27:
                return jr2.b(serialization, access);
            default:
                return jr2.a(serialization, access);
        }
    }

    @Override
    public Object convert(KeyTemplate keyTemplate) throws GeneralSecurityException {
        // Types 11 and 19 convert directly through za_2 and dh1; 21 and 22 have inline logic; any
        // other type is treated as an ei0 public key.
        switch (this.type) {
            case 11:
                return dramerex.za_2.a((dramerex.db_2) keyTemplate);
            case 19:
                return dh1.a((th1) keyTemplate);
            case 21: {
                // Validates the stored serialization with rv2.a access, then looks up a manager in
                // jf1.d by Primitive.class and serialization.a and builds a primitive from the key
                // value c, so an unknown manager fails before the prefix check.
                th1 sourceKey = (th1) keyTemplate;
                rv2 access = rv2.a;
                th1.a(sourceKey.a, access);
                nf2 serialization = sourceKey.a;
                PrimitiveProvider manager = jf1.d.a(Primitive.class, serialization.a);
                dq value = serialization.c;
                Primitive primitive = (Primitive) ((hh1) manager).a(value);
                // Prefix check by ordinal: 1 uses k62.b with field f, 2 and 4 use k62.a with f,
                // and 3 uses the constant k62.a.
                switch (serialization.e.ordinal()) {
                    case 1:
                        k62.b(serialization.f).a();
                        break;
                    case 2:
                    case 4:
                        k62.a(serialization.f).a();
                        break;
                    case 3:
                        k62.a.a();
                        break;
                    default:
                        // Ordinal 0 and any ordinal above 4 reach this branch.
                        throw new GeneralSecurityException("unknown output prefix type");
                }
                serialization.e.equals(j62.LEGACY);
                return new EmptyKeyResult();
            }
            case 22: {
                // Rebuilds an EC private key: hash, encoding and curve are mapped from the stored
                // parameters through the li0.i, li0.j and li0.k tables, and the private value
                // privateKey.b.a is combined with the curve's spec.
                zh0 privateKey = (zh0) keyTemplate;
                Provider provider = nw_2.a();
                gl0 hash = (gl0) li0.i.a(privateKey.a.a.c);
                nj0 encoding = (nj0) li0.j.a(privateKey.a.a.a);
                mj0 curve = (mj0) li0.k.a(privateKey.a.a.b);
                ECParameterSpec parameterSpec;
                // Only curve ordinals 0 to 2 have a qj0 spec; any other curve throws
                // NoSuchAlgorithmException before a KeyFactory is requested.
                switch (curve.ordinal()) {
                    case 0:
                        parameterSpec = qj0.a;
                        break;
                    case 1:
                        parameterSpec = qj0.b;
                        break;
                    case 2:
                        parameterSpec = qj0.c;
                        break;
                    default:
                        throw new NoSuchAlgorithmException("curve not implemented:" + curve);
                }
                // Uses KeyFactory from nw_2's Provider when one is returned, otherwise the factory
                // obtained through kk0.g; the variant argument is hi0.b_4 when the parameters' d
                // equals th0.d, else hi0.a.
                return new hi0((ECPrivateKey) (provider != null ? KeyFactory.getInstance("EC", provider) : (KeyFactory) kk0.g.a.a("EC")).generatePrivate(new ECPrivateKeySpec(privateKey.b.a, parameterSpec)), hash, encoding, privateKey.a.c.a(), privateKey.a.a.d.equals(th0.d) ? hi0.b_4 : hi0.a, provider);
            }
            default: {
                // Mirrors the private-key case for a public point publicKey.b: the same curve
                // mapping yields the spec, and li0.h replaces the default li0.g bytes when the
                // variant equals th0.d.
                ei0 publicKey = (ei0) keyTemplate;
                byte[] defaultBytes = li0.g;
                Provider provider = nw_2.a();
                mj0 curve = (mj0) li0.k.a(publicKey.a.b);
                ECParameterSpec parameterSpec;
                switch (curve.ordinal()) {
                    case 0:
                        parameterSpec = qj0.a;
                        break;
                    case 1:
                        parameterSpec = qj0.b;
                        break;
                    case 2:
                        parameterSpec = qj0.c;
                        break;
                    default:
                        throw new NoSuchAlgorithmException("curve not implemented:" + curve);
                }
                return new li0((ECPublicKey) (provider != null ? KeyFactory.getInstance("EC", provider) : (KeyFactory) kk0.g.a.a("EC")).generatePublic(new ECPublicKeySpec(publicKey.b, parameterSpec)), (gl0) li0.i.a(publicKey.a.c), (nj0) li0.j.a(publicKey.a.a), publicKey.c.a(), publicKey.a.d.equals(th0.d) ? li0.h : defaultBytes, provider);
            }
        }
    }

    @Override
    public Key parseKey(of2 serialization) throws GeneralSecurityException {
        // Types 0, 4, 8 and 14 parse through da_2, el3, fz0 and gs2; all other types fall to jr2.
        switch (this.type) {
            case 0:
                return dramerex.da_2.a(serialization);
            case 4:
                return el3.a(serialization);
            case 8:
                return fz0.a(serialization);
            case 14:
                return gs2.a(serialization);
            default:
                return jr2.a(serialization);
        }
    }

    @Override
    public nf2 createPrimitiveFromKey(KeyTemplate keyTemplate, rv2 access) throws GeneralSecurityException {
        // Serializes the key with the given access: 1 to da_2, 5 to el3, 9 to fz0, 15 and 17 to
        // gs2, 26 to the mr2 overload of jr2, and any other type casts to hr2.
        switch (this.type) {
            case 1:
                return dramerex.da_2.a((dramerex.t9_2) keyTemplate, access);
            case 5:
                return el3.a((yk3) keyTemplate, access);
            case 9:
                return fz0.a((vy0) keyTemplate, access);
            case 15:
                return gs2.a((js2) keyTemplate, access);
            case 17:
                return gs2.a((es2) keyTemplate, access);
            case 26:
                return jr2.a((mr2) keyTemplate, access);
            default:
                return jr2.a((hr2) keyTemplate, access);
        }
    }
}
