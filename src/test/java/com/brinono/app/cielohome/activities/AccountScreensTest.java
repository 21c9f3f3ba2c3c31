package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.google.firebase.auth.ProviderSignInActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppConfig2;
import app.core.Sha256Utils;
import app.start.DeviceLikeRunner;
import app.start.PlayServicesSignIn;
import app.start.StandIn;

/** The login screen's other ways in: forgot password, Google and Apple sign-in, against the stand-in server. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class, shadows = PlayServicesSignIn.class,
        instrumentedPackages = "com.google.android.gms.auth.api.signin.GoogleSignInClient")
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

    /** Google's sign-in page (its stand-in) answers with the account the user gives; the app signs in with its token at user/login/social/2. */
    @Test
    public void googleSignInOpensHome() throws Exception {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        screen.findViewById(R.id.btnCardGoogleLogin).performClick();
        idle();
        Intent signIn = shadowOf(screen).getNextStartedActivity();

        Activity page = Robolectric.buildActivity(PlayServicesSignIn.Page.class, signIn).setup().get();
        type(page, android.R.id.edit, "gail@example.com");
        page.findViewById(android.R.id.button1).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(screen).receiveResult(signIn, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Intent home = await(screen, before);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("gail@example.com", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
        // the account's name on Google (its page's stand-in names it from the email) is the profile's name
        assertEquals("gail", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        // the account's password is kept on the phone only as its hash
        assertTrue(Sha256Utils.isSHA256Hash(screen.getSharedPreferences(AppConfig2.cielo_cache_name, Context.MODE_PRIVATE).getString("key_save_password", "")));
    }

    /** Taps Apple's button; returns the provider's sign-in page it opens (the Firebase Auth stand-in's). */
    private static Intent openApplePage(ActivityUserRegistration screen) {
        // The button takes taps at least 900 ms apart, counted from the phone's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btnCardAppleLogin).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Apple's page answers with an ID token; the app signs in with it at user/login/social/2 and opens Home. */
    @Test
    public void appleSignInOpensHome() throws Exception {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        Intent page = openApplePage(screen);

        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"001234.apple\",\"email\":\"ada@example.com\"}".getBytes(StandardCharsets.UTF_8));
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(ProviderSignInActivity.class, page.setData(Uri.parse("app:/signin?id_token=h." + claims + ".s"))).setup();
        Intent home = await(screen, before);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("ada@example.com", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
    }

    /** The user leaves Apple's page: the app says the sign-in was cancelled and stays on login. */
    @Test
    public void appleSignInCancelledStaysOnLogin() throws Exception {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        Intent page = openApplePage(screen);

        Robolectric.buildActivity(ProviderSignInActivity.class, page.setData(Uri.parse("app:/signin?error=user_cancelled"))).setup();
        idle();

        assertEquals(screen.getString(R.string.reg_str_cancel_login), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
