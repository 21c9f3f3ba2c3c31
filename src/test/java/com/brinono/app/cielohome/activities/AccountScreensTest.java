package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.start.DeviceLikeRunner;
import app.start.StandIn;

/** The login screen's other ways in: forgot password and Google sign-in, against the stand-in server. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class AccountScreensTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the answer shows a new dialog or opens a screen; returns that screen, else null. */
    static Intent await(Activity screen, Dialog before) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null && !newMessage(before); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(20);
        }
        idle();
        return next;
    }

    /** A message dialog other than the one before (progress dialogs have no subtitle). */
    private static boolean newMessage(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest != null && latest.findViewById(R.id.subtitle) != null;
    }

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString();
    }

    private static String resetWith(ActivityUserRegistration screen, String email) throws InterruptedException {
        type(screen, R.id.edtEmail, email);
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.btnResetPwd).performClick();
        await(screen, before);
        return dialogText();
    }

    /** Signs up ann@example.com through the app's sign-up screen; returns the intent of the Home screen it opens. */
    public static Intent signUp() throws InterruptedException {
        return signUp("ann@example.com");
    }

    public static Intent signUp(String email) throws InterruptedException {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        screen.findViewById(R.id.viewSelectSignUp).performClick();
        idle();
        type(screen, R.id.edtEmail, email);
        type(screen, R.id.edtFirstName, "Ann");
        type(screen, R.id.edtLastName, "Lee");
        type(screen, R.id.edtPwd, "secret123");
        type(screen, R.id.edtCPwd, "secret123");
        screen.findViewById(R.id.btnCardLoggedIn).performClick();
        Intent home = await(screen, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void forgotPasswordAsksTheServerForTheAccountsEmail() throws Exception {
        signUp();
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        screen.findViewById(R.id.txtForgetPwd).performClick();
        idle();

        assertEquals(screen.getString(R.string.reg_str_valid_email), resetWith(screen, " "));
        // The server's error body reaches the screen.
        assertEquals("No account with this email", resetWith(screen, "bob@example.com"));
        assertEquals(screen.getString(R.string.forgotpwd_successfully), resetWith(screen, "ann@example.com"));
    }

    /** Google's sign-in screen answers with an account; the app signs in with its token at user/login/social/2. */
    @Test
    public void googleSignInOpensHome() throws Exception {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        screen.findViewById(R.id.btnCardGoogleLogin).performClick();
        idle();
        Intent signIn = shadowOf(screen).getNextStartedActivity();

        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-4711\",\"tokenId\":\"google-id-token-4711\","
                + "\"email\":\"gail@example.com\",\"displayName\":\"Gail\",\"expirationTime\":"
                + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"g-4711\",\"grantedScopes\":[]}");
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Intent home = await(screen, before);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("gail@example.com", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
    }

    /** No Apple sign-in service answers here (Firebase Auth stand-in): the app says the sign-in was cancelled and stays. */
    @Test
    public void appleSignInThatFailsStaysOnLogin() throws Exception {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        // The button takes taps at least 900 ms apart, counted from the phone's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btnCardAppleLogin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(screen.getString(R.string.reg_str_cancel_login), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
