package com.brinono.smart.app.accontroller.preferences;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.accontroller.preferences.enums.ErrorCheckEnum;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepTwoFragment;
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment;
import com.brinono.smart.app.core.enums.EnumDevSettingCallback;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.canhub.cropper.CropImage;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ScheduleScreen;
import app.core.DevAboutSettingsFragment2;
import app.core.DeviceControlFragment;
import app.core.DeviceSettingFragment3;
import app.core.SyncDeviceFragment;
import app.core.ZoneGroupFragment;
import app.core.ApplianceSearchSheet;
import app.core.AppConfig;
import app.core.ZoneSelectFragment;
import app.core.DeviceListItem3;
import app.core.MqttConnectionManager;
import app.core.PreferencesControlFragment;
import app.start.AwsS3;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** An AC's settings and maintenance screens, each opened from the device hub's drawer as the app opens them. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class, shadows = AwsS3.class, instrumentedPackages = "com.amazonaws.services.s3")
public class AcSettingsTest {

    static final String MAC = "A4CF12B0C001";
    /** A unit of the stand-in's home that joins it as the app registers it (here a Breez Plus: display and touch lock). */
    static final String PLUS_MAC = "A4CF12B0C0A7";
    /** A mini-stat (a Bluetooth thermostat for a mini split) that joins the stand-in's home as the app registers it. */
    static final String MINI_STAT_MAC = "A4CF12B0C0B5";
    /** An AC whose firmware the test updates. */
    static final String FOTA_MAC = "A4CF12B0C0C3";
    /** A Breez (its picture can be changed) that joins the stand-in's home as the app registers it. */
    static final String PICTURE_MAC = "A4CF12B0C0D1";
    /** A Breez Max that joins the stand-in's home as the app registers it. */
    static final String MAX_MAC = "A4CF12B0C0E1";

    @Rule
    public final StandIn standIn = new StandIn();

    private SignedInHome account;
    /** The AC is put in a multi-zone on the cloud before the app starts. */
    private boolean inMultiZone;
    /** A zone of the user's made on the cloud before the app starts, or null. */
    private String zone;
    /** The name of a second unit (Breez Plus) registered in the home before the app starts, or null. */
    private String otherUnitName;
    /** The firmware a unit joining the home registers with. */
    private String firmware = "1.0.0";
    /** The hardware version a unit joining the home registers with ("": the stand-in's default, a BreeZi). */
    private String typeVersion = "";
    private HomeActivity home;

    /**
     * The MQTT manager is one for the test VM: the client an earlier test left, still bound to its stand-in's old
     * port, is closed and the manager made anew, as a new app process would have it.
     */
    @Before
    public void newConnectionManager() throws Exception {
        SignedInHome.newMqttManager();
    }

    /** AC preferences: the name typed on the rename screen is saved on the cloud (PUT device/1). */
    @Test
    public void preferencesRenameTheAc() throws Exception {
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        assertTrue(host instanceof PreferencesControlFragment);
        // the name in the list's header opens the rename screen
        awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class).requireView().findViewById(R.id.viewChangeName).performClick();
        DeviceNameV2MiniSplitAcFragment rename = awaitScreen(host, DeviceNameV2MiniSplitAcFragment.class);
        assertTrue("the toolbar above the name box", SignedInHome.above(rename.requireView().findViewById(R.id.topAppBar), rename.requireView().findViewById(R.id.edtName)));
        ((EditText) rename.requireView().findViewById(R.id.edtName)).setText("Study");
        rename.requireView().findViewById(R.id.btnNext).performClick();
        await(() -> "Study".equals(device().get("deviceName").getAsString()));

