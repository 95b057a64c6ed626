/*
 * An interceptor that asks servers for br or gzip bodies, decodes them itself and returns a
 * response with a plain body and without Content-Encoding or Content-Length. If the caller already
 * asked for br, the request and response pass through untouched.
 */
package app.net.intercept;

import cy.a0_2;
import cy.g0_2;
import cy.h0_2;
import cy.m0_2;
import cy.n0_2;
import cy.q0_2;
import cy.r0_2;
import cy.z_2;

import ry.b0_2;
import ry.r_2;

import kotlin.text.StringsKt;

public final class BrotliGzipInterceptor implements a0_2 {
    public static final BrotliGzipInterceptor INSTANCE = new BrotliGzipInterceptor();

    @Override
    public final n0_2 intercept(z_2 chain) {
        m0_2 responseBuilder;
        hy.f_2 realChain = (hy.f_2) chain;
        h0_2 originalRequest = realChain.e;
        String acceptEncoding = originalRequest.c.b("Accept-Encoding");
        // The check is case-sensitive and matches substrings: "gzip, br" passes through, while
        // "gzip" or "BR" is replaced by br,gzip.
        if (acceptEncoding != null && StringsKt.contains(acceptEncoding, "br", false)) {
            return realChain.b(originalRequest);
        }
        g0_2 requestBuilder = originalRequest.b();
        requestBuilder.d("Accept-Encoding", "br,gzip");
        n0_2 originalResponse = realChain.b(requestBuilder.b());
        // Decoding happens only when hy.e_2.a accepts the response, the body is present and
        // Content-Encoding is set; otherwise the response comes back as received.
        if (hy.e_2.a(originalResponse)) {
            r0_2 body = originalResponse.g;
            if (body != null) {
                String contentEncoding = n0_2.e(originalResponse, "Content-Encoding");
                if (contentEncoding != null) {
                    b0_2 source;
                    if (contentEncoding.equalsIgnoreCase("br")) {
                        source = a.a_2.k(a.a_2.V(new ty.b_2(body.source().inputStream())));
                    } else {
                        // An encoding other than br or gzip, compared without regard to case,
                        // leaves the response undecoded.
                        if (!contentEncoding.equalsIgnoreCase("gzip")) {
                            return originalResponse;
                        }
                        source = a.a_2.k(new r_2(body.source()));
                    }
                    // Replace the body with the decoded stream; its length is no longer known.
                    responseBuilder = originalResponse.k();
                    responseBuilder.f.l("Content-Encoding");
                    responseBuilder.f.l("Content-Length");
                    q0_2 companion = r0_2.Companion;
                    cy.b0_2 contentType = body.contentType();
                    companion.getClass();
                    responseBuilder.g = q0_2.b(source, contentType, -1L);
                    return responseBuilder.a();
                }
            }
        }
        return originalResponse;
    }
}
