// Stand-in for Google UMP consent (user-messaging-platform, not served on Maven Central).
// Only the members this app calls. Consent is not required; the form callback reports no error.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
