/*
 * Holds the local state of the static loadSession suspending call across suspensions: context,
 * credentials, device and client identifiers, token, key store, timing values and retry flags.
 * invokeSuspend saves the resumed value, flags the label and re-enters loadSession with null
 * arguments and itself as the continuation. On this resume path the working values come from these
 * fields rather than from the null arguments.
 */
package app.account;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.security.KeyStore;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

/**
 * Each field mirrors a local variable of loadSession that must survive a suspension, such as
 * deadline, startedAt and retryDelayMs for its timing and isRetry and force for its control flow.
 */
public final class SessionContinuation extends ContinuationImpl {
    public Context context;
    public String username;
    public String password;
    public Long elapsedMs;
    public String deviceId;
    public String clientVersion;
    public String token;
    public KeyStore keyStore;
    public long deadline;
    public long startedAt;
    public long retryDelayMs;
    public long updatedAt;
    public boolean isRetry;
    public boolean force;
    public Object result;
    public int label;

    public SessionContinuation(Continuation completionContinuation) {
        super(completionContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadSession tell a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return VpnSessionRepository.loadSession(null, null, null, null, false, this);
    }
}
