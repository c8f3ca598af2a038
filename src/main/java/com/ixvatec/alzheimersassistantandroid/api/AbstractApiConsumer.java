/*
 * Base for the API request builders: createBody URL-encodes every argument as UTF-8 in place in
 * the caller's array, then fills them into a form-body format.
 */
package com.ixvatec.alzheimersassistantandroid.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class AbstractApiConsumer {
    private static final String UTF_8 = "UTF-8";

    protected String createBody(String format, String... args) {

        for (int i = 0; i < args.length; i++) {
            try {
                // For example "a b&c" becomes "a+b%26c", so no value can break the key=value
                // pairs.
                args[i] = URLEncoder.encode(args[i], UTF_8);
            } catch (UnsupportedEncodingException uee) {
                throw new RuntimeException(uee);
            }
        }

        return String.format(format, args);
    }
}
