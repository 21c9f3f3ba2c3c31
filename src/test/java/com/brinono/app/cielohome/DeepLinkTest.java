package com.brinono.app.cielohome;

import static org.junit.Assert.assertEquals;
import static app.start.SignedInHome.home;
import static app.start.SignedInHome.next;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.AccountScreensTest;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;
import com.brinono.app.cielohome.activities.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.BuildInfo;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** Links that open the app (StartActivity.handleDeepLink): a device-share invitation and a pro hand-off. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class DeepLinkTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void closeHomes() {
        SignedInHome.closeHomes();
    }

    /** A link as a mail app opens it: a browsable VIEW intent. */
    private static Intent link(String host, String path, String uid) {
        Uri link = Uri.parse(BuildInfo.https + "://" + host + "/" + path + "?" + BuildInfo.uid + "=" + uid);
        // A filter matches only if it declares every category the intent has, so only filters that
        // allow BROWSABLE links, as a mail app sends them, can match.
        return new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** Opens the app from the link the way Android does: the screen the manifest's filters give it, with the link as its data. */
    private static Intent open(String path, String uid) throws Exception {
        // The notification permission is granted before the screen starts, so it is already held
        // while the link is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent view = link("links.example.com", path, uid);
        // The activity is chosen by resolving the link, not by naming StartActivity, so the
        // manifest's filters are what the test checks.
        String screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        return next(Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), view).setup().get());
    }

    /** The manifest's link filter: the app's links open it, another site's do not. */
    @Test
    public void onlyTheAppsLinksOpenIt() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(StartActivity.class.getName(), pm.resolveActivity(link("links.example.com", BuildInfo.auth_sharing, "owner-17"), 0).activityInfo.name);
        // No filter accepts another host, so the link resolves to nothing.
        assertEquals(null, pm.resolveActivity(link("www.vendor.example", BuildInfo.auth_sharing, "owner-17"), 0));
    }

    /** The owner's invitation link (its uid names the owner): accepted, Home lists the unit the owner shares. */
    @Test
    public void shareInvitationSignsInAndIsAnsweredAtHome() throws Exception {
        SignedInHome owner = new SignedInHome("owner@example.com");
        owner.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        AccountScreensTest.signUp();
        // The owner shares the registered unit, by its MAC, with the account signUp just created.
        owner.rest("POST", "shareddevices/2", SignedInHome.json(
                "{\"assignee_email\":\"ann@example.com\",\"devices_list\":[{\"mac_address\":\"A4CF12B0C001\"}]}"));

        Intent home = open(BuildInfo.auth_sharing, owner.userId);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(owner.userId, home.getStringExtra("uid"));
        // The link type travels as an extra: 0 for a sharing link here, 1 for a hand-off below.
        assertEquals(0, home.getIntExtra("deepLinkingType", -1));
        HomeActivity screen = home(home).setup().get();
        // Running the main looper lets the invitation dialog that HomeActivity shows at start come
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(screen.getString(R.string.str_invitation), title.getText().toString());
        // not shared before it is accepted
        owner.awaitCall("GET /device/group");
        // After Home has asked for the device groups, half a second more gives time for a shared
        // unit to appear, so a count of 0 shows that nothing is shared before the invitation is
        // accepted.
        SignedInHome.idle(500);
        assertEquals(0, screen.devModalList.stream().filter(item -> item.getEntityDevice() != null).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        SignedInHome.await(() -> screen.devModalList.stream().anyMatch(item -> item.getEntityDevice() != null));
        assertEquals(1, screen.devModalList.stream().filter(item -> item.getEntityDevice() != null).count());
        // Once the invitation is accepted, Home starts no further screen.
        assertEquals(null, next(screen));
    }

    @Test
    public void proHandOffSignsInAndIsAnsweredAtHome() throws Exception {
        AccountScreensTest.signUp("pro@example.com");
        String proId = AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId();
        // The pro signs up first only so its user id is known; the second signUp switches the app
        // to another account, which then opens the pro's link.
        AccountScreensTest.signUp();

        Intent home = open(BuildInfo.auth_handoff, proId);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("deepLinkingType", -1));
        HomeActivity screen = home(home).setup().get();
        // Polls for up to 100 rounds, each moving the main looper on by 50 ms and sleeping 20 ms,
        // until the confirm dialog shows a title.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().findViewById(R.id.title) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(screen.getString(R.string.pro_confirm_title), title.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        assertEquals(null, next(screen));
    }

    @Test
    public void handOffLinkReachesTheLoginScreenWhenSignedOut() throws Exception {
        // No one has signed up in this test, so the link leads to the login screen, which still
        // carries the uid and the link type.
        Intent login = open(BuildInfo.auth_handoff, "pro-5");

        assertEquals(ActivityUserRegistration.class.getName(), login.getComponent().getClassName());
        assertEquals("pro-5", login.getStringExtra("uid"));
        assertEquals(1, login.getIntExtra("deepLinkingType", -1));
    }
}
