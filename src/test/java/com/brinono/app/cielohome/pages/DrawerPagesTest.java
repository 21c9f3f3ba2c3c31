package com.brinono.app.cielohome.pages;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static app.start.SignedInHome.open;
import static app.start.SignedInHome.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.enumeration.EnumRatingAlgoActionType;
import com.brinono.smart.app.core.dagger.db.entities.EntityRatingAlgo;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.core.AboutUsFragment;
import app.core.ShopFragment;
import app.core.WebFragment;
import app.core.HelpFragment;
import app.core.NotificationSettingsFragment;
import app.core.LanguageSettingsFragment;
import app.core.LocaleUtils;
import app.core.LinkEditorFragment;
import app.core.DeviceAddressFragment;
import app.core.ThermostatModeFragment;
import app.core.ThermostatTriggerFragment;
import app.core.WeatherAddressFragment;
import app.core.LinkDeviceSelectionFragment;
import app.core.LinkIntroFragment;
import app.core.LinkTriggerFragment;
import app.core.MiniSplitSettingsFragment;
import app.core.CustomSettingFragment;
import app.core.PowerLinkFragment;
import app.core.TriggerLinkFragment;
import app.core.ThermostatPresetFragment;
import app.core.MyLinksFragment;
import app.core.ProfileDialogs;
import app.core.ProfileFragment;
import app.core.Sha256Utils;
import app.core.SharedAppPreferences;
import app.core.RatingAskDialogFragment;
import app.core.RatingManager;
import app.core.RemoteApplianceFragment;
import app.core.ResultCode;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The pages of Home's left drawer, each opened in Home as the drawer opens it, against the stand-in server. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class DrawerPagesTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /** Links: the intro's skip opens My links, which lists the links the cloud keeps for the user's devices. */
    @Test
    public void linksIntroOpensTheUsersLinks() throws Exception {
        SignedInHome account = new SignedInHome("links@example.com");
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        JsonObject link = new JsonObject();
        link.addProperty("macAddress", "A4CF12B0C001");
        link.addProperty("triggerType", "power");
        link.addProperty("operator", "=");
        link.addProperty("value", "on");
        account.rest("POST", "cielolinked/trigger/2/", link);
        // and one on the thermostat's preset (3, sleep), named by the thermostat's record (DeviceDao.getDevicesBasicInfo(mac, user))
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.rest("POST", "cielolinked/trigger/2/", SignedInHome.json("{\"macAddress\":\"" + SignedInHome.THERMOSTAT + "\",\"triggerType\":\"thermostat_preset\",\"operator\":\"\",\"value\":\"3\"}"));
        HomeActivity home = account.start();

        open(home, new LinkIntroFragment(false));
        // the first page's white text stands on the intro's colour, the page itself having none
        assertEquals(null, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.vpSlider)).getChildAt(0)).getChildAt(0).getBackground());
        home.findViewById(R.id.tvSkip).performClick();
        idle(300);
        Fragment links = home.getSupportFragmentManager().findFragmentByTag(MyLinksFragment.class.getName());
        RecyclerView list = links.requireView().findViewById(R.id.rvMyLinks);
        await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // its back and info buttons show their pictures
        assertTrue(((ImageView) links.requireView().findViewById(R.id.imgBackArrow)).getDrawable() != null);
        assertTrue(((ImageView) links.requireView().findViewById(R.id.imgInfo)).getDrawable() != null);
        assertTrue(((TextView) row(list, 1).findViewById(R.id.tvTitle)).getText().toString().contains("Sleep"));
        // the owner's link opens in the editor
        SignedInHome.row(list, 0).performClick();
        account.awaitTop(LinkEditorFragment.class);
        // the system ends the app in the background and restores Home: it opens afresh, not on the editor it can't rebuild
        account.homeController.recreate();
        assertEquals(null, account.homeController.get().getSupportFragmentManager().findFragmentByTag(LinkEditorFragment.class.getName()));
    }

    /** Links: a new link (if the bedroom unit is switched on, then the hall thermostat takes a mode) is saved at the cloud and listed under the one saved before. */
    @Test
    public void newLinkIsSavedAndListed() throws Exception {
        assertEquals("power", saveNewLink("new-link@example.com", "Bedroom", "Hall", R.id.tvChangePowerState, PowerLinkFragment.class));
    }

    /** Links: a trigger on the bedroom unit's indoor temperature (its operator picked from a list) is saved and listed the same way. */
    @Test
    public void indoorTemperatureLinkIsSavedAndListed() throws Exception {
        assertEquals("indoor_temperature", saveNewLink("indoor-link@example.com", "Bedroom", "Office", R.id.tvChangeIndoorTemp, LinkTriggerFragment.class));
    }

    /** Links: a thermostat's trigger rows (its outdoor temperature row never offered); its indoor temperature row is saved the same way, an edge unit's settings its action. */
    @Test
    public void thermostatTriggerLinkIsSavedAndListed() throws Exception {
        assertEquals("indoor_temperature", saveNewLink("hall-link@example.com", "Hall", "Den", R.id.tvChangeIndoorTemp, TriggerLinkFragment.class, R.id.tvChangeOutdoorTemp));
    }

    /** Links: a thermostat's preset trigger; each preset shows its heat and cool set points, its freeze point hidden (ModeAdapter). */
    @Test
    public void thermostatPresetLinkIsSavedAndListed() throws Exception {
        assertEquals("thermostat_preset", saveNewLink("preset-link@example.com", "Hall", "Office", R.id.tvChangePreset, ThermostatPresetFragment.class));
    }

    /**
     * Makes a link from My links with the trigger row (tapped on its text) given on the unit named, the office unit's settings
     * (or the hall thermostat's mode, or the den edge unit's settings) as its action; the trigger picker shows none of the texts hidden given. Returns the saved
     * trigger's type.
     */
    private static String saveNewLink(String email, String trigger, String action, int triggerRow, Class<? extends Fragment> triggerScreen, int... hidden) throws Exception {
        SignedInHome account = new SignedInHome(email);
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.register("A4CF12B0C004", "BREEZ-I", "Office");
        if (action.equals("Den")) {
            account.rest("POST", "device", SignedInHome.json(EDGE));
        }
        account.rest("POST", "cielolinked/trigger/2/", SignedInHome.json("{\"macAddress\":\"A4CF12B0C004\",\"triggerType\":\"power\",\"operator\":\"=\",\"value\":\"on\"}"));
        HomeActivity home = account.start();
        open(home, new LinkIntroFragment(false));
        home.findViewById(R.id.tvSkip).performClick();
        account.awaitCall("GET /cielolinked/trigger/1/");
        idle(300);
        View links = home.getSupportFragmentManager().findFragmentByTag(MyLinksFragment.class.getName()).requireView();
        links.findViewById(R.id.fabAddLink).performClick();

        account.tap(account.awaitTop(LinkEditorFragment.class), R.id.tvAddTriger);
        pickDevice(account, trigger);
        View picker = account.await(() -> account.top() instanceof LinkDeviceSelectionFragment || !account.top().isResumed() ? null : account.top().getView(), "trigger picker");
        for (int id : hidden) {
            assertFalse(picker.findViewById(id).isShown());
        }
        SignedInHome.tapText(picker, ((TextView) picker.findViewById(triggerRow)).getText().toString());
        Fragment screen = account.awaitTop(triggerScreen);
        // the unit's card: its border (online) around its name; an indoor trigger asks for no address
        View card = screen.requireView().findViewById(R.id.viewBg);
        assertTrue(card.getBackground() != null && card.findViewById(R.id.tvDeviceName) != null);
        View address = screen.requireView().findViewById(R.id.tvAddAddress);
        assertTrue(address == null || !address.isShown());
        if (screen instanceof ThermostatPresetFragment) {
            RecyclerView presets = screen.requireView().findViewById(R.id.rvPreset);
            View preset = account.await(() -> row(presets, 0), "a preset");
            assertFalse(preset.findViewById(R.id.tvFP).isShown());
            assertTrue(preset.findViewById(R.id.tvHeatTemperature).isShown());
            preset.performClick();
        }
        account.tap(screen, R.id.btnNext);
        account.tap(account.awaitTop(LinkEditorFragment.class), R.id.tvAddAction);
        pickDevice(account, action);
        if (action.equals("Hall")) {
            // a thermostat's action rows, asking no address (a unit's trigger needs none)
            Fragment rows = account.awaitTop(DeviceAddressFragment.class);
            assertFalse(rows.requireView().findViewById(R.id.tvAddAddress).isShown());
            account.tap(rows, R.id.clChangeMode);
            Fragment mode = account.awaitTop(ThermostatModeFragment.class);
            RecyclerView modes = mode.requireView().findViewById(R.id.rvMode);
            account.await(() -> row(modes, 0), "a mode").performClick();
            account.tap(mode, R.id.btnNext);
        } else {
            if (action.equals("Den")) {
                // an edge unit's action rows, asking no address
                Fragment rows = account.awaitTop(WeatherAddressFragment.class);
                assertFalse(rows.requireView().findViewById(R.id.tvAddAddress).isShown());
                account.tap(rows, R.id.clChangeSettings);
            }
            Fragment settings = account.awaitTop(MiniSplitSettingsFragment.class);
            assertFalse(settings.requireView().findViewById(R.id.tvAddAddress).isShown());
            if (action.equals("Office")) {
                // the unit switched on in its settings: its longer summary leaves the back arrow and Next on screen
                account.tap(settings, R.id.cardPreset);
                Fragment custom = account.awaitTop(CustomSettingFragment.class);
                account.tap(custom, R.id.clPowerOn);
                account.tap(custom, R.id.btnSave);
                account.awaitTop(MiniSplitSettingsFragment.class);
                idle(300);
                assertTrue(SignedInHome.onScreen(settings.requireView().findViewById(R.id.btnNext)));
                assertTrue(SignedInHome.onScreen(settings.requireView().findViewById(R.id.imgBackArrow)));
            }
            // its Next touched on the word it shows
            SignedInHome.tapText(settings.requireView(), home.getString(R.string.str_next));
        }
        // the editor's button touched on its word (Create link)
        SignedInHome.tapText(account.awaitTop(LinkEditorFragment.class).requireView(), home.getString(R.string.create_link));

        account.awaitCall("POST /cielolinked/trigger/2/");
        JsonObject saved = account.rest("GET", "cielolinked/trigger/1/", null).getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals(trigger.equals("Hall") ? SignedInHome.THERMOSTAT : "A4CF12B0C001", saved.get("macAddress").getAsString());
        assertEquals(action.equals("Hall") ? SignedInHome.THERMOSTAT : action.equals("Den") ? "A4CF12B0C003" : "A4CF12B0C004", saved.getAsJsonArray("links").get(0).getAsJsonObject().get("macAddress").getAsString());
        RecyclerView list = account.awaitTop(MyLinksFragment.class).requireView().findViewById(R.id.rvMyLinks);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        return saved.get("triggerType").getAsString();
    }

    /**
     * Links: with none yet, My links shows its empty state; an outdoor temperature trigger, then a thermostat or an edge unit that has no
     * address: its action screen asks for the address first.
     */
    @Test
    public void outdoorLinkAsksTheThermostatsAddressFirst() throws Exception {
        SignedInHome account = new SignedInHome("outdoor-link@example.com");
        account.registerThermostat(SignedInHome.THERMOSTAT, "Hall");
        account.rest("POST", "device", SignedInHome.json(EDGE));
        HomeActivity home = account.start();
        open(home, new LinkIntroFragment(false));
        home.findViewById(R.id.tvSkip).performClick();
        View links = account.awaitTop(MyLinksFragment.class).requireView();
        // no links yet: the empty state's logo and words, and the add button's picture
        account.awaitCall("GET /cielolinked/trigger/1/");
        idle(300);
        assertTrue(links.findViewById(R.id.tvDescription).isShown() && ((TextView) links.findViewById(R.id.tvDescription)).length() > 0);
        assertTrue(((ImageView) links.findViewById(R.id.ivCieloLinkLogo)).getDrawable() != null);
        assertTrue(((ImageView) links.findViewById(R.id.fabAddLink)).getDrawable() != null);
        links.findViewById(R.id.fabAddLink).performClick();
        account.tap(account.awaitTop(LinkEditorFragment.class), R.id.tvAddTriger);
        pickDevice(account, "Outdoor temperature");
        account.tap(account.awaitTop(ThermostatTriggerFragment.class), R.id.btnNext);
        account.tap(account.awaitTop(LinkEditorFragment.class), R.id.tvAddAction);
        pickDevice(account, "Hall");

        View screen = account.awaitTop(DeviceAddressFragment.class).requireView();
        assertTrue(screen.findViewById(R.id.tvAddAddress).isShown());
        assertFalse(screen.findViewById(R.id.tvChangeMode).isShown());
        // and so does an edge unit's
        home.onBackPressed();
        idle(1000);
        pickDevice(account, "Den");
        screen = account.awaitTop(WeatherAddressFragment.class).requireView();
        assertTrue(screen.findViewById(R.id.tvAddAddress).isShown());
        assertFalse(screen.findViewById(R.id.clChangeSettings).isShown());
    }

    /** The stand-in's edge unit (Den), registered as the app's set-up does. */
    private static final String EDGE = "{\"macAddress\":\"A4CF12B0C003\",\"deviceType\":\"BREEZ-EDGE\",\"deviceName\":\"Den\",\"deviceTypeVersion\":\"CSTM01\","
            + "\"fwVersion\":\"1.0.0\",\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\"}";

    /** On the link's device picker, taps the unit with this name and goes on. */
    private static void pickDevice(SignedInHome account, String name) throws Exception {
        Fragment picker = account.awaitTop(LinkDeviceSelectionFragment.class);
        RecyclerView devices = picker.requireView().findViewById(R.id.rvDevices);
        View unit = account.await(() -> {
            for (int i = 0; i < devices.getAdapter().getItemCount(); i++) {
                View row = row(devices, i);
                if (row != null && shows(row, name)) {
                    return row;
                }
            }
            return null;
        }, name + " on the device picker");
        // a unit row's border (online) is around the unit's views (the outdoor row has none)
        View border = unit.findViewById(R.id.viewBg);
        assertTrue(border == null || border.getBackground() != null && border.findViewById(R.id.tvDeviceName) != null);
        unit.performClick();
        idle(200);
        account.tap(picker, R.id.btnNext);
    }

    /** Rate-the-app prompt: the start's sign-in is counted; the prompt waits its days (3) after it, and then one sign-in in three days is too few. */
    @Test
    public void ratingPromptWaitsForItsDaysAndSignIns() throws Exception {
        SignedInHome account = new SignedInHome("rating@example.com");
        account.start();
        RatingManager rating = AppController.getInstance().mAppComponents.getRatingAlgoRepository();
        long now = System.currentTimeMillis() / 1000;

        assertEquals(ResultCode.LOGIN_TIME, rating.willShowRatingDialog(account.userId, now));
        for (EnumRatingAlgoActionType type : new EnumRatingAlgoActionType[] {EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR, EnumRatingAlgoActionType.LOGIN}) {
            EntityRatingAlgo row = rating.getRatingAlgoDao().getSingleActionWithType(account.userId, type.getType());
            row.setUserRatingResetTimeStamp(System.currentTimeMillis() - 3 * 86_400_000L - 7_200_000L);
            rating.getRatingAlgoDao().updateRatingAlgo(row);
        }
        assertEquals(ResultCode.LOGIN_PERCENTAGE, rating.willShowRatingDialog(account.userId, now));
    }

    /** Rate-the-app prompt on Home, when it is due: Home's device list brings it up, and yes opens the store. */
    @Test
    public void ratingPromptOnHomeOpensTheStore() throws Exception {
        SignedInHome account = new SignedInHome("rated@example.com");
        duePrompt(account).requireDialog().findViewById(R.id.btnYes).performClick();

        assertEquals("market://details?id=" + account.home.getPackageName(), shadowOf(account.home).getNextStartedActivity().getDataString());
        assertTrue(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isNeverAskAgain());
    }

    /** Rate-the-app prompt declined (its don't-ask-again left unticked): it may come again, after its days counted anew. */
    @Test
    public void ratingPromptDeclinedWaitsItsDaysAgain() throws Exception {
        SignedInHome account = new SignedInHome("declined@example.com");
        Dialog prompt = duePrompt(account).requireDialog();
        // its don't-ask-again box, which the answer reads, says what it is
        assertTrue(((TextView) prompt.findViewById(R.id.chk_rating)).getText().length() > 0);
        prompt.findViewById(R.id.btnNo).performClick();

        assertFalse(AppController.getInstance().mAppComponents.getAppPreferencesHelper().isNeverAskAgain());
        RatingManager rating = AppController.getInstance().mAppComponents.getRatingAlgoRepository();
        assertEquals(ResultCode.LOGIN_TIME, rating.willShowRatingDialog(account.userId, System.currentTimeMillis() / 1000 - 4 * 86400));
    }

    /**
     * Starts Home for an account the prompt is due for (the cloud asks it, the first unit was registered four days
     * ago, the prompt has waited its days, the unit's actions were reported) and returns the prompt Home shows.
     */
    private static RatingAskDialogFragment duePrompt(SignedInHome account) throws Exception {
        // the stand-in's clock four days back while the unit is set up
        System.setProperty("app.clockOffset", String.valueOf(-4 * 86400));
        try {
            account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        } finally {
            System.clearProperty("app.clockOffset");
        }
        RatingManager rating = AppController.getInstance().mAppComponents.getRatingAlgoRepository();
        rating.insertRatingAlgoAction(account.userId, EnumRatingAlgoActionType.REPORTED_ACTION, 1);
        rating.insertRatingAlgoAction(account.userId, EnumRatingAlgoActionType.REPORTED_ACTION, 20);
        EntityRatingAlgo asked = rating.getRatingAlgoDao().getSingleActionWithType(account.userId, EnumRatingAlgoActionType.DIALOG_WHEN_APPEAR.getType());
        asked.setUserRatingResetTimeStamp(System.currentTimeMillis() - 4 * 86_400_000L);
        rating.getRatingAlgoDao().updateRatingAlgo(asked);
        System.setProperty("app.ratingRequired", "true");
        try {
            account.start();
        } finally {
            System.clearProperty("app.ratingRequired");
        }
        RatingAskDialogFragment prompt = account.await(() -> (RatingAskDialogFragment) account.home.getSupportFragmentManager()
                .findFragmentByTag(RatingAskDialogFragment.class.getName()), "the rating prompt");
        idle(300);
        return prompt;
    }

    /** Help: my remotes opens the remote picker, whose manufacturers come from the synced appliance data; a maker and then one of its appliances are picked from their lists. */
    @Test
    public void helpOpensMyRemotes() throws Exception {
        SignedInHome account = new SignedInHome("remotes@example.com");
        HomeActivity home = account.start();

        open(home, HelpFragment.newInstance(false, false));
        RecyclerView help = SignedInHome.list(home.getSupportFragmentManager().findFragmentByTag(HelpFragment.class.getName()).requireView(), R.id.rcvListing);
        // sync AC remote first: the makers and models the picker lists
        row(help, 1).performClick();
        await(() -> !home.manufacturerDao.getAllManufacturer().isEmpty());
        idle(1000);
        row(help, 2).performClick();
        idle(300);

        Fragment remotes = home.getSupportFragmentManager().findFragmentByTag(EnumFragmentTags.FRAGMENT_MY_REMOTE.getTag());
        assertTrue(remotes instanceof RemoteApplianceFragment);
        View manufacturer = remotes.requireView().findViewById(R.id.rltManufacturer);
        // a finger can touch it: the row has a height (its title and arrow)
        assertTrue(manufacturer.getHeight() > 0 && remotes.requireView().findViewById(R.id.rltAppliances).getHeight() > 0);
        manufacturer.performClick();
        idle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pickFromDialog(0);
        remotes.requireView().findViewById(R.id.rltAppliances).performClick();
        idle(300);
        RecyclerView appliances = ShadowDialog.getLatestDialog().findViewById(R.id.rcvSearchItems);
        String picked = ((TextView) row(appliances, appliances.getAdapter().getItemCount() - 1).findViewById(R.id.txtTitle)).getText().toString();
        pickFromDialog(appliances.getAdapter().getItemCount() - 1);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(picked, ((TextView) remotes.requireView().findViewById(R.id.applianceValue)).getText().toString());
    }

    /** Touches a row of the picker dialog's list. */
    private static void pickFromDialog(int position) {
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rcvSearchItems);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        row(rows, position).performClick();
        idle(300);
    }

    /** Help: sync AC remote fetches the cloud's appliance list, whose makers fill the manufacturer table (my remotes lists it). */
    @Test
    public void helpSyncsTheRemotesMakers() throws Exception {
        HomeActivity home = new SignedInHome("sync-remotes@example.com").start();

        open(home, HelpFragment.newInstance(false, false));
        row(SignedInHome.list(home.getSupportFragmentManager().findFragmentByTag(HelpFragment.class.getName()).requireView(), R.id.rcvListing), 1).performClick();
        await(() -> !home.manufacturerDao.getAllManufacturer().isEmpty());

        assertEquals("Stand-in", home.manufacturerDao.getAllManufacturer().get(0).getManufacturerName());
    }

    /** About: feedback typed in the dialog goes to the cloud, which thanks the user. */
    @Test
    public void aboutSendsFeedback() throws Exception {
        HomeActivity home = new SignedInHome("about@example.com").start();

        AboutUsFragment about = AboutUsFragment.newInstance(true);
        open(home, about);
        // the page's toolbar (its back arrow and title) stands at the top, above the app's version
        assertTrue(SignedInHome.above(about.requireView().findViewById(R.id.toolbar), about.requireView().findViewById(R.id.aboutUsVersion)));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edtFeedback)).setText("Works well");
        ask.findViewById(R.id.dialogButtonOK).performClick();
        String thanks = home.getString(R.string.st_str_thanks_feedback);
        await(() -> ShadowDialog.getLatestDialog() != ask && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), thanks));

        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), thanks));
    }

    /** Language: a new language is confirmed twice, stored, and the app starts again from its splash screen. */
    @Test
    public void languageChangeRestartsTheApp() throws Exception {
        HomeActivity home = new SignedInHome("lang@example.com").start();

        open(home, LanguageSettingsFragment.newInstance());
        RecyclerView languages = SignedInHome.list(home.getSupportFragmentManager().findFragmentByTag(LanguageSettingsFragment.class.getName()).requireView(), R.id.rcvListing);
        row(languages, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        idle(300);

        assertEquals("fr", LocaleUtils.getLanguage(home));
        assertEquals(StartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Notifications: the cloud's settings are read, then turning all on, then off, is saved on the cloud and in the app's settings. */
    @Test
    public void notificationsTurnedOffAreSaved() throws Exception {
        SignedInHome account = new SignedInHome("notes@example.com");
        HomeActivity home = account.start();

        open(home, NotificationSettingsFragment.newInstance(false, false));
        View settings = home.getSupportFragmentManager().findFragmentByTag(NotificationSettingsFragment.class.getName()).requireView();
        await(() -> AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 1);
        // a row reads its title, then what it tells, then its switch
        View second = row(SignedInHome.list(settings, R.id.rcvListing), 1);
        assertTrue(SignedInHome.above(second.findViewById(R.id.txtNotificationTitle), second.findViewById(R.id.txtNotificationSubTitle))
                && SignedInHome.above(second.findViewById(R.id.txtNotificationSubTitle), second.findViewById(R.id.switchAppAction)));
        tap(row(SignedInHome.list(settings, R.id.rcvListing), 0).findViewById(R.id.switchAppAction));
        await(() -> AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterEmailAlertNotificationStatus() == 1);
        tap(row(SignedInHome.list(settings, R.id.rcvListing), 0).findViewById(R.id.switchAppAction));
        await(() -> AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 0);

        JsonObject saved = account.rest("GET", "user/notification", null).getAsJsonObject("data").getAsJsonObject("installations");
        assertEquals(0, saved.get("isSchedulesAlertEnabled").getAsInt());
        assertEquals(0, AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus());
    }

    /** Help: the website row opens the maker's site in the phone's browser (no browser here offers custom tabs). */
    @Test
    public void helpOpensTheWebsite() throws Exception {
        HomeActivity home = new SignedInHome("help@example.com").start();

        open(home, HelpFragment.newInstance(false, false));
        row(SignedInHome.list(home.getSupportFragmentManager().findFragmentByTag(HelpFragment.class.getName()).requireView(), R.id.rcvListing), 4).performClick();

        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.vendor.example/", web.getDataString());
    }

    /** Shop: the linked-devices products are listed, and shop now opens the shop's page inside the app. */
    @Test
    public void shopListsProductsAndOpensTheShop() throws Exception {
        HomeActivity home = new SignedInHome("shop@example.com").start();

        open(home, ShopFragment.Companion.newInstance(false, false));
        ViewGroup shop = (ViewGroup) home.getSupportFragmentManager().findFragmentByTag(ShopFragment.class.getName()).requireView();
        RecyclerView products = shop.findViewById(R.id.rcv_shop);
        await(() -> products.getAdapter().getItemCount() > 0);
        assertEquals(6, products.getAdapter().getItemCount());
        // the screen's own shop-now, beside the list (its rows have one too)
        ViewGroup column = (ViewGroup) products.getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == R.id.tvShopNow) {
                column.getChildAt(i).performClick();
            }
        }
        idle(300);

        assertTrue(home.getSupportFragmentManager().findFragmentByTag(WebFragment.class.getName()) != null);
    }

    /** Links: a user has at most 20; the add button then says so instead of opening the editor. */
    @Test
    public void linksStopAtTwenty() throws Exception {
        SignedInHome account = new SignedInHome("many-links@example.com");
        account.register("A4CF12B0C001", "BREEZ-I", "Bedroom");
        for (int i = 0; i < 20; i++) {
            JsonObject link = new JsonObject();
            link.addProperty("macAddress", "A4CF12B0C001");
            link.addProperty("triggerType", "power");
            link.addProperty("operator", "=");
            link.addProperty("value", i % 2 == 0 ? "on" : "off");
            account.rest("POST", "cielolinked/trigger/2/", link);
        }
        HomeActivity home = account.start();
        open(home, new LinkIntroFragment(false));
        home.findViewById(R.id.tvSkip).performClick();
        idle(300);
        View links = home.getSupportFragmentManager().findFragmentByTag(MyLinksFragment.class.getName()).requireView();
        RecyclerView list = links.findViewById(R.id.rvMyLinks);
        await(() -> list.getAdapter().getItemCount() == 20);

        links.findViewById(R.id.fabAddLink).performClick();
        idle(300);

        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.cielo_linked_reached_limit)));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(LinkEditorFragment.class.getName()) == null);
    }

    /** About: empty feedback is refused in the dialog and nothing is sent. */
    @Test
    public void aboutRefusesEmptyFeedback() throws Exception {
        HomeActivity home = new SignedInHome("empty@example.com").start();

        open(home, AboutUsFragment.newInstance(true));
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialogButtonOK).performClick();
        idle(300);

        assertEquals(home.getString(R.string.st_str_empty_title), ((TextView) ask.findViewById(R.id.txtError)).getText().toString());
        assertTrue(ask.isShowing());
    }

    /** The drawer's rows (in its order: Home, links, account, notifications, language, help, about) open their pages; Home goes back. */
    @Test
    public void drawerRowsOpenTheirPages() throws Exception {
        HomeActivity home = new SignedInHome("drawer@example.com").start();
        home.findViewById(R.id.imgMenuSettings).performClick();
        RecyclerView drawer = SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView);

        Class<?>[] pages = {null, LinkIntroFragment.class, ProfileFragment.class, NotificationSettingsFragment.class,
                LanguageSettingsFragment.class, HelpFragment.class, AboutUsFragment.class};
        for (int i = 1; i < pages.length; i++) {
            row(drawer, i).performClick();
            idle(300);
            assertTrue(pages[i].getSimpleName(), home.getSupportFragmentManager().findFragmentByTag(pages[i].getName()) != null);
        }
        row(drawer, 0).performClick();
        idle(300);

        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Profile (the drawer's account row): a new first name is saved at the cloud (PUT user/profile/1) and kept by the app. */
    @Test
    public void profileFirstNameIsSavedAtTheCloud() throws Exception {
        SignedInHome account = new SignedInHome("profile@example.com");
        HomeActivity home = account.start();
        row(SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView), 2).performClick();
        idle(300);
        View profile = home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName()).requireView();

        profile.findViewById(R.id.viewSelectFnameState).performClick();
        idle(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edtName)).setText("Maria");
        ask.findViewById(R.id.dialogButtonOK).performClick();

        assertTrue(account.awaitCall("PUT /user/profile/1").length() > 0);
        await(() -> "Maria".equals(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName()));
        assertEquals("Maria", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFirstName());
        assertEquals("Maria", ((TextView) profile.findViewById(R.id.txtFnameVal)).getText().toString());

        // the email row: the account signs in at the cloud with the new email
        profile.findViewById(R.id.viewSelectEmailState).performClick();
        idle(300);
        ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edtName)).setText("maria@example.com");
        ask.findViewById(R.id.dialogButtonOK).performClick();
        await(() -> "maria@example.com".equals(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId()));
        assertEquals(200, account.rest("POST", "user/login/1", SignedInHome.json("{\"user\":{\"userId\":\"maria@example.com\",\"password\":\""
                + SignedInHome.PASSWORD + "\"}}")).get("status").getAsInt());
    }

    /** Profile's full-name dialog: the new name goes to the cloud (PUT user/profile/1), which gives it back at the next sign-in. */
    @Test
    public void profileFullNameIsSavedAtTheCloud() throws Exception {
        SignedInHome account = new SignedInHome("fullname@example.com");
        HomeActivity home = account.start();
        row(SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView), 2).performClick();
        idle(300);
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName());

        ProfileDialogs.changeUserName(home, home, profile);
        idle(300);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edt_full_name)).setText("Maria Lopez");
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        account.awaitCall("PUT /user/profile/1");
        await(() -> "Maria Lopez".equals(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserName()));

        assertEquals("Maria Lopez", account.rest("POST", "user/login/1", SignedInHome.json("{\"user\":{\"userId\":\"fullname@example.com\",\"password\":\""
                + SignedInHome.PASSWORD + "\"}}")).getAsJsonObject("data").getAsJsonObject("user").get("userName").getAsString());
    }

    /** Profile's email row: an email typed with capitals is kept as the cloud got it, in lower case. */
    @Test
    public void profileEmailIsKeptAsTheCloudGotIt() throws Exception {
        SignedInHome account = new SignedInHome("case@example.com");
        HomeActivity home = account.start();
        row(SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView), 2).performClick();
        idle(300);
        View profile = home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName()).requireView();

        profile.findViewById(R.id.viewSelectEmailState).performClick();
        idle(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edtName)).setText("Maria@Example.com");
        ask.findViewById(R.id.dialogButtonOK).performClick();
        account.awaitCall("PUT /user/profile/1");
        await(() -> !"case@example.com".equals(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId()));

        assertEquals("maria@example.com", AppController.getInstance().mAppComponents.getAppPreferencesHelper().getEmailId());
    }

    /** Profile's password row: the change is taken at the cloud (PUT user/password) and the app goes on with the session it hands back. */
    @Test
    public void profilePasswordChangeGoesOnWithTheNewSession() throws Exception {
        SignedInHome account = new SignedInHome("password@example.com");
        HomeActivity home = account.start();
        // a current password the user can type (the account keeps only its hash)
        JsonObject typeable = new JsonObject();
        typeable.addProperty("password", SignedInHome.PASSWORD);
        typeable.addProperty("newPassword", Sha256Utils.convertToSHA256("current1"));
        account.rest("PUT", "user/password", typeable);
        SharedAppPreferences preferences = AppController.getInstance().mAppComponents.getAppPreferencesHelper();
        preferences.setLocalPwd(Sha256Utils.convertToSHA256("current1"));
        String session = preferences.getAccessToken();
        row(SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView), 2).performClick();
        idle(300);
        View profile = home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName()).requireView();

        profile.findViewById(R.id.viewSelectPwdState).performClick();
        idle(300);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.edtLPwd)).setText("current1");
        ((EditText) ask.findViewById(R.id.edtNPwd)).setText("newpass123");
        ((EditText) ask.findViewById(R.id.edtCPwd)).setText("newpass123");
        ask.findViewById(R.id.dialogButtonOK).performClick();

        account.awaitCall("PUT /user/password");
        await(() -> !session.equals(preferences.getAccessToken()));
        assertEquals(Sha256Utils.convertToSHA256("newpass123"), preferences.getLocalPwd());
        // the stored token is a live session at the cloud
        account.token = preferences.getAccessToken();
        assertEquals(200, account.rest("GET", "user/notification", null).get("status").getAsInt());
    }

    /** Profile's picture: the cloud gives the upload address, then goes down before the picture is sent; the wait ends in an error. */
    @Test
    public void profilePictureUploadFailureIsShown() throws Exception {
        SignedInHome account = new SignedInHome("picture@example.com");
        HomeActivity home = account.start();
        row(SignedInHome.list(home.getWindow().getDecorView(), R.id.listingView), 2).performClick();
        idle(300);
        View profile = home.getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getName()).requireView();
        profile.findViewById(R.id.profile_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(picked),
                        Uri.fromFile(picked), null, new float[8], null, 0, null, 1)));
        // the upload address is answered (its reply waits for the main thread), then the cloud goes down
        for (int i = 0; i < 200 && account.calls.stream().noneMatch(c -> c.startsWith("POST /user/get-upload-url")); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(500);
        standIn.cloudUp(false);

        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        idle(300);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.error_went_wrong)));
    }

    /** A finger's tap: the switches report only pressed changes. */
    static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
