/*
 * Robolectric tests that drive the device-sharing screens of HomeActivity by taps and check the
 * result through the account's REST calls. Each test creates signed-in accounts, registers units
 * and sometimes seeds a share and its acceptance over REST. It then opens sharing through the
 * drawer and intro sheet and steps through the navigation host's fragments, waiting for each one
 * by its class. The @Before method runs before every test and reports an internet network. Each
 * test ends by waiting for a named request and reading the shares back over REST.
 */
package com.brinono.app.cielohome.sharedevices;

import static app.start.SignedInHome.idle;
import static app.start.SignedInHome.list;
import static app.start.SignedInHome.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.sharedevices.ui.FragmentAddMember;
import com.brinono.app.cielohome.sharedevices.ui.FragmentInvitationSend;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectDeviceForShare;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSelectMember;
import com.brinono.app.cielohome.sharedevices.ui.FragmentSharedManageScreen;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.core.SharingIntroSheet;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** Sharing, from the drawer's sharing row: members, add a member, pick devices, send the invitation; revoke a member. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class SharingTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Gets the screen the navigation graph shows now, which is the host's primary navigation
     * fragment; it can be null before the first navigation settles.
     */
    private static Fragment screen(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <F extends Fragment> F await(SignedInHome account, NavHostFragment host, Class<F> type) throws Exception {
        // The supplier returns null until the primary fragment is both of the wanted class and
        // resumed, so account.await keeps polling. The cast cannot fail because only a fragment
        // that passed isInstance is returned. The class's simple name labels the wait.
        return type.cast(account.await(() -> type.isInstance(screen(host)) && screen(host).isResumed() ? screen(host) : null, type.getSimpleName()));
    }

    /** The phone is online: the sharing screens ask the system for an internet network before each call. */
    @Before
    public void online() {
        // A fresh wifi capability set with NET_CAPABILITY_INTERNET is attached to the shadow's
        // active network, so any capability check on that network sees internet.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    /** The drawer's sharing row, then the intro sheet's accept: the sharing screens' host. */
    private static NavHostFragment openSharing(HomeActivity home) {
        // Opens the drawer menu; its entries are listed in listingView.
        home.findViewById(R.id.imgMenuSettings).performClick();
        // Position 7 is taken to be the sharing row, so adding or reordering drawer entries moves
        // this tap to another entry.
        row(list(home.getWindow().getDecorView(), R.id.listingView), 7).performClick();
        // Gives the intro sheet time to show before the fragment manager is searched for it.
        idle(300);
        // The sheet is looked up by its class name as tag; if it never showed, this is null and
        // the next line throws.
        SharingIntroSheet intro = (SharingIntroSheet) home.getSupportFragmentManager().findFragmentByTag(SharingIntroSheet.class.getName());
        intro.requireDialog().findViewById(R.id.btnAccept).performClick();
        idle(300);
        // The sharing host is registered under the FRAGMENT_SHARE_DEVICE tag, not under a
        // class-name tag.
        return (NavHostFragment) home.getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAGMENT_SHARE_DEVICE.getTag());
    }

    @Test
    public void ownerSharesADeviceWithANewMember() throws Exception {
        // The guest account is created and then dropped, because only the invitation's email later
        // refers to it.
        new SignedInHome("guest@example.com");
        SignedInHome account = new SignedInHome("owner@example.com");
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        account.register("A4CF12B0C004", "BREEZ-I", "Office");
        NavHostFragment host = openSharing(account.start());

        // No member yet: the list's first load leaves only the add button.
        Fragment members = await(account, host, FragmentSelectMember.class);
        // Waiting for the member list's GET makes sure the empty list has loaded, so btnNext is
        // the add button when tapped.
        account.awaitCall("GET /shareddevices/1");
        idle(300);
        members.requireView().findViewById(R.id.btnNext).performClick();
        await(account, host, FragmentAddMember.class);
        // the phone's Back steps back to the members, within sharing
        account.home.onBackPressed();
        await(account, host, FragmentSelectMember.class).requireView().findViewById(R.id.btnNext).performClick();
        Fragment add = await(account, host, FragmentAddMember.class);
        ((EditText) add.requireView().findViewById(R.id.edtEmail)).setText("guest@example.com");
        add.requireView().findViewById(R.id.btnNext).performClick();
        Fragment devices = await(account, host, FragmentSelectDeviceForShare.class);
        RecyclerView groups = list(devices.requireView(), R.id.rcView);
        // Polls the group rows for the first inner list that holds any tile; a row without
        // innerRcView gives null and is skipped.
        RecyclerView units = account.await(() -> {
            for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
                RecyclerView inner = list(row(groups, i), R.id.innerRcView);
                if (inner != null && inner.getAdapter().getItemCount() > 0) {
                    return inner;
                }
            }
            return null;
        }, "the account's devices");
        // both units' tiles show side by side in their group's row, each card (tapped to pick it) holding its name
        idle(300);
        // Two children means both registered units landed in the same group's inner list, and the
        // second tile is laid out on screen.
        assertTrue(units.getChildCount() == 2 && SignedInHome.onScreen(units.getChildAt(1)));
        assertTrue(units.getChildAt(1).findViewById(R.id.cardDevice).findViewById(R.id.tvDeviceName) != null);
        // the Next bar at the screen's bottom shows its word; nothing picked, it takes no touch
        android.widget.TextView next = devices.requireView().findViewById(R.id.btnNext);
        // With nothing picked, Next must start disabled; it is only checked again after a pick.
        assertFalse(next.isEnabled());
        // the Bedroom unit's tile picked (the tiles' order is not the registration's)
        int bedroom = "Bedroom".contentEquals(((android.widget.TextView) row(units, 0).findViewById(R.id.tvDeviceName)).getText()) ? 0 : 1;
        row(units, bedroom).findViewById(R.id.cardDevice).performClick();
        assertTrue(next.getText().length() > 0 && SignedInHome.onScreen(next));
        next.performClick();

        // The sharing flow's POST to shareddevices/2 is the call that creates the share.
        account.awaitCall("POST /shareddevices/2");
        await(account, host, FragmentInvitationSend.class);
        // Reads the owner's member list back; only member 0 and its first device are checked,
        // against the Bedroom MAC that was picked.
        JsonObject member = account.rest("GET", "shareddevices/1", null).getAsJsonObject("data")
                .getAsJsonArray("membersData").get(0).getAsJsonObject();
        assertEquals("guest@example.com", member.get("email").getAsString());
        assertEquals("A4CF12B0C001", member.getAsJsonArray("devicesList").get(0).getAsJsonObject().get("macAddress").getAsString());
    }

    /** A member's row opens the member's page; revoking asks first, then the cloud drops the member's access. */
    @Test
    public void ownerRevokesAMembersAccess() throws Exception {
        SignedInHome guest = new SignedInHome("guest@example.com");
        SignedInHome account = new SignedInHome("owner@example.com");
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        // The request body uses snake_case keys (mac_address, devices_list, assignee_email), while
        // the responses read elsewhere use camelCase (membersData, devicesList, macAddress).
        JsonObject device = new JsonObject();
        device.addProperty("mac_address", "A4CF12B0C001");
        JsonArray devices = new JsonArray();
        devices.add(device);
        JsonObject share = new JsonObject();
        share.addProperty("assignee_email", "guest@example.com");
        share.add("devices_list", devices);
        account.rest("POST", "shareddevices/2", share);
        // the member accepted the invitation
        guest.rest("POST", "shareddevices/sharing-invitation-response/1", SignedInHome.json("{\"uid\":\"" + account.userId + "\",\"link_status\":1}"));
        NavHostFragment host = openSharing(account.start());

        // The list: the members' title, then the member.
        Fragment members = await(account, host, FragmentSelectMember.class);
        // with a member listed, the add-member icon shows (it has its icon), so it can be tapped
        org.junit.Assert.assertNotNull(((android.widget.ImageView) members.requireView().findViewById(R.id.iv_add_member)).getDrawable());
        // Row 0 is the members' title, so the first member sits at row 1.
        row(list(members.requireView(), R.id.rcView), 1).performClick();
        Fragment member = await(account, host, FragmentSharedManageScreen.class);
        // the page's toolbar, with its back arrow, stands at the top, above the page's cards
        idle(300);
        // Checks that the toolbar is laid out above cardView4; the idle before it lets layout
        // finish.
        assertTrue(SignedInHome.above(member.requireView().findViewById(R.id.topAppBar), member.requireView().findViewById(R.id.cardView4)));
        member.requireView().findViewById(R.id.cardViewRevokeAccess).performClick();
        idle(300);
        // The confirmation is taken as the most recent dialog shown; its OK button confirms the
        // revoke.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();

        // The revoke reaches the cloud as a DELETE; afterwards the owner's member list must be
        // empty.
        account.awaitCall("DELETE /shareddevices/1");
        assertEquals(0, account.rest("GET", "shareddevices/1", null).getAsJsonObject("data").getAsJsonArray("membersData").size());
    }

    /** A member's page, Manage devices: a unit added to the member's share is shared with the member at the cloud (PUT shareddevices/2). */
    @Test
    public void ownerAddsAUnitToAMembersShare() throws Exception {
        SignedInHome guest = new SignedInHome("guest@example.com");
        SignedInHome account = new SignedInHome("owner@example.com");
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        account.register("A4CF12B0C004", "BREEZ-I", "Office");
        // The seeded share holds only Bedroom, which leaves Office as the unit to add.
        account.rest("POST", "shareddevices/2", SignedInHome.json(
                "{\"assignee_email\":\"guest@example.com\",\"devices_list\":[{\"mac_address\":\"A4CF12B0C001\"}]}"));
        guest.rest("POST", "shareddevices/sharing-invitation-response/1", SignedInHome.json("{\"uid\":\"" + account.userId + "\",\"link_status\":1}"));
        NavHostFragment host = openSharing(account.start());
        Fragment members = await(account, host, FragmentSelectMember.class);
        row(list(members.requireView(), R.id.rcView), 1).performClick();
        Fragment member = await(account, host, FragmentSharedManageScreen.class);
        // cardView4 opens the device picker for this member.
        member.requireView().findViewById(R.id.cardView4).performClick();

        Fragment devices = await(account, host, FragmentSelectDeviceForShare.class);
        RecyclerView groups = list(devices.requireView(), R.id.rcView);
        // Unlike the first test, every inner list is searched tile by tile for "Office", since the
        // already-shared unit may be listed as well.
        View office = account.await(() -> {
            for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
                RecyclerView inner = list(row(groups, i), R.id.innerRcView);
                for (int j = 0; inner != null && j < inner.getAdapter().getItemCount(); j++) {
                    if ("Office".contentEquals(((android.widget.TextView) row(inner, j).findViewById(R.id.tvDeviceName)).getText())) {
                        return row(inner, j);
                    }
                }
            }
            return null;
        }, "the unit not shared yet");
        office.findViewById(R.id.cardDevice).performClick();
        devices.requireView().findViewById(R.id.btnNext).performClick();

        // Adding to an existing share is sent as a PUT to shareddevices/2, not as a new POST.
        account.awaitCall("PUT /shareddevices/2");
        JsonArray shared = account.rest("GET", "shareddevices/1", null).getAsJsonObject("data")
                .getAsJsonArray("membersData").get(0).getAsJsonObject().getAsJsonArray("devicesList");
        // Two devices means the earlier Bedroom share was kept and Office was added to it, giving
        // 1 + 1 = 2.
        assertEquals(2, shared.size());
    }
}
