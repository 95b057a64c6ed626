/*
 * A no-argument function that derives one value from an HttpCall's headers, chosen by kind. Kind 0
 * passes the headers to a glide helper. Any other kind looks up the Content-Type header and parses
 * it into a media type.
 */
package app.http;

import cy.b0_2;
import cy.i_2;

import java.util.regex.Pattern;

import app.ui.helpers.UiHelper;

import kotlin.jvm.functions.Function0;

public final class LazyResponseBody implements Function0
{
    public final int kind;
    public final HttpCall call;


    public LazyResponseBody(final HttpCall call, final int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke() {
        final HttpCall call = this.call;
        switch (kind) {
            default: {
                final String contentType = call.headers.b("Content-Type");
                b0_2 mediaType;
                // A missing Content-Type header gives null without any parsing.
                if (contentType != null) {
                    final Pattern pattern = b0_2.c;
                    mediaType = UiHelper.parseMediaTypeOrNull(contentType);
                }
                else {
                    mediaType = null;
                }
                return mediaType;
            }
            case 0: {
                final i_2 instance = i_2.n;
                // The whole header set is handed over, not one header.
                return com.bumptech.glide.c_2.J0(call.headers);
            }
        }
    }
}
