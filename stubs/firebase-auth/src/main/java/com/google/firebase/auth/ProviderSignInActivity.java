// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, which no registry here serves):
// the provider's sign-in page. It is opened with the provider and the scopes asked for, and is left
// with the provider's answer as its data: "id_token" (a JWT whose payload names the account: sub,
// email, and name when the provider gives one) or "error" (the user cancelled or was refused).
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import app.core.ProviderOAuthCredential;

import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class ProviderSignInActivity extends Activity {

    static final String PROVIDER = "provider";

    static final String SCOPES = "scopes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri answer = getIntent().getData();
        String provider = getIntent().getStringExtra(PROVIDER);
        String idToken = answer == null ? null : answer.getQueryParameter("id_token");
        try {
            if (idToken == null) {
                throw new FirebaseException("Sign-in with " + provider + " ended: "
                        + (answer == null ? "no answer" : answer.getQueryParameter("error")));
            }
            String[] parts = idToken.split("\\.");
            if (parts.length < 2) {
                throw new FirebaseException("The " + provider + " token is not a JWT");
            }
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            Identity account = new Identity(claims.getString("sub"), claims.optString("email", null), claims.optString("name", null));
            // The user's own id is the sign-in service's; the provider's account is the second identity.
            Identity firebase = new Identity(UUID.nameUUIDFromBytes((provider + account.getUid()).getBytes("UTF-8")).toString(),
                    account.getEmail(), account.getDisplayName());
            // The uid is a name-based UUID of the provider id and the account's sub, so one
            // provider account gets the same uid on every sign-in; real Firebase Authentication
            // has its server assign the uid.
            FirebaseUser user = new SignedInUser(firebase, Arrays.asList(firebase, account));
            AuthCredential credential = new ProviderOAuthCredential(provider, idToken);
            FirebaseAuth.getInstance().finishSignIn(new AuthResult() {
                @Override
                public FirebaseUser getUser() {
                    return user;
                }

                @Override
                public AuthCredential getCredential() {
                    return credential;
                }
            }, null);
        } catch (FirebaseException | JSONException | java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            FirebaseAuth.getInstance().finishSignIn(null, e instanceof FirebaseException ? e : new FirebaseException(e.getMessage()));
        }
        finish();
    }

    /**
     * Real UserInfo also names its provider through getProviderId. These identities carry only a
     * uid, an email and a name, so the two entries of getProviderData are told apart only by their
     * order: the signed-in user first, then the provider's account.
     */
    private static class Identity implements UserInfo {

        private final String uid;

        private final String email;

        private final String name;

        Identity(String uid, String email, String name) {
            this.uid = uid;
            this.email = email;
            this.name = name;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getDisplayName() {
            return name;
        }
    }

    private static class SignedInUser extends FirebaseUser {

        private final UserInfo self;

        private final List<UserInfo> identities;

        SignedInUser(UserInfo self, List<UserInfo> identities) {
            this.self = self;
            this.identities = identities;
        }

        @Override
        public List<? extends UserInfo> getProviderData() {
            return identities;
        }

        @Override
        public String getUid() {
            return self.getUid();
        }

        @Override
        public String getEmail() {
            return self.getEmail();
        }

        @Override
        public String getDisplayName() {
            return self.getDisplayName();
        }
    }
}
