package request;

import app.config.ConfigResponseCallback;

/** Builds the SDK config the application registers (its setters chain). */
public class AdRequestBuilder extends ConfigResponseCallback {
}