        assertEquals("Study", device().get("deviceName").getAsString());
        // the rename keeps the air handler chosen at set-up, which the control screen needs
        assertEquals(1, device().get("airHandlerType").getAsInt());
    }

    /** Rename: a name another unit of the home already has is refused: the error shows and the button stays off. */
    @Test
    public void renameRefusesANameTheHomeAlreadyHas() throws Exception {
        otherUnitName = "Kitchen";
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class).requireView().findViewById(R.id.viewChangeName).performClick();
        DeviceNameV2MiniSplitAcFragment rename = awaitScreen(host, DeviceNameV2MiniSplitAcFragment.class);
        EditText name = rename.requireView().findViewById(R.id.edtName);
        assertEquals("Bedroom", name.getText().toString());
        name.setText("Kitchen");
        idle(200);
        View error = rename.requireView().findViewById(R.id.errorPopUp);
        assertTrue(error.isShown());
        assertFalse(rename.requireView().findViewById(R.id.btnNext).isEnabled());

        name.setText("Kitchen 2");
        idle(200);
        assertFalse(error.isShown());
        assertTrue(rename.requireView().findViewById(R.id.btnNext).isEnabled());
    }

    /** Rename: a two-letter name padded with spaces is shorter than the four letters a name needs, so the button stays off. */
    @Test
    public void renameRefusesANamePaddedToFourLetters() throws Exception {
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class).requireView().findViewById(R.id.viewChangeName).performClick();
        DeviceNameV2MiniSplitAcFragment rename = awaitScreen(host, DeviceNameV2MiniSplitAcFragment.class);
        EditText name = rename.requireView().findViewById(R.id.edtName);
        name.setText("  Ab  ");
        idle(200);

        assertFalse(rename.requireView().findViewById(R.id.btnNext).isEnabled());
    }

    /** Temperature calibration: one step up is sent to the unit; its acknowledgement shows the calibration applied. */
    @Test
    public void calibrationIsSentToTheUnit() throws Exception {
        CalibrateTemperatureMiniSplitAcFragment calibrate = openPreference(MAC, "BREEZ-I", EnumDevSettingCallback.DEV_CALIBRATION, CalibrateTemperatureMiniSplitAcFragment.class);
        // the screen sets its offsets once the unit is delivered (a Breez-I hides its toggle then); a step before would be reset
        await(() -> calibrate.requireView().findViewById(R.id.toggleGrpAction).getVisibility() == View.GONE);
        // and redraws them at the unit's answer to its REMOTE:0 (refreshStat); a step before that answer would be reset too
        account.awaitCall("MQTT <- ", MAC, "\"AStr\":\"REMOTE:0\"");
        idle(1000);
        calibrate.requireView().findViewById(R.id.ivAdd).performClick();
        idle(200);
        calibrate.requireView().findViewById(R.id.btnNext).performClick();
        // the unit takes one step up (JTSC: 1 add, 1 step) and acknowledges it
        account.awaitCall("MQTT <- ", MAC, "\"AStr\":\"JTSC:11\"");
        SignedInHome.dialogWith(home.getString(R.string.temp_str_success_msg));
    }

    /** Calibration's limit: a step past the largest jump (5 steps in Celsius) is refused with a warning; the largest is sent. */
    @Test
    public void calibrationStopsAtTheLargestJump() throws Exception {
        CalibrateTemperatureMiniSplitAcFragment calibrate = openPreference(MAC, "BREEZ-I", EnumDevSettingCallback.DEV_CALIBRATION, CalibrateTemperatureMiniSplitAcFragment.class);
        // the screen sets its offsets once the unit is delivered (a Breez-I hides its toggle then); a step before would be reset
        await(() -> calibrate.requireView().findViewById(R.id.toggleGrpAction).getVisibility() == View.GONE);
        // and redraws them at the unit's answer to its REMOTE:0 (refreshStat); a step before that answer would be reset too
        account.awaitCall("MQTT <- ", MAC, "\"AStr\":\"REMOTE:0\"");
        idle(1000);
        for (int step = 0; step < 6; step++) {
            calibrate.requireView().findViewById(R.id.ivAdd).performClick();
            idle(100);
        }
        SignedInHome.dialogWith(home.getString(R.string.str_warning));
        ShadowDialog.getLatestDialog().dismiss();
        calibrate.requireView().findViewById(R.id.btnNext).performClick();

        account.awaitCall("MQTT <- ", MAC, "\"AStr\":\"JTSC:15\"");
    }

    /**
     * Error-code scan: the scan's steps go to the unit one after another, each on the last one's acknowledgement;
     * after the last, the unit's report is read from the cloud (GET device/error-scan-result/1) and listed.
     */
    @Test
    public void errorScanListsTheUnitsReport() throws Exception {
        Fragment host = openFromDrawer(MAC, "BREEZ-I", EnumDevNavSettings.DEV_PREFERENCE);
        Fragment preferences = awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class);
        // the row's icon is drawn in a colour that shows on the list's white
        RecyclerView list = preferences.requireView().findViewById(R.id.rvPreferences);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int position = -1;
        for (int i = 0; i < rows(preferences).size(); i++) {
            if (rows(preferences).get(i).getDevicePreferencesEnum() == EnumDevSettingCallback.ERROR_CODE) {
                position = i;
            }
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        int tint = ((android.graphics.PorterDuffColorFilter) ((android.widget.ImageView) row.itemView.findViewById(R.id.ivIcon)).getColorFilter()).getColor();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(tint | 0xFF000000, android.graphics.Color.WHITE) > 3);
        tapPreference(preferences, EnumDevSettingCallback.ERROR_CODE);
        ErrorCodeCheckFragment scan = awaitScreen(host, ErrorCodeCheckFragment.class);
        idle(500);
        scan.requireView().findViewById(R.id.btnNext).performClick();
        account.awaitCall("MQTT <- ", MAC, "ErrorCheck5");
        account.awaitCall("GET /device/error-scan-result/1");
        RecyclerView report = scan.requireView().findViewById(R.id.rvErrorCheck);
        await(() -> report.getAdapter() != null);

        assertEquals(ErrorCheckEnum.values().length, report.getAdapter().getItemCount());
        assertFalse(scan.requireView().findViewById(R.id.btnNext).isShown());
    }

    /**
     * Device picture: a new Breez shows its default picture; switched to its own, it is told so (D0), and the app
     * started again shows its own picture picked; switched back to the default, it is told so (D1); its picture button turns off.
     */
    @Test
    public void defaultPictureIsChosenOnTheUnit() throws Exception {
        ChangeImageMiniSplitAcFragment picture = openPreference(PICTURE_MAC, "BREEZ", EnumDevSettingCallback.CHANGE_PICTURE, ChangeImageMiniSplitAcFragment.class);
        assertTrue(((android.widget.RadioButton) picture.requireView().findViewById(R.id.rBtn_default)).isChecked());
        picture.requireView().findViewById(R.id.rBtn_Custom).performClick();
        account.awaitCall("MQTT <- ", PICTURE_MAC, "\"AStr\":\"D0");
        picture = openPreference(PICTURE_MAC, "BREEZ", EnumDevSettingCallback.CHANGE_PICTURE, ChangeImageMiniSplitAcFragment.class);
        // the toolbar with its back arrow stands above the picture's content
        assertTrue(app.start.SignedInHome.above(picture.requireView().findViewById(R.id.topAppBar), picture.requireView().findViewById(R.id.innerContent)));
        assertTrue(((android.widget.RadioButton) picture.requireView().findViewById(R.id.rBtn_Custom)).isChecked());
        assertTrue(picture.requireView().findViewById(R.id.iBtnChangePicture).isEnabled());
        picture.requireView().findViewById(R.id.rBtn_default).performClick();
        account.awaitCall("MQTT <- ", PICTURE_MAC, "\"AStr\":\"D1");

        assertFalse(picture.requireView().findViewById(R.id.iBtnChangePicture).isEnabled());
    }

    /**
     * Device picture, a custom one: a picture picked from the gallery and cropped goes to the unit found on the home
     * Wi-Fi (UDP search, then its picture socket), then to the bucket with the storage keys of user/info; PUT device/1
     * names it.
     */
    @Test
    public void customPictureReachesTheUnitAndTheCloud() throws Exception {
        // the phone's Wi-Fi lease: its broadcast address is the units' (app.unitHost)
        DhcpInfo lease = new DhcpInfo();
        lease.ipAddress = ByteBuffer.wrap(InetAddress.getByName(System.getProperty("app.unitHost", "127.0.0.1")).getAddress())
                .order(ByteOrder.LITTLE_ENDIAN).getInt();
        lease.netmask = -1;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(lease);
        Fragment host = openFromDrawer(PICTURE_MAC, "BREEZ", EnumDevNavSettings.DEV_PREFERENCE);
        tapPreference(awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class), EnumDevSettingCallback.CHANGE_PICTURE);
        ChangeImageMiniSplitAcFragment picture = awaitScreen(host, ChangeImageMiniSplitAcFragment.class);
        // connected to the unit: the Wi-Fi hint is off
        await(() -> !picture.requireView().findViewById(R.id.cbbottomwifi).isClickable());
        picture.requireView().findViewById(R.id.iBtnChangePicture).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // the cropper gives the picture back as it is
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(picked),
                        Uri.fromFile(picked), null, new float[8], null, 0, null, 1)));
        account.awaitCall("PICTURE " + PICTURE_MAC, "307200 bytes");
        account.awaitCall("PUT /device/1");
        String name = device(PICTURE_MAC).get("deviceImageUrl").getAsString();
        byte[] held = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(
                java.net.URI.create(AppConfig.appRunningMode.getBucketUrl() + name)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body();

        assertArrayEquals(java.nio.file.Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS) + "/Cielo", name).toPath()), held);
    }

    /**
     * Display: an AC with a display (Breez Plus) shows it on at the brightness its unit keeps; a finger drags the brightness
     * up (within the screen's 5-40), the unit takes it and the app stores its answer; then the display is turned off.
     */
    @Test
    public void displayIsTurnedOffOnTheUnit() throws Exception {
        DeviceDisplayMiniSplitAcFragment display = openPreference(PLUS_MAC, "BREEZ-PLUS", EnumDevSettingCallback.DISPLAY, DeviceDisplayMiniSplitAcFragment.class);
        assertTrue("the toolbar above the brightness slider", SignedInHome.above(display.requireView().findViewById(R.id.topAppBar), display.requireView().findViewById(R.id.seekArcBrightness)));
        int brightness = dragBrightness(display, PLUS_MAC);
        assertTrue("H2" + brightness, brightness > 5 && brightness <= 40);
        await(() -> home.deviceRepository.getDeviceDao().fetchMiniSplitDisplaySetting(PLUS_MAC).getBrightnessValue() == brightness);
        assertEquals(brightness, home.deviceRepository.getDeviceDao().fetchMiniSplitDisplaySetting(PLUS_MAC).getBrightnessValue());
        android.widget.CompoundButton toggle = display.requireView().findViewById(R.id.switchToggle);
        toggle.setPressed(true);
        toggle.setChecked(!toggle.isChecked());
        toggle.setPressed(false);
        account.awaitCall("MQTT <- ", PLUS_MAC, toggle.isChecked() ? "H1" : "H0");
        // the brightness slider shows only while the display is on
        assertEquals(toggle.isChecked(), display.requireView().findViewById(R.id.seekArcBrightness).isShown());
    }

    /** Display: a brightness the unit took stays when the display switch, tapped without internet, is put back. */
    @Test
    public void displaySwitchPutBackKeepsTheBrightnessTheUnitTook() throws Exception {
        DeviceDisplayMiniSplitAcFragment display = openPreference(PLUS_MAC, "BREEZ-PLUS", EnumDevSettingCallback.DISPLAY, DeviceDisplayMiniSplitAcFragment.class);
        int brightness = dragBrightness(display, PLUS_MAC);
        await(() -> home.deviceRepository.getDeviceDao().fetchMiniSplitDisplaySetting(PLUS_MAC).getBrightnessValue() == brightness);
        idle(500);
        shadowOf((android.net.ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        android.widget.CompoundButton toggle = display.requireView().findViewById(R.id.switchToggle);
        toggle.setPressed(true);
        toggle.setChecked(!toggle.isChecked());
        toggle.setPressed(false);
        idle(500);
        assertEquals(brightness, (int) ((com.google.android.material.slider.Slider) display.requireView().findViewById(R.id.seekArcBrightness)).getValue());
    }

    /** Display of a Breez Max: its brightness slider dragged by a finger sends the brightness reached, within the unit's 20-90. */
    @Test
    public void maxBrightnessDraggedReachesTheUnit() throws Exception {
        firmware = "1.3.0,3.2.0";
        MaxScreenDisplayMiniSplitAcFragment display = openPreference(MAX_MAC, "BREEZ-MAX", EnumDevSettingCallback.DISPLAY, MaxScreenDisplayMiniSplitAcFragment.class);
        assertTrue("the toolbar above the brightness slider", SignedInHome.above(display.requireView().findViewById(R.id.topAppBar), display.requireView().findViewById(R.id.seekArcBrightness)));
        int brightness = dragBrightness(display, MAX_MAC);
        // standby display switched off hides its timeout slider
        android.widget.CompoundButton standby = display.requireView().findViewById(R.id.scStandby);
        standby.setPressed(true);
        standby.setChecked(false);
        standby.setPressed(false);
        display.requireView().measure(0, 0);
        assertEquals(View.GONE, display.requireView().findViewById(R.id.seekArcIdle).getVisibility());

        assertTrue("H2" + brightness, brightness > 50 && brightness <= 90);
    }

    /** A finger drags the display screen's brightness slider from a fifth to four fifths of its width; returns the brightness sent to the unit. */
    private int dragBrightness(Fragment display, String mac) throws Exception {
        View slider = display.requireView().findViewById(R.id.seekArcBrightness);
        long down = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50 * i, actions[i], slider.getWidth() * (0.2f + 0.3f * i), slider.getHeight() / 2f, 0));
        }
        String sent = account.awaitCall("MQTT <- ", mac, "\"AStr\":\"H2");
        java.util.regex.Matcher brightness = java.util.regex.Pattern.compile("\"AStr\":\"H2(\\d+)\"").matcher(sent);
        assertTrue(sent, brightness.find());
        return Integer.parseInt(brightness.group(1));
    }

    /** Touch lock: the lock switched on and confirmed is sent to the unit (no sensitivity levels shown for this unit). */
    @Test
    public void touchLockIsSentToTheUnit() throws Exception {
        TouchLockMiniSplitAcFragment touch = openPreference(PLUS_MAC, "BREEZ-PLUS", EnumDevSettingCallback.TOUCH, TouchLockMiniSplitAcFragment.class);
        // a Breez Plus has no touch sensitivity: its card, hidden, shows none of the levels
        await(() -> touch.requireView().findViewById(R.id.card_sensitivity).getVisibility() == android.view.View.GONE);
        assertFalse(touch.requireView().findViewById(R.id.high).isShown());
        android.widget.CompoundButton lock = touch.requireView().findViewById(R.id.swhChange);
        assertTrue("the toolbar above the lock switch", SignedInHome.above(touch.requireView().findViewById(R.id.topAppBar), lock));
        assertFalse(touch.requireView().findViewById(R.id.btnNext).isEnabled());
        lock.setPressed(true);
        lock.setChecked(true);
        lock.setPressed(false);
        touch.requireView().findViewById(R.id.btnNext).performClick();
        account.awaitCall("MQTT <- ", PLUS_MAC, "G11");
    }

    /**
     * Sync: the state saved on the sync screen (power on, 26) is sent to the unit as a state sync; the unit's answer
     * confirms it before the screen's 8 s are up, the screen closes (no "unable to perform") and the control screen
     * shows the synced state.
     */
    @Test
    public void syncSendsTheChosenStateToTheUnit() throws Exception {
        Fragment sync = openFromDrawer(PLUS_MAC, "BREEZ-PLUS", EnumDevNavSettings.DEV_SYNC_AC);
        assertTrue(sync instanceof SyncDeviceFragment);
        await(() -> sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) != null
                && sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).isResumed());
        View settings = sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).requireView();
        idle(300);
        settings.findViewById(R.id.clPowerOn).performClick();
        settings.findViewById(R.id.imgTempInc).performClick();
        settings.findViewById(R.id.imgTempInc).performClick();
        idle(200);
        settings.findViewById(R.id.btnSave).performClick();

        // a state sync: "S23", then the chosen state (power first: 1, on; then 26)
        String sent = account.awaitCall("MQTT <- ", PLUS_MAC, "/StateSync");
        assertTrue(sent, sent.contains("\"AStr\":\"S23126"));
        await(() -> !sync.isAdded());
        assertFalse(sync.isAdded());
        // the sync closes back to Home; the unit's control screen opened again shows it on, at 26
        SignedInHome.row(home.findViewById(R.id.rcv_Home), 1).findViewById(R.id.tvDetailMsg).performClick();
        await(() -> hub() != null && hub().isResumed());
        idle(1000);
        TextView temp = hub().requireView().findViewById(R.id.tvTemp);
        assertTrue(temp.getText().toString(), temp.getText().toString().startsWith("26"));
        assertEquals(home.getString(R.string.power_off_ac), ((TextView) hub().requireView().findViewById(R.id.cardPowerOff)).getText().toString().trim());
    }

    /**
     * Temperature unit: a Breez Max (firmware 1.3.0, model 3.2.0) switched to °F moves to its model's Fahrenheit twin
     * (PUT device/appliance/6, the unit taking its database), which the cloud keeps; the unit converts its set
     * temperature (24 °C, 75 °F), which the control screen left open under the preferences shows right after OK and
     * powering on sends. Switched back, to the model and °C again.
     */
    @Test
    public void temperatureUnitChangesToFahrenheitAndBack() throws Exception {
        firmware = "1.3.0,3.2.0";
        Fragment host = openFromDrawer(MAX_MAC, "BREEZ-MAX", EnumDevNavSettings.DEV_PREFERENCE);
        int celsius = device(MAX_MAC).get("applianceId").getAsInt();
        int fahrenheit = changeTemperatureUnit(host, R.id.btnfahrenheit);
        assertEquals(1, device(MAX_MAC).get("isFaren").getAsInt());
        controlShowsSetTemperature("75");

        ((DeviceControlFragment) hub()).onClickRcvNavItem(EnumDevNavSettings.DEV_PREFERENCE);
        await(() -> top() != hub() && top().isResumed());
        assertEquals(celsius, changeTemperatureUnit(top(), R.id.btnCelsius));
        assertTrue(fahrenheit != celsius);
        assertEquals(0, device(MAX_MAC).get("isFaren").getAsInt());
        controlShowsSetTemperature("24");
    }

    /**
     * The hub's control screen, open before the change and shown again by its OK: powered on from there, it shows this
     * set temperature and its command gives the unit the same; powered off again, as it was.
     */
    private void controlShowsSetTemperature(String temp) throws Exception {
        await(() -> hub() != null && hub().isResumed());
        Fragment control = hub().getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
        idle(500);
        assertEquals("off", device(MAX_MAC).getAsJsonObject("latestAction").get("power").getAsString());
        control.requireView().findViewById(R.id.cardPowerOff).performClick();
        await(() -> "on".equals(device(MAX_MAC).getAsJsonObject("latestAction").get("power").getAsString()));
        TextView shown = control.requireView().findViewById(R.id.tvTemp);
        await(() -> shown.getText().toString().startsWith(temp));
        assertEquals(temp, device(MAX_MAC).getAsJsonObject("latestAction").get("temp").getAsString());
        assertTrue(shown.getText().toString(), shown.getText().toString().startsWith(temp));
        idle(1000);
        control.requireView().findViewById(R.id.cardPowerOff).performClick();
        await(() -> "off".equals(device(MAX_MAC).getAsJsonObject("latestAction").get("power").getAsString()));
    }

    /** Picks a unit on the temperature unit screen and confirms it; returns the AC's appliance on the cloud once the app says it changed. */
    private int changeTemperatureUnit(Fragment host, int unit) throws Exception {
        int before = device(MAX_MAC).get("applianceId").getAsInt();
        tapPreference(awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class), EnumDevSettingCallback.TEMPERATURE_UNIT);
        TemperatureUnitMiniSplitAcFragment screen = awaitScreen(host, TemperatureUnitMiniSplitAcFragment.class);
        idle(500);
        screen.requireView().findViewById(unit).performClick();
        idle(200);
        screen.requireView().findViewById(R.id.btnNext).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.yes));
        // the unit takes the model's database, then the app reads the AC back from the cloud
        String changed = home.getString(R.string.change_app_str_temp_unit_changed);
        account.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && SignedInHome.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), changed) != null, changed, 500);
        int after = device(MAX_MAC).get("applianceId").getAsInt();
        assertTrue(after != before);
        SignedInHome.tapInDialog(home.getString(R.string.str_ok));
        await(() -> !host.isAdded());
        return after;
    }

    /**
     * AC preferences (a Breez-I of the user's): the list holds only rows its screen opens on an AC, in their groups (no
     * temperature unit, which a Breez-I lacks, no sync); a sub-screen's back arrow and the phone's back return to the
     * list, About's firmware row opens the firmware update, and back on the list returns to the hub.
     */
    @Test
    public void preferencesListTheAcsRowsAndBackReturnsToThem() throws Exception {
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        Fragment preferences = awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class);
        await(() -> rows(preferences).size() > 0);
        assertEquals(java.util.Arrays.asList(EnumDevSettingCallback.DEV_CALIBRATION, EnumDevSettingCallback.DEV_WIFI,
                EnumDevSettingCallback.MOVE_TO_ZONE, EnumDevSettingCallback.ERROR_CODE, null,
                EnumDevSettingCallback.CHANGE_APPLIANCE, null, EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT,
                EnumDevSettingCallback.MINI_SPLIT_AC_REST, EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT),
                rows(preferences).stream().map(DeviceListItem3::getDevicePreferencesEnum).collect(java.util.stream.Collectors.toList()));

        tapPreference(preferences, EnumDevSettingCallback.DEV_CALIBRATION);
        Fragment calibrate = awaitScreen(host, CalibrateTemperatureMiniSplitAcFragment.class);
        SignedInHome.find(calibrate.requireView().findViewById(R.id.topAppBar), android.widget.ImageButton.class).performClick();
        awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class);
        tapPreference(preferences, EnumDevSettingCallback.ERROR_CODE);
        awaitScreen(host, ErrorCodeCheckFragment.class);
        home.onBackPressed();
        awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class);
        assertTrue(top() == host);
        // Support's sheet: a row's phone, shown, dials its number
        tapPreference(preferences, EnumDevSettingCallback.MINI_SPLIT_AC_SUPPORT);
        await(() -> preferences.getChildFragmentManager().findFragmentByTag("SupportBottomSheet") != null);
        Fragment support = preferences.getChildFragmentManager().findFragmentByTag("SupportBottomSheet");
        View phone = SignedInHome.row(support.requireView().findViewById(R.id.rvWarnings), 0).findViewById(R.id.ivPhone_equipment);
        assertTrue(phone.getHeight() > 0);
        phone.performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
        support.requireView().findViewById(R.id.btnCancel).performClick();
        idle(500);
        // Delete's sheet reads top to bottom: its drag handle, title, message, then Remove
        tapPreference(preferences, EnumDevSettingCallback.MINI_SPLIT_AC_REST);
        await(() -> preferences.getChildFragmentManager().findFragmentByTag("FactoryResetBottomSheet") != null
                && preferences.getChildFragmentManager().findFragmentByTag("FactoryResetBottomSheet").getView() != null);
        androidx.fragment.app.DialogFragment remove = (androidx.fragment.app.DialogFragment) preferences.getChildFragmentManager().findFragmentByTag("FactoryResetBottomSheet");
        idle(300);
        View sheet = remove.requireView();
        assertTrue(SignedInHome.above(sheet.findViewById(R.id.dragHandleView), sheet.findViewById(R.id.tvTitle))
                && SignedInHome.above(sheet.findViewById(R.id.tvTitle), sheet.findViewById(R.id.tvContent))
                && SignedInHome.above(sheet.findViewById(R.id.tvContent), sheet.findViewById(R.id.btnNext)));
        remove.dismiss();
        idle(500);

        tapPreference(preferences, EnumDevSettingCallback.MINI_SPLIT_AC_ABOUT);
        await(() -> top() instanceof app.core.AboutFragment && top().isResumed());
        Fragment about = top();
        await(() -> aboutScreen(about) instanceof com.brinono.smart.app.core.fragments.DevAboutSettingsFragment);
        // the device information's toolbar, with its back arrow, stands at the top, above its rows
        idle(300);
        assertTrue(SignedInHome.above(aboutScreen(about).requireView().findViewById(R.id.topAppBar), aboutScreen(about).requireView().findViewById(R.id.rcvListing)));
        SignedInHome.row(aboutScreen(about).requireView().findViewById(R.id.rcvListing), 0).performClick();
        await(() -> aboutScreen(about) instanceof com.brinono.smart.app.core.fragments.DeviceInfoFragment);
        assertTrue(String.valueOf(aboutScreen(about)), aboutScreen(about) instanceof com.brinono.smart.app.core.fragments.DeviceInfoFragment);
        home.onBackPressed();
        await(() -> aboutScreen(about) instanceof com.brinono.smart.app.core.fragments.DevAboutSettingsFragment);
        home.onBackPressed();
        await(() -> top() == host && host.isResumed());
        assertEquals(host, top());
        home.onBackPressed();
        await(() -> hub() != null && top() == hub() && hub().isResumed());

        assertTrue(hub() != null && top() == hub());
    }

    /** Device information: the firmware row opens the firmware update screen. */
    @Test
    public void deviceInfoOpensFirmwareUpdate() throws Exception {
        Fragment info = openFromDrawer(EnumDevNavSettings.DEV_INFO);
        assertTrue(info instanceof DevAboutSettingsFragment2);
        RecyclerView rows = info.requireView().findViewById(R.id.rcvListing);
        SignedInHome.row(rows, 0).performClick();
        await(() -> top() instanceof ScheduleScreen && top().isResumed());
        assertTrue(top() instanceof ScheduleScreen);
    }

    /** Firmware update: offered a newer firmware, the AC's update runs (POST device/firmware) until the unit reports it done. */
    @Test
    public void firmwareUpdateRunsToItsEnd() throws Exception {
        System.setProperty("app.firmware.BI04", "1.1.0,1.0.0");
        try {
            firmware = "1.0.0,1.0.0";
            Fragment info = openFromDrawer(FOTA_MAC, "BREEZ-I", EnumDevNavSettings.DEV_INFO);
            SignedInHome.row(info.requireView().findViewById(R.id.rcvListing), 0).performClick();
            await(() -> top() instanceof ScheduleScreen && top().isResumed());
            View update = top().requireView().findViewById(R.id.btnUpdate);
            await(update::isShown);
            update.performClick();
            SignedInHome.tapInDialog(home.getString(R.string.yes));
            account.awaitCall("POST /device/firmware");
            String done = home.getString(R.string.info_fota_success_msg);
            // the progress dialog fills its bar for a few seconds once the unit reports the end
            account.await(() -> ShadowDialog.getLatestDialog() != null
                    && SignedInHome.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), done) != null, "the update's end", 500);
            assertEquals("1.1.0,1.0.0", device(FOTA_MAC).get("fwVersion").getAsString());
        } finally {
            System.clearProperty("app.firmware.BI04");
        }
    }

    /**
     * Change appliance, manual search: a model picked from the model list (the stored models of the AC's maker) and
     * confirmed becomes the AC's appliance on the cloud (PUT device/appliance/6); the screen then offers Done.
     */
    @Test
    public void changeApplianceSavesTheModelPickedFromTheList() throws Exception {
        Fragment picker = openFromDrawer(EnumDevNavSettings.DEV_APPLIANCE);
        assertTrue(String.valueOf(picker), picker instanceof RemoteControlFragment);
        // this AC has no remote auto-detection: the manual model search comes first
        await(() -> remoteScreen(picker) instanceof MiniSplitChangeApplianceManually && remoteScreen(picker).isResumed());
        MiniSplitChangeApplianceManually manual = (MiniSplitChangeApplianceManually) remoteScreen(picker);
        // the AC's own model is chosen once the stored models are loaded
        await(() -> manual.getApplianceChangeVM() != null && manual.getApplianceChangeVM().getSelectedAppliance() != null
                && !manual.getApplianceChangeVM().getListOfDisplayAppliance().isEmpty());
        manual.requireView().findViewById(R.id.rltAppliances).performClick();
        await(() -> manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances") != null
                && ((ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances")).isResumed());
        // the phone turned to landscape with the sheet open: Home keeps its screens and the sheet
        Configuration landscape = new Configuration(home.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        account.homeController.configurationChange(landscape);
        ApplianceSearchSheet sheet = (ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances");
        RecyclerView models = sheet.requireDialog().findViewById(R.id.rcvListing);
        SignedInHome.row(models, 0);
        // the sheet's backdrop (tinted dark for its white text) shows behind its texts
        ViewGroup content = sheet.getBinding().getRoot();
        assertTrue(sheet.getBinding().container.getBackground() != null
                && content.indexOfChild(sheet.getBinding().container) < content.indexOfChild(sheet.getBinding().tvTitleError));
        SignedInHome.tapText(models, "STANDIN-1663");
        await(() -> manual.requireView().findViewById(R.id.btnUpdateAppliance).isEnabled());
        manual.requireView().findViewById(R.id.btnUpdateAppliance).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.yes));
        account.awaitCall("PUT /device/appliance/6");
        await(() -> manual.requireView().findViewById(R.id.btnDoneAppliance).isShown());

        assertEquals(1663, device().get("applianceId").getAsInt());
    }

    /**
     * Change appliance, manual search on an AC that is not a BreeZi (a Breez Plus), once help's "sync AC remote" has
     * stored the makers: the maker row lists them, the maker picked lists its models, and the model picked is saved.
     */
    @Test
    public void changeApplianceListsTheMakersAndThePickedMakersModels() throws Exception {
        typeVersion = "BI01";
        Fragment hub = openHub(PLUS_MAC, "BREEZ-PLUS");
        home.syncApplianceManually(9);
        await(() -> !home.manufacturerDao.getAllManufacturer().isEmpty());
        ((DeviceControlFragment) hub).onClickRcvNavItem(EnumDevNavSettings.DEV_APPLIANCE);
        await(() -> top() != hub && top().isResumed());
        Fragment picker = top();
        await(() -> remoteScreen(picker) instanceof MiniSplitRemoteConfigRegStepOneFragment && remoteScreen(picker).isResumed());
        remoteScreen(picker).requireView().findViewById(R.id.btnManuallyConnect).performClick();
        await(() -> remoteScreen(picker) instanceof MiniSplitChangeApplianceManually && remoteScreen(picker).isResumed());
        MiniSplitChangeApplianceManually manual = (MiniSplitChangeApplianceManually) remoteScreen(picker);
        await(() -> manual.getApplianceChangeVM() != null && Boolean.TRUE.equals(manual.getApplianceChangeVM().isDataLoadedFromDb().getValue()));
        assertTrue(manual.requireView().findViewById(R.id.rltManufacturer).isShown());
        manual.requireView().findViewById(R.id.rltManufacturer).performClick();
        await(() -> manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetManufacture") != null
                && ((ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetManufacture")).isResumed());
        RecyclerView makers = ((ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetManufacture"))
                .requireDialog().findViewById(R.id.rcvListing);
        SignedInHome.row(makers, 0);
        SignedInHome.tapText(makers, "Stand-in");
        manual.requireView().findViewById(R.id.rltAppliances).performClick();
        await(() -> manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances") != null
                && ((ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances")).isResumed());
        RecyclerView models = ((ApplianceSearchSheet) manual.getChildFragmentManager().findFragmentByTag("DataMapperBottomSheetAppliances"))
                .requireDialog().findViewById(R.id.rcvListing);
        SignedInHome.row(models, 0);
        SignedInHome.tapText(models, "STANDIN-1663");
        await(() -> manual.requireView().findViewById(R.id.btnUpdateAppliance).isEnabled());
        manual.requireView().findViewById(R.id.btnUpdateAppliance).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.yes));
        await(() -> device(PLUS_MAC).get("applianceId").getAsInt() == 1663);

        assertEquals(1663, device(PLUS_MAC).get("applianceId").getAsInt());
    }

    /**
     * Change appliance, remote detection: an AC that can detect its remote listens for it (REMOTE:1); the cloud names
     * the remote the user points at it (RegistrationResponse) and its model becomes the AC's appliance here; the
     * screens close.
     */
    @Test
    public void changeApplianceDetectsTheRemoteThroughTheUnit() throws Exception {
        SignedInHome.onWifi();
        Fragment picker = openFromDrawer(PLUS_MAC, "BREEZ-PLUS", EnumDevNavSettings.DEV_APPLIANCE);
        await(() -> remoteScreen(picker) instanceof MiniSplitRemoteConfigRegStepOneFragment && remoteScreen(picker).isResumed());
        remoteScreen(picker).requireView().findViewById(R.id.btnNext).performClick();
        // the AC has an appliance: replacing it is confirmed
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        SignedInHome.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.yes));
        account.awaitCall("MQTT <- ", PLUS_MAC, "REMOTE:1");
        await(() -> remoteScreen(picker) instanceof MiniSplitRemoteConfigRegStepTwoFragment);
        // the second step shows the picture picked for the unit's type
        assertTrue(((android.widget.ImageView) remoteScreen(picker).requireView().findViewById(R.id.remoteImage)).getDrawable() != null);
        await(() -> !picker.isAdded());

        assertEquals(1663, home.deviceRepository.getDeviceDao().getCieloMiniSplitDevice(PLUS_MAC, home.appPreferencesHelper.getUserId())
                .entityDeviceMiniSplit.getApplianceId());
    }

    /** Change Wi-Fi: an older AC gets its Wi-Fi menu. */
    @Test
    public void changeWifiOpensTheWifiMenu() throws Exception {
        Fragment wifi = openFromDrawer(EnumDevNavSettings.DEV_WIFI);
        assertTrue(String.valueOf(wifi), wifi instanceof DeviceSettingFragment3);
    }

    /**
     * Change Wi-Fi, older AC, the phone on the unit's own access point: asked over MQTT, the unit opens its setup
     * socket; the network picked from those it sees goes to it, and the cloud gets the new name (PUT device/1).
     */
    @Test
    public void changeWifiSendsThePickedNetworkToTheUnit() throws Exception {
        Fragment menu = openFromDrawer(PLUS_MAC, "BREEZ-PLUS", EnumDevNavSettings.DEV_WIFI);
        SignedInHome.joinNetwork("BREEZ_" + PLUS_MAC.substring(8));
        org.robolectric.Shadows.shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        SignedInHome.tapText(SignedInHome.row(menu.requireView().findViewById(R.id.devSettingRecView), 0), "Change Wi-Fi");
        await(() -> top() instanceof a.ChangeWifiFragment && top().isResumed());
        account.awaitCall("MQTT <- ", PLUS_MAC, "ChangeWifi");
        RecyclerView networks = top().requireView().findViewById(R.id.rcvWifiList);
        // the networks the unit sees take the place of the instructions (grpWifiScreen / grpEmptyScreen)
        await(() -> networks.isShown() && !top().requireView().findViewById(R.id.imgCaseFirst).isShown());
        assertFalse(top().requireView().findViewById(R.id.btnNext).isShown());
        SignedInHome.row(networks, 0);
        SignedInHome.tapText(networks, "Guest");
        await(() -> device(PLUS_MAC).has("wifiName") && "Guest".equals(device(PLUS_MAC).get("wifiName").getAsString()));

        assertEquals("Guest", device(PLUS_MAC).get("wifiName").getAsString());
    }

    /** Disable Wi-Fi: a Breez Plus past firmware 1.0.0 offers it on its Wi-Fi menu; switched on and confirmed, the unit gets 4DISABLE and the app records its answer. */
    @Test
    public void disableWifiIsSentToTheUnit() throws Exception {
        firmware = "1.0.1,1.0.0";
        Fragment menu = openFromDrawer(PLUS_MAC, "BREEZ-PLUS", EnumDevNavSettings.DEV_WIFI);
        android.widget.CompoundButton toggle = SignedInHome.row(menu.requireView().findViewById(R.id.devSettingRecView), 1).findViewById(R.id.switchToggle);
        toggle.setChecked(true);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // its window is transparent, so the alert's own layout draws the card its texts stand on
        View card = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(card.getBackground() != null && card.getBackground().getOpacity() != android.graphics.PixelFormat.TRANSPARENT);
        SignedInHome.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.yes));

        account.awaitCall("MQTT <- ", PLUS_MAC, "\"AStr\":\"4DISABLE\"");
        // the unit's answer is recorded, so the switch stays on when the app reloads it
        await(() -> home.deviceRepository.getDeviceDao().getMiniSplitPlusWifiEnableStatus(PLUS_MAC) == 1);
        assertEquals(1, home.deviceRepository.getDeviceDao().getMiniSplitPlusWifiEnableStatus(PLUS_MAC));
    }

    /** Delete: confirmed, the AC is deleted on the cloud and leaves Home's list. */
    @Test
    public void deleteRemovesTheAc() throws Exception {
        Fragment hub = openHub();
        ((DeviceControlFragment) hub).onClickRcvNavItem(EnumDevNavSettings.DEV_DELETE);
        SignedInHome.tapInDialog(home.getString(R.string.str_remove));
        await(() -> !onCloud());

        assertFalse(onCloud());
    }

    /**
     * Leave a multi-zone: confirmed from the drawer, the AC comes off its two-unit multi-zone on the cloud (PUT
     * multizonesplit/1); the split keeps its other unit, its name, icon and mode-conflict rule.
     */
    @Test
    public void leavingTheMultiZone() throws Exception {
        inMultiZone = true;
        Fragment hub = openHub();
        assertTrue(device().has("multiZoneId"));
        ((DeviceControlFragment) hub).onClickRcvNavItem(EnumDevNavSettings.REMOVE_FROM_MULTI_ZONE);
        SignedInHome.tapInDialog(home.getString(R.string.str_remove));
        await(() -> !device().has("multiZoneId"));

        assertFalse(device().has("multiZoneId"));
        JsonObject split = account.rest("GET", "multizonesplit/1", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, split.getAsJsonArray("devicesList").size());
        assertEquals("Upstairs", split.get("groupName").getAsString());
        assertEquals(3, split.get("imageId").getAsInt());
        assertEquals(2, split.get("modeConflictRule").getAsInt());
        assertEquals(1, split.get("status").getAsInt());
    }

    /** Mini-stat settings: its settings tab's name row opens the name list; a listed name is saved on the cloud. */
    @Test
    public void miniStatIsRenamedFromItsSettings() throws Exception {
        Fragment hub = openHub(MINI_STAT_MAC, "MINI-STAT");
        ((com.google.android.material.bottomnavigation.BottomNavigationView) hub.requireView().findViewById(R.id.bottom_navigation))
                .setSelectedItemId(R.id.navigation_history);
        await(() -> hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer) instanceof app.core.DeviceSettingFragment);
        Fragment settings = hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
        RecyclerView rows = settings.requireView().findViewById(R.id.devSettingRecView);
        SignedInHome.row(rows, 0);
        SignedInHome.tapText(rows, home.getString(R.string.device_name));
        await(() -> top() instanceof app.core.DeviceNameFragment4 && top().isResumed());
        RecyclerView names = top().requireView().findViewById(R.id.rcvDevNames);
        View first = SignedInHome.row(names, 0);
        String name = SignedInHome.find(first, TextView.class).getText().toString();
        first.performClick();
        idle(200);
        top().requireView().findViewById(R.id.btnAddDev).performClick();
        await(() -> name.equals(device(MINI_STAT_MAC).get("deviceName").getAsString()));

        assertEquals(name, device(MINI_STAT_MAC).get("deviceName").getAsString());
    }

    /** Move to zone: a zone made from the AC's settings (POST group) gets the AC (POST group/device/1). */
    @Test
    public void moveToZoneCreatesAZoneAndMovesTheAc() throws Exception {
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        tapPreference(awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class), EnumDevSettingCallback.MOVE_TO_ZONE);
        await(() -> top() instanceof ZoneSelectFragment && top().isResumed());
        Fragment select = top();
        select.requireView().findViewById(R.id.btnCreateNewZone).performClick();
        await(() -> top() instanceof ZoneGroupFragment && top().isResumed());
        Fragment create = top();
        ((EditText) create.requireView().findViewById(R.id.edtName)).setText("Upstairs");
        create.requireView().findViewById(R.id.btnNext).performClick();
        // back on the zone list with the new zone chosen
        await(() -> top() == select && select.requireView().findViewById(R.id.btnDone).isEnabled());
        select.requireView().findViewById(R.id.btnDone).performClick();
        await(() -> zoneNamed("Upstairs").equals(device().get("groupId").getAsString()));

        assertEquals(zoneNamed("Upstairs"), device().get("groupId").getAsString());
    }

    /** Move to zone: a zone of the user's picked on the zone list gets the AC (POST group/device/1). */
    @Test
    public void moveToZonePicksAZoneFromTheList() throws Exception {
        zone = "Upstairs";
        Fragment host = openFromDrawer(EnumDevNavSettings.DEV_PREFERENCE);
        tapPreference(awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class), EnumDevSettingCallback.MOVE_TO_ZONE);
        await(() -> top() instanceof ZoneSelectFragment && top().isResumed());
        Fragment select = top();
        RecyclerView zones = select.requireView().findViewById(R.id.rcvListing);
        await(() -> zones.getAdapter() != null && zones.getAdapter().getItemCount() > 0);
        for (int i = 0; i < zones.getAdapter().getItemCount(); i++) {
            View row = SignedInHome.row(zones, i);
            if (row != null && SignedInHome.withText(row, "Upstairs") != null) {
                SignedInHome.tapText(row, "Upstairs");
            }
        }
        await(() -> select.requireView().findViewById(R.id.btnDone).isEnabled());
        select.requireView().findViewById(R.id.btnDone).performClick();
        await(() -> zoneNamed("Upstairs").equals(device().get("groupId").getAsString()));

        assertEquals(zoneNamed("Upstairs"), device().get("groupId").getAsString());
    }

    // --- helpers

    /** Signs up with the AC, starts the app and taps the AC's row on Home: the device hub opens. */
    private Fragment openHub() throws Exception {
        return openHub(MAC, "BREEZ-I");
    }

    private Fragment openHub(String mac, String deviceType) throws Exception {
        account = new SignedInHome("ac@example.com");
        if (MAC.equals(mac)) {
            account.register(mac, deviceType, "Bedroom");
        } else {
            // as the app's set-up registers a unit that names itself over Bluetooth
            account.rest("POST", "device", SignedInHome.json("{\"macAddress\":\"" + mac + "\",\"deviceType\":\"" + deviceType
                    + "\",\"deviceTypeVersion\":\"" + typeVersion + "\",\"deviceName\":\"Bedroom\",\"broadcastName\":\"BREEZ_" + mac.substring(8) + "\",\"fwVersion\":\"" + firmware + "\","
                    + "\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\",\"airHandlerType\":1,\"miniSplitType\":1}"));
        }
        if (otherUnitName != null) {
            account.rest("POST", "device", SignedInHome.json("{\"macAddress\":\"" + PLUS_MAC + "\",\"deviceType\":\"BREEZ-PLUS\",\"deviceName\":\""
                    + otherUnitName + "\",\"fwVersion\":\"1.0.0\",\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\"}"));
        }
        if (zone != null) {
            account.rest("POST", "group", SignedInHome.json("{\"groupName\":\"" + zone + "\",\"imageId\":1}"));
        }
        if (inMultiZone) {
            account.rest("POST", "multizonesplit/1", SignedInHome.json("{\"groupName\":\"Upstairs\",\"imageId\":3,\"modeConflictRule\":2,\"status\":1,"
                    + "\"devicesList\":[{\"macAddress\":\"" + mac + "\"},{\"macAddress\":\"" + PLUS_MAC + "\"}]}"));
        }
        return startHub();
    }

    /** The app started with the stored sign-in (again: it loads its devices anew), its unit's hub opened from Home's row. */
    private Fragment startHub() throws Exception {
        home = account.start();
        // the app publishes to the unit from the main thread: the hub is opened once the bridge is connected
        await(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected());
        RecyclerView list = home.findViewById(R.id.rcv_Home);
        // Home lists its units newest first by the second each was registered in: the other unit, registered a
        // second after the AC, stands above it
        int row = otherUnitName != null && SignedInHome.withText(SignedInHome.row(list, 1), "Bedroom") == null ? 2 : 1;
        SignedInHome.row(list, row).findViewById(R.id.tvDetailMsg).performClick();
        await(() -> hub() != null && hub().isResumed());
        return hub();
    }

    /** Opens the unit's preferences from the hub's drawer and taps one setting's row; returns the screen it opens there. */
    private <F extends Fragment> F openPreference(String mac, String deviceType, EnumDevSettingCallback item, Class<F> screen) throws Exception {
        Fragment host = openFromDrawer(mac, deviceType, EnumDevNavSettings.DEV_PREFERENCE);
        tapPreference(awaitScreen(host, DevicePreferencesMiniSplitAcFragment.class), item);
        F shown = awaitScreen(host, screen);
        idle(500);
        return shown;
    }

    /** Opens an item of the hub's drawer; returns the screen it adds. */
    private Fragment openFromDrawer(EnumDevNavSettings item) throws Exception {
        return openFromDrawer(MAC, "BREEZ-I", item);
    }

    private Fragment openFromDrawer(String mac, String deviceType, EnumDevNavSettings item) throws Exception {
        Fragment hub = account == null ? openHub(mac, deviceType) : startHub();
        ((DeviceControlFragment) hub).onClickRcvNavItem(item);
        await(() -> top() != hub && top().isResumed());
        return top();
    }

    /** The id of the user's zone with this name on the cloud ("" if none). */
    private String zoneNamed(String name) {
        try {
            for (com.google.gson.JsonElement g : account.rest("GET", "device/group?limit=20&group_id=-1", null).getAsJsonObject("data").getAsJsonArray("listGroups")) {
                if (name.equals(g.getAsJsonObject().get("groupName").getAsString())) {
                    return g.getAsJsonObject().get("groupId").getAsString();
                }
            }
            return "";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean onCloud() {
        try {
            account.rest("GET", "device/mac?macAddress=" + MAC, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private Fragment hub() {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        return shown instanceof DeviceControlFragment ? shown : null;
    }

    private Fragment top() {
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The AC's record on the cloud. */
    private JsonObject device() {
        return device(MAC);
    }

    private JsonObject device(String mac) {
        try {
            return account.deviceState(mac);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Fragment navScreen(Fragment host) {
        Fragment nav = host.getChildFragmentManager().findFragmentById(R.id.preferences_nav_mini_split_container);
        return nav == null ? null : ((NavHostFragment) nav).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment remoteScreen(Fragment host) {
        Fragment nav = host.getChildFragmentManager().findFragmentById(R.id.register_remote_detection_container);
        return nav == null ? null : ((NavHostFragment) nav).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen shown in About's nav host (device information, then firmware update), resumed, or null. */
    private static Fragment aboutScreen(Fragment about) {
        Fragment nav = about.getChildFragmentManager().findFragmentById(R.id.nav_fota_container);
        Fragment shown = nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null && shown.isResumed() ? shown : null;
    }

    private static <F extends Fragment> F awaitScreen(Fragment host, Class<F> screen) {
        await(() -> screen.isInstance(navScreen(host)) && navScreen(host).isResumed());
        if (!screen.isInstance(navScreen(host))) {
            throw new AssertionError("not shown: " + screen.getSimpleName() + ", but " + navScreen(host));
        }
        return screen.cast(navScreen(host));
    }

    /** The rows of the AC's preference list, as its adapter holds them (none before it has one). */
    @SuppressWarnings("unchecked")
    private static List<DeviceListItem3> rows(Fragment preferences) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) preferences.requireView().findViewById(R.id.rvPreferences)).getAdapter();
        if (adapter == null) {
            return java.util.Collections.emptyList();
        }
        try {
            java.lang.reflect.Field data = adapter.getClass().getDeclaredField("data");
            data.setAccessible(true);
            return (List<DeviceListItem3>) data.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row of one setting in the AC's preference list, as the list binds it. */
    @SuppressWarnings("unchecked")
    private static void tapPreference(Fragment preferences, EnumDevSettingCallback item) throws Exception {
        RecyclerView list = preferences.requireView().findViewById(R.id.rvPreferences);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<DeviceListItem3> rows = rows(preferences);
        int position = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getDevicePreferencesEnum() == item) {
                position = i;
            }
        }
        if (position < 0) {
            throw new AssertionError(item + " is not in the list " + rows);
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        idle(300);
    }
}
