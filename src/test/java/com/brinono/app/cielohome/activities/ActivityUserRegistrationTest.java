/*
 * Drives the login screen's sign-up and email login through its views under Robolectric, with the
 * StandIn rule supplying the server. signUp fills the sign-up form, checks the fields' vertical
 * order and submits it. submit clicks the main button, then polls until an activity starts.
 * dialogText reads the subtitle of the latest dialog. The login test calls signUp first so that
 * the account exists at the server.
 */
package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** Sign-up and email login on the login screen, against the stand-in server. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class ActivityUserRegistrationTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static void type(ActivityUserRegistration screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the screen's main button and waits for the answer: the screen that opened, else null. */
    private static Intent submit(ActivityUserRegistration screen) throws InterruptedException {
        screen.findViewById(R.id.btnCardLoggedIn).performClick();
        Intent next = null;
        // Up to 60 rounds, each idling the main looper 50 ms and sleeping 20 ms of real time, so
        // that work off the main thread can finish. If no activity starts within those rounds, the
        // result stays null, which the login test expects for rejected input.
        for (int i = 0; i < 60 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(20);
        }
        return next;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Needs a dialog to have been shown that holds a subtitle view.
        return ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString();
    }

    private static ActivityUserRegistration signUp() throws InterruptedException {
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        screen.findViewById(R.id.viewSelectSignUp).performClick();
        // Idles so that the sign-up form is shown before its fields are typed into.
        shadowOf(Looper.getMainLooper()).idle();
        type(screen, R.id.edtEmail, "ann@example.com");
        type(screen, R.id.edtFirstName, "Ann");
        type(screen, R.id.edtLastName, "Lee");
        type(screen, R.id.edtPwd, "secret123");
        type(screen, R.id.edtCPwd, "secret123");
        // filled from the top: the password, then its confirmation, then the button that sends them
        assertTrue(SignedInHome.above(screen.findViewById(R.id.edtPwd), screen.findViewById(R.id.edtCPwd))
                && SignedInHome.above(screen.findViewById(R.id.edtCPwd), screen.findViewById(R.id.btnCardLoggedIn)));
        // Returns only once Home has opened, so callers know the account exists at the server.
        assertEquals(HomeActivity.class.getName(), submit(screen).getComponent().getClassName());
        return screen;
    }

    @Test
    public void signUpOpensHome() throws Exception {
        signUp();
    }

    @Test
    public void loginChecksThePasswordAtTheServerAndOpensHome() throws Exception {
        signUp();
        ActivityUserRegistration screen = Robolectric.buildActivity(ActivityUserRegistration.class).setup().get();
        type(screen, R.id.edtLUsername, "ann@example.com");
        // An empty password opens no screen; the dialog instead shows the app's own password-rule
        // text.
        type(screen, R.id.edtLPwd, "");
        assertEquals(null, submit(screen));
        assertEquals(screen.getString(R.string.reg_str_valid_password), dialogText());
        // A wrong password is rejected with the server's message, not the app's own text.
        type(screen, R.id.edtLPwd, "wrongpass1");
        assertEquals(null, submit(screen));
        assertEquals("Invalid email or password", dialogText());
        type(screen, R.id.edtLPwd, "secret123");
        assertEquals(HomeActivity.class.getName(), submit(screen).getComponent().getClassName());
    }
}
