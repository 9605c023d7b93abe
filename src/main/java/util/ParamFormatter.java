/*
 * Two static pass-throughs to BodyCodec: format encodes a string, and format2 decodes one as
 * UTF-8.
 */
package util;

import java.nio.charset.StandardCharsets;

import app.util2.BodyCodec;

/** What the ad pages hand the app to pass to the server: encoded as the server reads a body, and back. */
public final class ParamFormatter {
    private ParamFormatter() {
    }

    public static String format(String params) {
        // Null input gives null back in both directions, without calling BodyCodec.
        return params == null ? null : BodyCodec.encode(params);
    }

    public static String format2(String encoded) {
        return encoded == null ? null : BodyCodec.decode(encoded, StandardCharsets.UTF_8);
    }
}
