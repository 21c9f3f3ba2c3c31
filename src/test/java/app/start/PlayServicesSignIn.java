package app.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google's sign-in page, which Google Play services shows (the served play-services-auth hands the sign-in
 * to it, and no phone here has Play services). A test names it in {@code @Config(shadows = PlayServicesSignIn.class,
 * instrumentedPackages = "com.google.android.gms.auth.api.signin.GoogleSignInClient")}: the app's Google sign-in then opens {@link Page}, a
 * plain page where the user gives the Google account's email ({@code android:id/edit}) and signs in with it
 * ({@code android:id/button1}), or leaves with Back. It ends as Google's page does: with the signed-in account (its ID
 * token a JWT that names it), or with the cancelled status.
 */
@Implements(value = GoogleSignInClient.class, isInAndroidSdk = false)
public class PlayServicesSignIn {

    @Implementation
    protected Intent getSignInIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), Page.class);
    }

    public static class Page extends Activity {

        private EditText email;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(this);
            title.setText("Sign in with Google");
            email = new EditText(this);
            email.setId(android.R.id.edit);
            email.setHint("Email");
            Button next = new Button(this);
            next.setId(android.R.id.button1);
            next.setText("Next");
            next.setOnClickListener(v -> signIn());
            page.addView(title);
            page.addView(email);
            page.addView(next);
            setContentView(page);
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }

        private void signIn() {
            String address = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.setError("Enter an email");
                return;
            }
            // the account's Google id: a number of its own, the same for the same email
            String id = Long.toUnsignedString(UUID.nameUUIDFromBytes(address.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits());
            String name = address.substring(0, address.indexOf('@'));
            try {
                JSONObject claims = new JSONObject().put("sub", id).put("email", address).put("name", name);
                String token = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".";
                GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject().put("id", id).put("tokenId", token)
                        .put("email", address).put("displayName", name).put("obfuscatedIdentifier", id)
                        .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", new JSONArray()).toString());
                setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            finish();
        }

        private static String part(String json) {
            return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
    }
}
