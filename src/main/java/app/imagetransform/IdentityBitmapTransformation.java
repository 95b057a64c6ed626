/*
 * Implements a pass-through transformation: a hands back the same resource whatever the context or
 * requested size, and b adds nothing to the digest.
 */
package app.imagetransform;

import android.content.Context;

import bk.o_2;

import dk.d0_2;

import java.security.MessageDigest;

public final class IdentityBitmapTransformation implements o_2 {
    public static final IdentityBitmapTransformation IDENTITY = new IdentityBitmapTransformation();

    @Override // bk.o_2
    public void b(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override // bk.o_2
    public d0_2 a(Context context, d0_2 resource, int width, int height) {
        return resource;
    }
}
