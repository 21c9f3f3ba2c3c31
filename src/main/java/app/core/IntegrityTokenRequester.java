/*
 * Task continuation that runs after a lookup whose result carries a cloud project number. On
 * success it records that number on the client handle and starts a Play Integrity token request
 * bound to a hash of the request string. On failure it logs through the client handle and returns
 * a failed task carrying the same exception.
 */
package app.core;

import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzahr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

final class IntegrityTokenRequester implements Continuation {
    private final String requestNonce;
    private final IntegrityManager integrityManager;
    private final ClientHandle tokenCache;

    IntegrityTokenRequester(ClientHandle clientHandle, String requestNonce, IntegrityManager integrityManager) {
        this.requestNonce = requestNonce;
        this.integrityManager = integrityManager;
        // A null handle fails here with NullPointerException; the request string and manager are
        // not checked until then runs.
        this.tokenCache = (ClientHandle) Objects.requireNonNull(clientHandle);
    }

    @Override
    public final Object then(Task task) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        if (task.isSuccessful()) {
            // The number is stored before it is parsed, so a non-numeric value is still recorded
            // even though Long.parseLong then throws NumberFormatException out of then.
            ClientHandle.setProjectNumber(this.tokenCache, ((zzahr) task.getResult()).zza());
            // Nonce: SHA-256 of the request string, Base64 encoded URL-safe without padding or wrapping.
            return this.integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setCloudProjectNumber(Long.parseLong(((zzahr) task.getResult()).zza())).setNonce(new String(Base64.encode(MessageDigest.getInstance("SHA-256").digest(this.requestNonce.getBytes("UTF-8")), 11))).build());
        }
        ClientHandle.logFailure();
        task.getException().getMessage();
        // The success branch also returns a Task, so both outcomes come back as tasks, and the
        // original exception passes on unchanged.
        return Tasks.forException(task.getException());
    }
}
