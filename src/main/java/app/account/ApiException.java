/*
 * An IOException that also carries an integer code and a reason string; the message must not be
 * null, while reason may be.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ApiException extends IOException {
    public final int code;
    public final String reason;

    public ApiException(int code, String reason, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.reason = reason;
    }
}
