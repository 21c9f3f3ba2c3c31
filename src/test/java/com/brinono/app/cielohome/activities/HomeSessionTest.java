/*
 * Tests the signed-in Home screen against the server in the StandIn rule. Each test signs up
 * through AccountScreensTest to get the Intent that opens Home, and builds Home with
 * home(...).setup(). It then checks next(home), the activity Home started, along with the app's
 * stored settings. The flows covered are a drawer logout, a session ended before Home opens, an
 * expired token being refreshed, and a promotion coupon shown once.
 */
package com.brinono.app.cielohome.activities;

import static org.junit.Assert.assertEquals;
import static app.start.SignedInHome.home;
import static app.start.SignedInHome.next;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.dialog.PromotionDialogFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppSettings;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The signed-in session at Home against the stand-in server: log out, a session ended elsewhere, an expired token. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class HomeSessionTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeHomes() {
        // Runs after each test, even a failing one, so the Home screens built in one test are not
        // left over for the next.
        SignedInHome.closeHomes();
    }

    private static AppSettings preferences() {
        // Looked up through the application singleton on every call rather than kept in a field.
        return AppController.getInstance().mAppComponents.getAppPreferencesHelper();
    }

    /** Signs the session of the given access token out at the server, as another phone of the account would. */
    private static int signOut(String accessToken) throws Exception {
        // Goes to the loopback address on the port named by the app.restPort system property.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("app.restPort")
                + "/user/signout").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("x-api-key", "local-stand-in-api-key");
        // The token is sent as it is stored, with no scheme word in front of it.
        http.setRequestProperty("Authorization", accessToken);
        // Writing the "{}" body sends the POST, and try-with-resources closes the stream before
        // the status is read.
        try (OutputStream out = http.getOutputStream()) {
            out.write("{}".getBytes());
        }
        // Returns the status rather than throwing on it. The tests expect 200 while the session is
        // open and 403 once it has ended.
        return http.getResponseCode();
    }

    @Test
    public void logOutFromTheDrawerSignsOutAtTheServerAndOpensLogin() throws Exception {
        HomeActivity home = home(AccountScreensTest.signUp()).setup().get();
        // A null next activity means Home stayed open instead of redirecting anywhere.
        assertNull(next(home));
        // Captured before logging out so the server can be asked about this same session
        // afterwards.
        String token = preferences().getAccessToken();

        // Opens the drawer first, since the logout entry is inside it.
        home.findViewById(R.id.imgMenuSettings).performClick();
        home.findViewById(R.id.txtLogout).performClick();

        assertEquals(ActivityUserRegistration.class.getName(), next(home).getComponent().getClassName());
        assertEquals(false, preferences().isLoggedIn());
        assertEquals(false, preferences().isSocialSignIn());
        // The session is over at the server too.
        assertEquals(403, signOut(token));
    }

    @Test
    public void sessionEndedElsewhereSendsHomeBackToLogin() throws Exception {
        Intent signedIn = AccountScreensTest.signUp();
        // The session is ended at the server before Home exists, so Home starts with a token the
        // server no longer accepts.
        assertEquals(200, signOut(preferences().getAccessToken()));

        HomeActivity home = home(signedIn).setup().get();

        assertEquals(ActivityUserRegistration.class.getName(), next(home).getComponent().getClassName());
        assertEquals(false, preferences().isLoggedIn());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheDeviceListLoaded() throws Exception {
        Intent signedIn = AccountScreensTest.signUp();
        String token = preferences().getAccessToken();
        preferences().setExpiredToken(1L);

        HomeActivity home = home(signedIn).setup().get();

        assertNull(next(home));
        assertNotEquals(token, preferences().getAccessToken());
        // The new expiry must lie after the present time, also in seconds.
        assertTrue(preferences().getExpiredToken() > System.currentTimeMillis() / 1000);
        // The replayed list call answered: its loading dialog is gone.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        // the list is empty: the empty home, its add button within, is what a pull down refreshes
        View empty = home.findViewById(R.id.emptyPullToRefreshLayout);
        // No units are registered, so the empty layout shows instead of the list.
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertNotNull(empty.findViewById(R.id.btnAddDev));
    }

    /** An account made while a promotion runs is offered its coupon at Home, and not again at the next start. */
    @Test
    public void promotionOfTheAccountIsOfferedAtHome() throws Exception {
        // Set before sign-up so the account is created while the promotion runs, and cleared in
        // finally so later tests never see it.
        System.setProperty("app.promotion", "spring");
        try {
            Intent signedIn = AccountScreensTest.signUp();
            HomeActivity home = home(signedIn).setup().get();
            assertNull(next(home));
            // The offer is found by its tag, which is the dialog class's name.
            DialogFragment offer = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(PromotionDialogFragment.class.getName());
            String coupon = ((TextView) offer.getDialog().findViewById(R.id.tvCouponValue)).getText().toString();
            // The coupon text is the assertion message, so a failure prints what was shown.
            assertTrue(coupon, coupon.startsWith("SPRING-"));
            offer.getDialog().findViewById(R.id.btnClose).performClick();

            // Reopening Home with the same Intent stands for the next start, and no offer fragment
            // may appear this time.
            home = home(signedIn).setup().get();
            assertNull(next(home));
            assertNull(home.getSupportFragmentManager().findFragmentByTag(PromotionDialogFragment.class.getName()));
        } finally {
            System.clearProperty("app.promotion");
        }
    }
}
