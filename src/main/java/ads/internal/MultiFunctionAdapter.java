/*
 * One class standing in for many single-method interfaces: each instance gets an int kind, and
 * each interface method switches on it to pick the helper to forward to. Every listed kind appears
 * in the cases of only one method, so any other method called on that instance takes its default
 * branch. For example, kind 0 serializes parameters through rh1, yet the same object's parseKey
 * falls to zb_2 and its then returns -1.
 */
package ads.internal;

import dramerex.ih1;
import dramerex.lk3;
import dramerex.nf2;
import dramerex.nh1;
import dramerex.of2;
import dramerex.qd2;
import dramerex.qh1;
import dramerex.qk3;
import dramerex.rh1;
import dramerex.rv2;
import dramerex.tg1;
import dramerex.tk3;
import dramerex.vy0;
import dramerex.zg1;

import adapters.InputAdapter;
import app.core2.ValueHolder;
import converters.Converter;
import ads.internal.FloatTransform;
import encoding.EventEncoding;
import events.LogEvent;
import functions.ObjectFunction;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MultiFunctionAdapter implements

        ParametersSerializerFunction ,
        ParametersParserFunction ,
        KeySerializerFunction ,
        KeyParserFunction ,
        PrimitiveConstructorFunction ,
        FloatTransform ,
        Continuation,
        ObjectFunction,
        Converter,
        InputAdapter
        
{

    /**
     * Fixed selector read by every switch; a value a method does not list takes that method's
     * default branch.
     */
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Identity for every kind: x comes back unchanged, NaN and infinities included.
     */
    @Override
    public float transform (float x) {
        return x;
    }

    @Override
    public Object apply(Object input) {
        // Kinds 25 to 28 and the default each pass the input, cast to i5, to a different static
        // helper; only kind 23 does its own work.
        switch (kind) {
            case 25: return com.applovin.impl.k3_2.h((com.applovin.impl.i5) input);
            case 26: return com.applovin.impl.sdk.ad.b_2.t((com.applovin.impl.i5) input);
            case 27: return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.i5) input);
            case 28: return com.applovin.impl.sdk.ad.b_2.K((com.applovin.impl.i5) input);
            case 23: LogEvent event = (LogEvent) input;
                // Calling getClass() on event and coder throws NullPointerException at once if
                // either is null, before a stream exists.
                event.getClass();
                ValueHolder coder = EventEncoding.ENCODER;
                coder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    coder.encodeValue(event, stream);
                } catch (IOException e) {
                    // Ignored; whatever was written so far is returned.
                }
                return stream.toByteArray();
            default: return com.applovin.impl.sdk.ad.b_2.C((com.applovin.impl.i5) input);
        }
    }

    @Override
    public of2 serializeParameters(Key key)
            throws GeneralSecurityException {
        // Kind 0 expects a qh1, kind 5 a qk3, and every other kind a yb_2; a key of the wrong type
        // throws ClassCastException.
        switch (kind) {
            case 0: qh1 key1 = (qh1) key;
                return rh1.a(key1);
            case 5: qk3 key2 = (qk3) key;
                return tk3.a(key2);
            default:
                dramerex.yb_2 key3 = (dramerex.yb_2) key;
                return dramerex.zb_2.a(key3);
        }
    }

    @Override
    public KeyTemplate parseKey(nf2 format,
                                                    rv2 registry)
            throws GeneralSecurityException {
        // Only kinds 8 and 3 are chosen here; all other kinds, 0 included, parse through zb_2.
        switch (kind) {
            case 8: return tk3.a(format, registry);
            case 3: return rh1.a(format, registry);
            default: return dramerex.zb_2.a(format, registry);
        }

    }

    @Override
    public Object createPrimitive(KeyTemplate template) throws GeneralSecurityException {
        // Each case casts the template to the type its helper needs, so a template of the wrong
        // type throws ClassCastException.
        switch (kind){
            case 4: ih1 t = (ih1) template;
                return tg1.a(t);
            case 9: dramerex.t9_2 t1 = (dramerex.t9_2) template;
                return dramerex.w9_2.a(t1);
            case 10: dramerex.t9_2 t2 = (dramerex.t9_2) template;
                return dramerex.w9_2.b(t2);
            case 11: dramerex.tb_2 t3 = (dramerex.tb_2) template;
                return dramerex.nb_2.a(t3);
            // Kind 12 uses the template only for the cast and returns a keyless CmacPrimitive; it
            // throws instead when FipsCompatibility reports that BoringCrypto is unavailable.
            case 12: vy0 t4 = (vy0) template;
                CmacPrimitive cmacPrimitive = new CmacPrimitive();
                if (!FipsCompatibility.isBoringCryptoCompatible()) {
                    throw new GeneralSecurityException(
                            "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return cmacPrimitive;
            case 13: vy0 t5 = (vy0) template;
                return qd2.a(t5);
            default: nh1 t6 = (nh1) template;
                return zg1.a(t6);
        }

    }

    @Override
    public Key parseParameters(of2 format)
            throws GeneralSecurityException {
        // Kinds 1 and 6 parse through rh1 and tk3; every other kind uses zb_2.
        switch (kind) {
            case 1: return rh1.a(format);
            case 6: return tk3.a(format);
            default: return dramerex.zb_2.a(format);
        }

    }

    @Override
    public nf2 serializeKey(KeyTemplate template,
                                                    rv2 registry)
            throws GeneralSecurityException {
        // Kind 7 needs an lk3, kind 2 an nh1, and the default casts the template to tb_2.
        switch (kind) {
            case 7: lk3 t = (lk3) template;
                return tk3.a(t, registry);
            case 2: nh1 t1 = (nh1) template;
                return rh1.a(t1, registry);
            default: dramerex.tb_2 t2 = (dramerex.tb_2) template;
                return dramerex.zb_2.a(t2, registry);
        }

    }

    @Override
    public Object then(Task task) {
        // The Task is never read: kind 20 yields 403, every other kind yields -1, boxed as
        // Integer.
        switch (kind) {
            case 20: return 403;
            default: return -1;
        }
    }
}
