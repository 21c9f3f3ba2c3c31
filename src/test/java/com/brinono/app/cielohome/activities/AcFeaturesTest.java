package com.brinono.app.cielohome.activities;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.fragments.tips.TipsFragment;
import com.brinono.app.cielohome.utils.CircleSeekBarTimerUtils;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitChangeApplianceManually;
import com.brinono.smart.app.accontroller.remote.fragments.MiniSplitRemoteConfigRegStepOneFragment;
import com.brinono.smart.app.accontroller.remote.fragments.RemoteControlFragment;
import com.brinono.smart.app.core.enums.maincontroller.EnumDevNavSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.AcBottomSheet;
import app.core.AirFilterFragment;
import app.core.BleRegistrationFragment;
import app.core.SwingBottomSheet;
import app.core.ScreenLessTempDialog;
import app.core.SyncDeviceFragment;
import app.core.BreezMaxPresetFragment;
import app.core.MiniSplitPresetEditFragment;
import app.core.HumidityControlFragment2;
import app.core.ModeSelectAdapter;
import app.core.MyRulesManager;
import app.core.RangeControlFragment;
import app.core.AppUtils;
import app.core.ApplianceSearchSheet;
import app.core.ComfyFragment;
import app.core.ComfyMaxFragment;
import app.core.ComfyMaxRulesFragment;
import app.core.ComfySliderFragment;
import app.core.ComfyTemplateFragment;
import app.core.DeviceControlFragment;
import app.core.EsaverFragment2;
import com.brinono.app.cielohome.model.EsaverM;
import app.core.EsaverMenuType;
import app.core.FanTimerFilter;
import app.core.TemplateNameFragment;
import app.core.TipsRepository;
import app.core.VacationScheduleFragment2;
import app.core.WebFragment;
import app.core.MqttConnectionManager;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/**
 * The air conditioner's features from the device hub, from the app's start with the stand-in running and its
 * simulated mini split registered: timer, e-saver menu and the screens it opens.
 */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class AcFeaturesTest {

    static final String MAC = "A4CF12B0C001";
    /** A Max unit joins the home when the account registers it. */
    static final String MAX_MAC = "A4CF12B0C101";

    @Rule
    public StandIn standIn = new StandIn();

    SignedInHome account;
    String mac = MAC;
    HomeActivity home;
    Fragment hub;

    @Before
    public void newConnectionManager() throws Exception {
        new DeviceMessagingTest().newConnectionManager();
    }

    /** Signs up, registers the mini split, starts the app and taps its row on Home: the hub opens on the control tab. */
    void openHub(String email) throws Exception {
        openHub(email, MAC, "BREEZ-I");
    }

    void openHub(String email, String mac, String deviceType) throws Exception {
        openHub(email, mac, deviceType, "1.0.0");
    }

    /** The same, the unit registered as running this firmware (application and model versions). */
    void openHub(String email, String mac, String deviceType, String fwVersion) throws Exception {
        openHub(email, mac, deviceType, "BI04", fwVersion);
    }

    /** The same, the unit of this hardware version. */
    void openHub(String email, String mac, String deviceType, String deviceTypeVersion, String fwVersion) throws Exception {
        this.mac = mac;
        account = new SignedInHome(email);
        account.rest("POST", "device", JsonParser.parseString("{\"macAddress\":\"" + mac + "\",\"deviceType\":\"" + deviceType + "\","
                + "\"deviceName\":\"Living room\",\"deviceTypeVersion\":\"" + deviceTypeVersion + "\",\"fwVersion\":\"" + fwVersion + "\","
                + "\"deviceTimeZoneName\":\"UTC\",\"deviceTimeZone\":\"+00:00\",\"airHandlerType\":1,\"miniSplitType\":1}").getAsJsonObject());
        home = account.start();
        openHubFromHome();
    }

    /** Taps the unit's row on Home: the hub opens on the control tab. */
    void openHubFromHome() {
        RecyclerView list = SignedInHome.list(home.getWindow().getDecorView(), R.id.rcv_Home);
        await(() -> list.getAdapter().getItemCount() > 1 && MqttConnectionManager.getInstance().isMqttConnected().isConnected());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.tvDetailMsg).performClick();
        await(() -> top() instanceof DeviceControlFragment && home.findViewById(R.id.cardPowerOff) != null);
        hub = top();
    }

    Fragment top() {
        List<Fragment> shown = home.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    <F extends Fragment> F tab(int itemId, Class<F> screen) {
        BottomNavigationView bar = find(hub.requireView(), BottomNavigationView.class);
        bar.setSelectedItemId(itemId);
        await(() -> screen.isInstance(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer)));
        idle(500);
        return screen.cast(hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer));
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The hub's e-saver tab, its menu built for the unit. */
    EsaverFragment2 esaver() {
        EsaverFragment2 esaver = tab(R.id.navigation_esaver, EsaverFragment2.class);
        await(() -> esaver.eSaverMList != null && !esaver.eSaverMList.isEmpty());
        return esaver;
    }

    /** Taps the e-saver menu's row of this kind and waits for the screen it opens on top of the hub. */
    <F extends Fragment> F openFromMenu(EsaverMenuType item, Class<F> screen) {
        EsaverFragment2 esaver = esaver();
        int position = -1;
        for (int i = 0; i < esaver.eSaverMList.size(); i++) {
            if (esaver.eSaverMList.get(i).getMenuType() == item) {
                position = i;
            }
        }
        RecyclerView menu = SignedInHome.list(esaver.requireView(), R.id.rcvEsaver);
        SignedInHome.row(menu, position).performClick();
        await(() -> screen.isInstance(top()) && top().isResumed());
        idle(1000);
        return screen.cast(top());
    }

    /** The unit's timer at the stand-in ("" for none). */
    String timer() {
        try {
            return deviceState().getAsJsonObject("scheduleDetails").get("timer").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The unit's record at the stand-in. */
    JsonObject deviceState() throws Exception {
        return account.deviceState(mac);
    }

    /** Job: the e-saver tab lists the AC's features and tips; a tip opens its web page inside the app. */
    @Test
    public void esaverMenuOpensTheTipsWebPage() throws Exception {
        openHub("esaver@example.com");
        List<EsaverMenuType> items = new ArrayList<>();
        for (EsaverM row : esaver().eSaverMList) {
            if (row.getAdapterType() != 1) {
                items.add(row.getMenuType());
            }
        }
        assertEquals(List.of(EsaverMenuType.MY_COMFY, EsaverMenuType.LOCATION, EsaverMenuType.VOCATION_SCHEDULE,
                EsaverMenuType.FILTER_STATUS, EsaverMenuType.MAINTENANCE_TIPS, EsaverMenuType.SAVING_TIPS), items);

        TipsFragment tips = openFromMenu(EsaverMenuType.SAVING_TIPS, TipsFragment.class);
        RecyclerView list = SignedInHome.list(tips.requireView(), R.id.listingView);
        SignedInHome.row(list, 0).performClick();
        await(() -> top() instanceof WebFragment);
        WebView page = find(top().requireView(), WebView.class);
        assertEquals(TipsRepository.INSTANCE.tipsDataMapperForSaving().get(0).getUrl(), shadowOf(page).getLastLoadedUrl());
    }

    /** Job: a timer set on the control screen is saved at the cloud for the unit; its screen then counts down. */
    @Test
    public void timerIsSavedForTheUnit() throws Exception {
        openHub("timer@example.com");
        home.findViewById(R.id.cardTimer).performClick();
        idle(500);
        CircleSeekBarTimerUtils dial = home.findViewById(R.id.circularTimerBar);
        // the dial turned to 30 minutes, as the user's drag ends there
        dial.setProgressDisplayAndInvalidate(30);
        TextView send = home.findViewById(R.id.btnSendTimerRequest);
        assertTrue(send.isEnabled());
        touch(send);
        await(() -> !timer().isEmpty());
        assertEquals("00:30", timer().split(",")[2]);
        await(() -> send.getText().toString().equals(home.getString(R.string.str_btn_timer_stop)));
        assertEquals(home.getString(R.string.str_btn_timer_stop), send.getText().toString());

        // a running timer's button stops it, once the user confirms (taps 900 ms apart, the button's single-click interval)
        idle(1500);
        touch(send);
        View yes = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialogButtonOK) != null) {
                yes = dialog.findViewById(R.id.dialogButtonOK);
            }
        }
        yes.performClick();
        await(() -> timer().isEmpty());
        assertEquals("", timer());
    }

    /** Touches the view as a finger does: scrolled to as a user scrolls, whole on screen, a down and an up at its centre through its window. */
    static void touch(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle(100);
        assertTrue(SignedInHome.onScreen(v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        idle(300);
    }

    /** Job: the air-filter screen stores a new cleaning reminder limit at the cloud. */
    @Test
    public void airFilterReminderLimitIsStored() throws Exception {
        openHub("filter@example.com");
        AirFilterFragment filter = openFromMenu(EsaverMenuType.FILTER_STATUS, AirFilterFragment.class);
        filter.requireView().measure(0, 0);
        assertEquals(View.GONE, filter.requireView().findViewById(R.id.hoursPicker).getVisibility());
        // the hours button opens the limit's wheel; a new value is picked on it
        filter.requireView().findViewById(R.id.btnHours).performClick();
        idle(300);
        NumberPicker hours = filter.requireView().findViewById(R.id.hoursPicker);
        hours.setValue(3);
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 3);
        int limit = FanTimerFilter.INSTANCE.setFilterTimerTimeValues().get(3).getValue();
        filter.requireView().findViewById(R.id.btnMarkAsCleaned).performClick();
        await(() -> {
            try {
                return deviceState().has("deviceFilterDurationLimit");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals(limit, deviceState().get("deviceFilterDurationLimit").getAsInt());
    }

    /** Job: a limit picked on the wheel but not sent is dropped when the wheel closes: opened again on the saved limit, Update stays off. */
    @Test
    public void airFilterWheelOpenedAgainDropsTheUnsentPick() throws Exception {
        openHub("repick@example.com");
        AirFilterFragment filter = openFromMenu(EsaverMenuType.FILTER_STATUS, AirFilterFragment.class);
        View hoursButton = filter.requireView().findViewById(R.id.btnHours);
        View update = filter.requireView().findViewById(R.id.btnMarkAsCleaned);
        hoursButton.performClick();
        idle(300);
        NumberPicker hours = filter.requireView().findViewById(R.id.hoursPicker);
        hours.setValue(3);
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 3);
        assertTrue(update.isEnabled());
        // closed and opened again (taps 1 s apart, past the button's single-click interval)
        idle(1000);
        hoursButton.performClick();
        idle(1000);
        hoursButton.performClick();
        idle(300);
        assertEquals(View.VISIBLE, hours.getVisibility());
        assertFalse(update.isEnabled());
    }

    /** Job: a filter marked as cleaned reads 0 hours of use, and so it does when the app starts again (it reads the unit's record). */
    @Test
    public void airFilterMarkedAsCleanedStaysAtZeroHours() throws Exception {
        openHub("cleaned@example.com");
        account.rest("PUT", "device/filter", SignedInHome.json("{\"macAddress\":\"" + MAC + "\",\"deviceFilterDuration\":120,\"deviceFilterDurationLimit\":250}"));
        AirFilterFragment filter = filterAfterStart();
        assertEquals("48%", ((TextView) filter.requireView().findViewById(R.id.tvPercentage)).getText().toString());
        filter.requireView().findViewById(R.id.btnMarkAsCleaned).performClick();
        SignedInHome.tapInDialog(home.getString(R.string.str_reset));
        account.awaitCall("PUT /device/filter");
        TextView used = filter.requireView().findViewById(R.id.tvPercentage);
        await(() -> "0%".equals(used.getText().toString()));
        // the reminder's limit stays as it was: the hours button opens the wheel on it
        filter.requireView().findViewById(R.id.btnHours).performClick();
        idle(300);
        assertEquals(String.format(home.getString(R.string.str_value_with_hour), 250),
                ((TextView) filter.requireView().findViewById(R.id.btnHours)).getText().toString());
        assertEquals("0%", ((TextView) filterAfterStart().requireView().findViewById(R.id.tvPercentage)).getText().toString());
    }

    /** The app started again (its sign-in stays), the unit's air-filter screen opened from Home. */
    AirFilterFragment filterAfterStart() throws Exception {
        home.finish();
        home = account.start();
        openHubFromHome();
        return openFromMenu(EsaverMenuType.FILTER_STATUS, AirFilterFragment.class);
    }

    /** Job: a vacation set on its screen (leave and return with their settings) is saved at the cloud for the unit. */
    @Test
    public void vacationIsSavedForTheUnit() throws Exception {
        openHub("vacation@example.com");
        VacationScheduleFragment2 vacation = openFromMenu(EsaverMenuType.VOCATION_SCHEDULE, VacationScheduleFragment2.class);
        vacation.requireView().findViewById(R.id.btnNext).performClick();
        await(() -> {
            try {
                return !deviceState().getAsJsonObject("scheduleDetails").get("vacation").getAsString().isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(deviceState().getAsJsonObject("scheduleDetails").get("vacation").getAsString().startsWith("1,"));
    }

    /** A command from elsewhere (the cloud forwards a widget's power on) changes the open control screen. */
    @Test
    public void aReportFromElsewhereChangesTheControlScreen() throws Exception {
        openHub("widget@example.com");
        TextView power = home.findViewById(R.id.cardPowerOff);
        String powerOn = home.getString(R.string.power_on_ac);
        assertEquals(powerOn, power.getText().toString().trim());
        account.rest("POST", "device/perform-widget-action/1",
                JsonParser.parseString("{\"macAddress\":\"" + mac + "\",\"AStr\":\"S12410000XXXXXXX\"}").getAsJsonObject());
        await(() -> !powerOn.equals(power.getText().toString().trim()));
        assertNotEquals(powerOn, power.getText().toString().trim());
    }

    /** Job: My Comfy's first temperature rule, made on its editor from the empty template list, is stored at the cloud. */
    @Test
    public void comfyRuleMadeOnItsEditorIsStored() throws Exception {
        openHub("comfy@example.com");
        ComfyTemplateFragment templates = openFromMenu(EsaverMenuType.MY_COMFY, ComfyTemplateFragment.class);
        RecyclerView list = SignedInHome.list(templates.requireView(), R.id.rcvListing);
        // no rule yet: the temperature section offers its add button
        SignedInHome.row(list, 1).findViewById(R.id.btnAddComfyTemp).performClick();
        await(() -> top() instanceof ComfyFragment && top().isResumed());
        idle(1000);
        top().requireView().findViewById(R.id.btnNext).performClick();
        await(() -> rules().size() > 0);
        List<JsonObject> rules = rules();
        assertEquals(1, rules.size());
        assertEquals(AppUtils.TYPE_COMFY, rules.get(0).get("ruleType").getAsInt());
    }

    /** Job: a My Comfy rule's name. On its name screen an empty name can't be saved and a typed one can; the saved rule, opened again, takes another. */
    @Test
    public void comfyRuleIsNamedAndRenamed() throws Exception {
        openHub("comfyname@example.com");
        ComfyTemplateFragment templates = openFromMenu(EsaverMenuType.MY_COMFY, ComfyTemplateFragment.class);
        RecyclerView list = SignedInHome.list(templates.requireView(), R.id.rcvListing);
        SignedInHome.row(list, 1).findViewById(R.id.btnAddComfyTemp).performClick();
        TemplateNameFragment naming = nameScreen();
        idle(300);
        assertTrue("the toolbar above the name box", SignedInHome.above(naming.requireView().findViewById(R.id.topAppBar), naming.requireView().findViewById(R.id.edtTemplateName)));
        ((EditText) naming.requireView().findViewById(R.id.edtTemplateName)).setText("");
        assertFalse(naming.requireView().findViewById(R.id.btnDone).isEnabled());
        saveName(naming, "Bedroom");
        await(() -> !rules().isEmpty());
        assertEquals("Bedroom", rules().get(0).get("templateName").getAsString());

        account.awaitTop(ComfyTemplateFragment.class);
        idle(1000);
        SignedInHome.row(list, 1).performClick();
        saveName(nameScreen(), "Den");
        await(() -> "Den".equals(rules().get(0).get("templateName").getAsString()));
        assertEquals("Den", rules().get(0).get("templateName").getAsString());
    }

    /** Opens the name screen from the My Comfy editor on top. */
    TemplateNameFragment nameScreen() throws Exception {
        ComfyFragment editor = account.awaitTop(ComfyFragment.class);
        idle(1000);
        account.tap(editor, R.id.btnAddTemplateName);
        return account.awaitTop(TemplateNameFragment.class);
    }

    /** Types the name, takes it with Done and saves the rule on the editor. */
    void saveName(TemplateNameFragment naming, String name) throws Exception {
        ((EditText) naming.requireView().findViewById(R.id.edtTemplateName)).setText(name);
        assertTrue(naming.requireView().findViewById(R.id.btnDone).isEnabled());
        account.tap(naming, R.id.btnDone);
        account.tap(account.awaitTop(ComfyFragment.class), R.id.btnNext);
    }

    /** Job: presets. A Max unit's e-saver menu opens its presets; one given the heat mode on its editor (Heat and Save within a finger's reach) is sent to the unit, and the unit's acknowledgement comes back to the list. */
    @Test
    public void presetEditedOnItsScreenReachesTheUnit() throws Exception {
        openHub("preset@example.com", MAX_MAC, "BREEZ-MAX");
        BreezMaxPresetFragment presets = openFromMenu(EsaverMenuType.PRESET, BreezMaxPresetFragment.class);
        RecyclerView list = SignedInHome.list(presets.requireView(), R.id.rvMaxPreset);
        await(() -> list.getAdapter().getItemCount() == 3);
        // the third preset's temperature is drawn in its mode's (auto) colour, readable on the list's white
        TextView auto = SignedInHome.row(list, 2).findViewById(R.id.tvCoolTemp);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(auto.getCurrentTextColor() | 0xFF000000, android.graphics.Color.WHITE) > 3);
        SignedInHome.row(list, 0).performClick();
        MiniSplitPresetEditFragment edit = account.awaitTop(MiniSplitPresetEditFragment.class);
        RecyclerView modes = SignedInHome.list(edit.requireView(), R.id.rvMode);
        List<app.core.RuleItem> items = ((ModeSelectAdapter) modes.getAdapter()).getData();
        int heat = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("heat".equals(items.get(i).getOriginalValue())) {
                heat = i;
            }
        }
        View heatRow = SignedInHome.row(modes, heat);
        // a finger reaches Heat (the presets' rows start under the modes) and Save (in the window)
        int[] row = new int[2], rows = new int[2], save = new int[2], screen = new int[2];
        heatRow.getLocationInWindow(row);
        edit.requireView().findViewById(R.id.rvPresets).getLocationInWindow(rows);
        edit.requireView().findViewById(R.id.btnSave).getLocationInWindow(save);
        edit.requireView().getLocationInWindow(screen);
        assertTrue(row[1] + heatRow.getHeight() <= rows[1]);
        assertTrue(save[1] + edit.requireView().findViewById(R.id.btnSave).getHeight() <= screen[1] + edit.requireView().getHeight());
        heatRow.performClick();
        idle(300);
        account.tap(edit, R.id.btnSave);
        account.awaitCall("MQTT <- ", "\"Preset\"", "1:4:");
        // the unit's acknowledgement: the editor tells the preset is updated and goes back to the list
        String updated = String.format(home.getString(R.string.thermo_common_setting_updated_msg), home.getString(R.string.preset));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.subtitle) != null);
        android.app.Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(updated, ((TextView) done.findViewById(R.id.subtitle)).getText().toString());
        done.findViewById(R.id.dialogButtonOK).performClick();
        account.awaitTop(BreezMaxPresetFragment.class);
        assertEquals("heat", deviceState().getAsJsonArray("breezPresets").get(0).getAsJsonObject().get("mode").getAsString());
    }

    /** Job: presets. A preset saved just before the app goes to the background: the unit's answer comes while it is paused, and the wait still ends once it is back. */
    @Test
    public void presetWaitEndsAfterPauseAndResume() throws Exception {
        openHub("presetpause@example.com", MAX_MAC, "BREEZ-MAX");
        BreezMaxPresetFragment presets = openFromMenu(EsaverMenuType.PRESET, BreezMaxPresetFragment.class);
        RecyclerView list = SignedInHome.list(presets.requireView(), R.id.rvMaxPreset);
        await(() -> list.getAdapter().getItemCount() == 3);
        SignedInHome.row(list, 0).performClick();
        MiniSplitPresetEditFragment edit = account.awaitTop(MiniSplitPresetEditFragment.class);
        RecyclerView modes = SignedInHome.list(edit.requireView(), R.id.rvMode);
        List<app.core.RuleItem> items = ((ModeSelectAdapter) modes.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if ("heat".equals(items.get(i).getOriginalValue())) {
                SignedInHome.row(modes, i).performClick();
            }
        }
        idle(300);
        edit.requireView().findViewById(R.id.btnSave).performClick();
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        account.homeController.pause();
        account.awaitCall("MQTT <- ", "\"Preset\"");
        idle(2000);
        account.homeController.resume();
        idle(10000);
        assertFalse(progress.isShowing());
    }

    /** Job: temperature range. The range turned on from a Max unit's e-saver menu goes to the unit; once the unit takes it, it is stored at the cloud. */
    @Test
    public void temperatureRangeTakenByTheUnitIsStored() throws Exception {
        openHub("range@example.com", MAX_MAC, "BREEZ-MAX");
        RangeControlFragment range = openFromMenu(EsaverMenuType.MY_RANGE, RangeControlFragment.class);
        account.tap(range, R.id.switchEnable);
        account.tap(range, R.id.btnNext);
        // the warning that the unit keeps to the range: yes
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        account.awaitCall("MQTT <- ", "\"MyRules\"", "\"RuleType\":" + AppUtils.TYPE_RANGE);
        await(() -> rules().stream().anyMatch(rule -> rule.get("ruleType").getAsInt() == AppUtils.TYPE_RANGE));
        assertTrue(rules().stream().anyMatch(rule -> rule.get("ruleType").getAsInt() == AppUtils.TYPE_RANGE
                && rule.get("isEnabled").getAsInt() == 1));
    }

    /** Job: humidity control. A Max unit on pro firmware offers it on its e-saver menu; turned on there, it goes to the unit and is stored at the cloud. */
    @Test
    public void humidityControlTurnedOnIsStored() throws Exception {
        openHub("humidity@example.com", MAX_MAC, "BREEZ-MAX", "1.2.0,3.1.0");
        HumidityControlFragment2 humidity = openFromMenu(EsaverMenuType.HUMIDITY_CONTROL, HumidityControlFragment2.class);
        account.tap(humidity, R.id.llPowerOn);
        account.tap(humidity, R.id.btnNext);
        // the rule's actions as the cloud holds them (dry on at 24) go with it
        account.awaitCall("MQTT <- ", "\"MyRules\"", "\"RuleType\":5", "\"S12420000");
        await(() -> rules().get(0).get("isEnabled").getAsInt() == 1);
        assertEquals(MyRulesManager.DEVICE_RULE_HUMIDITY_CONTROL, rules().get(0).get("ruleType").getAsInt());
        assertEquals(1, rules().get(0).get("isEnabled").getAsInt());
    }

    /**
     * Job: Max Comfy. A Max unit takes the database of the model picked on its appliance screen; its e-saver menu then
     * offers Max Comfy, whose introduction leads to the templates: one made on the editor goes to the unit (rule type 4)
     * and, acknowledged, is listed.
     */
    @Test
    public void maxComfyTemplateReachesTheUnit() throws Exception {
        openHub("maxcomfy@example.com", MAX_MAC, "BREEZ-MAX");
        account.openDrawerItem(hub, EnumDevNavSettings.DEV_APPLIANCE);
        Fragment picker = account.awaitTop(RemoteControlFragment.class);
        // a Max can find its remote itself: the manual model search is its first screen's other way
        await(() -> remoteScreen(picker) instanceof MiniSplitRemoteConfigRegStepOneFragment && remoteScreen(picker).isResumed());
        account.tap(remoteScreen(picker), R.id.btnManuallyConnect);
        await(() -> remoteScreen(picker) instanceof MiniSplitChangeApplianceManually && remoteScreen(picker).isResumed());
        MiniSplitChangeApplianceManually manual = (MiniSplitChangeApplianceManually) remoteScreen(picker);
        await(() -> manual.getApplianceChangeVM() != null && !manual.getApplianceChangeVM().getListOfDisplayAppliance().isEmpty());
        // the back arrow stands at the screen's top, above the model and its Update button
        assertTrue(SignedInHome.above(manual.requireView().findViewById(R.id.imgBack), manual.requireView().findViewById(R.id.btnUpdateAppliance)));
        account.tap(manual, R.id.rltAppliances);
        ApplianceSearchSheet sheet = account.await(() -> (ApplianceSearchSheet) manual.getChildFragmentManager()
                .findFragmentByTag("DataMapperBottomSheetAppliances"), "model list");
        await(sheet::isResumed);
        tapText(sheet.requireDialog().findViewById(R.id.rcvListing), "STANDIN-1663");
        await(() -> manual.requireView().findViewById(R.id.btnUpdateAppliance).isEnabled());
        account.tap(manual, R.id.btnUpdateAppliance);
        SignedInHome.tapInDialog(home.getString(R.string.yes));
        await(() -> manual.requireView().findViewById(R.id.btnDoneAppliance).isShown());
        assertEquals(1, deviceState().get("isLocalDbAck").getAsInt());
        account.tap(manual, R.id.btnDoneAppliance);
        openHubFromHome();

        ComfySliderFragment intro = openFromMenu(EsaverMenuType.MAX_COMFY, ComfySliderFragment.class);
        for (int slide = 0; slide < 3; slide++) {
            account.tap(intro, R.id.btnNavigate);
            idle(1000);
        }
        ComfyMaxRulesFragment templates = account.awaitTop(ComfyMaxRulesFragment.class);
        idle(1000);
        account.tap(templates, R.id.btnAddTemplate2);
        ComfyMaxFragment editor = account.awaitTop(ComfyMaxFragment.class);
        idle(1000);
        assertTrue("the toolbar above the rule's name", SignedInHome.above(editor.requireView().findViewById(R.id.topAppBar), editor.requireView().findViewById(R.id.btnAddTemplateName)));
        // the temperature popup stays closed until a temperature is tapped
        editor.requireView().measure(0, 0);
        assertEquals(View.GONE, editor.requireView().findViewById(R.id.maxRangeSeekArc).getVisibility());
        long fetched = fetches();
        account.tap(editor, R.id.btnDone);
        // a new template starts from the unit's set temperature (cool 24) with heat the pair's gap below
        account.awaitCall("MQTT <- ", "\"Comfy\"", "\"RuleType\":4", ":Template 1:22:24:");
        account.awaitTop(ComfyMaxRulesFragment.class);
        // back on the list, the rules are read again from the cloud's copy of the unit's: the template stays listed
        await(() -> fetches() > fetched);
        idle(500);
        RecyclerView list = SignedInHome.list(templates.requireView(), R.id.rvMaxComfy);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // its row reads the name over the heat and cool set points, the dash on their line, the switch beside
        View row = SignedInHome.row(list, 0);
        assertTrue(SignedInHome.above(row.findViewById(R.id.tvTitle), row.findViewById(R.id.tvHeatTemp))
                && !SignedInHome.above(row.findViewById(R.id.tvHeatTemp), row.findViewById(R.id.tvxAddDash))
                && !SignedInHome.above(row.findViewById(R.id.tvxAddDash), row.findViewById(R.id.tvCoolTemp))
                && !SignedInHome.above(row.findViewById(R.id.swhIsActive), row.findViewById(R.id.tvTitle)));
    }

    /** The hub's control tab, the unit's control screen. */
    Fragment control() {
        return hub.getChildFragmentManager().findFragmentById(R.id.fragmentControlContainer);
    }

    /** Job: swing. The swing button offers the unit's positions on a sheet; the one picked there goes to the unit. */
    @Test
    public void swingPickedOnItsSheetReachesTheUnit() throws Exception {
        openHub("swing@example.com");
        assertEquals("auto", swing());
        account.tap(control(), R.id.cardSwing);
        SwingBottomSheet sheet = account.await(() -> (SwingBottomSheet) control().getChildFragmentManager().findFragmentByTag("swingBottomSheet"), "swing sheet");
        await(sheet::isResumed);
        RecyclerView swings = sheet.requireDialog().findViewById(R.id.rvSwing);
        assertEquals(2, swings.getAdapter().getItemCount());
        // the unit swings on auto: the other position is picked
        SignedInHome.row(swings, 1).performClick();
        await(() -> !"auto".equals(swing()));
        assertEquals("adjust", swing());
        // the unit's record names the swing as the sheet did: the control screen opened again shows it
        home.finish();
        home = account.start();
        openHubFromHome();
        idle(1000);
        assertEquals(home.getString(R.string.adjust), ((TextView) control().requireView().findViewById(R.id.txtSwing)).getText().toString());
    }

    /** Job: mode. The mode button offers the unit's modes on a sheet; the one picked there goes to the unit. */
    @Test
    public void modePickedOnItsSheetReachesTheUnit() throws Exception {
        openHub("mode@example.com");
        assertEquals("cool", latest("mode"));
        // a mode's unit, not a Max: its control screen offers no presets
        assertFalse(control().requireView().findViewById(R.id.cardPreset).isShown());
        // the unit is off: its mode, fan speed and swing buttons are drawn dimmed, as their sections are
        View root = control().requireView();
        await(() -> root.findViewById(R.id.rltSwingContainer).getAlpha() < 0.5f);
        for (int id : new int[] {R.id.cardMode, R.id.cardFanSpeed, R.id.cardSwing}) {
            assertEquals(0.3f, ((View) root.findViewById(id).getParent()).getAlpha(), 0.01f);
        }
        account.tap(control(), R.id.cardMode);
        AcBottomSheet sheet = account.await(() -> (AcBottomSheet) control().getChildFragmentManager().findFragmentByTag("acBottomSheet"), "mode sheet");
        await(sheet::isResumed);
        tapText(sheet.requireDialog().findViewById(R.id.rvModes), AppUtils.getResourceIdentifierValue(home, "heat"));
        await(() -> !"cool".equals(latest("mode")));
        assertEquals("heat", latest("mode"));
    }

    /** Job: set temperature. The control screen's up button raises the unit's set temperature by a step. */
    @Test
    public void temperatureUpReachesTheUnit() throws Exception {
        openHub("warmer@example.com");
        assertEquals("24", latest("temp"));
        // the up and down signs stand on their buttons: where the dial is shown alone, neither sign shows
        View root = control().requireView();
        assertEquals(root.findViewById(R.id.cardTempInc).isShown(), root.findViewById(R.id.upTempText).isShown());
        assertEquals(root.findViewById(R.id.cardTempDec).isShown(), root.findViewById(R.id.downTempTxt).isShown());
        account.tap(control(), R.id.cardTempInc);
        await(() -> !"24".equals(latest("temp")));
        assertEquals("25", latest("temp"));
    }

    /**
     * Job: screen-less set temperature. On an AC without a screen not yet synced, power on asks on its control screen for
     * the remote's temperature; the one confirmed goes to the unit, and that one screen (one Back to Home) shows it.
     */
    @Test
    public void screenLessAcIsSyncedToTheTemperatureConfirmed() throws Exception {
        startWithScreenLessAc("screenless@example.com");
        openHubFromHome();
        account.tap(control(), R.id.cardPowerOff);
        ScreenLessTempDialog dialog = account.await(() -> (ScreenLessTempDialog) control().getChildFragmentManager().findFragmentByTag("screen_less_dialog"), "screen-less dialog");
        await(dialog::isResumed);
        dialog.requireView().findViewById(R.id.imgUpArrow).performClick();
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        await(() -> !"24".equals(latest("temp")));
        assertEquals("25", latest("temp"));
        TextView temp = control().requireView().findViewById(R.id.tvTemp);
        await(() -> temp.getText().toString().startsWith("25"));
        assertTrue(temp.getText().toString(), temp.getText().toString().startsWith("25"));
        assertEquals(home.getString(R.string.power_off_ac), ((TextView) control().requireView().findViewById(R.id.cardPowerOff)).getText().toString().trim());
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream().filter(DeviceControlFragment.class::isInstance).count());
        home.getOnBackPressedDispatcher().onBackPressed();
        await(() -> !(top() instanceof DeviceControlFragment));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(DeviceControlFragment.class::isInstance));
    }

    /** Job: screen-less AC's sync from Home. The + of its unsynced row asks at once; the 25 confirmed reaches the unit and the row. */
    @Test
    public void screenLessAcRowAsksItsTemperatureAtOnce() throws Exception {
        startWithScreenLessAc("screenlessrow@example.com");
        // switched on elsewhere (the phone's widget) once the app listens to the unit: its row's + is there to tap
        account.awaitCall("MQTT topic of unit " + MAC);
        account.rest("POST", "device/perform-widget-action/1", JsonParser.parseString("{\"macAddress\":\"" + MAC + "\",\"AStr\":\"S12410000XXXXXXX\"}").getAsJsonObject());
        RecyclerView list = SignedInHome.list(home.getWindow().getDecorView(), R.id.rcv_Home);
        account.await(() -> MqttConnectionManager.getInstance().isMqttConnected().isConnected() && SignedInHome.row(list, 1).findViewById(R.id.cardInc).isEnabled(), "the row's +");
        SignedInHome.row(list, 1).findViewById(R.id.cardInc).performClick();
        ScreenLessTempDialog dialog = account.await(() -> (ScreenLessTempDialog) home.getSupportFragmentManager().findFragmentByTag("screenless_dialog"), "screen-less dialog");
        await(dialog::isResumed);
        dialog.requireView().findViewById(R.id.imgUpArrow).performClick();
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        account.await(() -> "25".equals(latest("temp")), "the unit at 25");
        account.await(() -> ((TextView) SignedInHome.row(list, 1).findViewById(R.id.tvSp)).getText().toString().startsWith("25"), "the row at 25");
    }

    /**
     * Job: screen-less AC synced from its drawer. The sync screen asks power, and with power on the temperature but no
     * mode; on and 25 chosen reach the unit.
     */
    @Test
    public void screenLessAcIsSyncedFromItsDrawer() throws Exception {
        startWithScreenLessAc("screenlesssync@example.com");
        openHubFromHome();
        account.openDrawerItem(hub, EnumDevNavSettings.DEV_SYNC_AC);
        SyncDeviceFragment sync = account.awaitTop(SyncDeviceFragment.class);
        await(() -> sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) != null
                && sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).isResumed());
        View settings = sync.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer).requireView();
        idle(300);
        // off hides the settings card and what it holds; on shows the temperature but no modes
        settings.findViewById(R.id.clPowerOff).performClick();
        idle(300);
        assertFalse(settings.findViewById(R.id.imgTempInc).isShown());
        settings.findViewById(R.id.clPowerOn).performClick();
        idle(300);
        assertTrue(settings.findViewById(R.id.imgTempInc).isShown());
        assertFalse(settings.findViewById(R.id.rvMode).isShown());
        settings.findViewById(R.id.imgTempInc).performClick();
        idle(200);
        settings.findViewById(R.id.btnSave).performClick();
        account.await(() -> "on".equals(latest("power")) && "25".equals(latest("temp")), "the unit on at 25");
    }

    /**
     * Job: a Max with a screen-less model. Before any action its control screen reads the state the unit reports
     * (cool 24) and power on sends it.
     */
    @Test
    public void maxWithScreenLessModelShowsAndSendsTheUnitsState() throws Exception {
        mac = MAX_MAC;
        account = new SignedInHome("maxscreenless@example.com");
        account.rest("POST", "device", JsonParser.parseString("{\"macAddress\":\"" + MAX_MAC + "\",\"deviceType\":\"BREEZ-MAX\",\"deviceName\":\"Living room\","
                + "\"deviceTypeVersion\":\"MSMT05\",\"fwVersion\":\"1.0.0\",\"appliance\":{\"applianceId\":1701},\"airHandlerType\":1,\"miniSplitType\":1}").getAsJsonObject());
        home = account.start();
        openHubFromHome();
        MqttConnectionManager.getInstance().sendMsgFromMqtt(MAX_MAC, "{\"state\":{\"desired\":{\"MAC\":\"" + MAX_MAC + "\",\"CMD\":\"GetStatus\"}}}", false, 0);
        account.awaitCall("MQTT <- ", "GetStatus", MAX_MAC);
        idle(3000);
        View root = control().requireView();
        assertEquals(AppUtils.getResourceIdentifierValue(home, "cool"), ((TextView) root.findViewById(R.id.txtMode)).getText().toString());
        account.tap(control(), R.id.cardPowerOff);
        ScreenLessTempDialog dialog = account.await(() -> (ScreenLessTempDialog) control().getChildFragmentManager().findFragmentByTag("screen_less_dialog"), "screen-less dialog");
        await(dialog::isResumed);
        dialog.requireView().findViewById(R.id.btnDone).performClick();
        await(() -> "on".equals(latest("power")));
        assertEquals("cool 24", latest("mode") + " " + latest("temp"));
    }

    /** Signs up with the screen-less AC (appliance 1701) registered and starts the app on Home. */
    void startWithScreenLessAc(String email) throws Exception {
        account = new SignedInHome(email);
        account.rest("POST", "device", JsonParser.parseString("{\"macAddress\":\"" + MAC + "\",\"deviceType\":\"BREEZ-I\",\"deviceName\":\"Living room\","
                + "\"deviceTypeVersion\":\"BI04\",\"fwVersion\":\"1.0.0\",\"appliance\":{\"applianceId\":1701},\"airHandlerType\":1,\"miniSplitType\":1}").getAsJsonObject());
        home = account.start();
    }

    /** The unit's swing as its record at the stand-in tells. */
    String swing() {
        return latest("swing");
    }

    /** A setting of the unit's last state, as its record at the stand-in tells. */
    String latest(String setting) {
        try {
            return deviceState().getAsJsonObject("latestAction").get(setting).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Job: vacation shortcut. A running vacation covers a newer AC's control screen; the cover's footer opens the vacation. */
    @Test
    public void runningVacationCoversTheControlScreenAndOpensFromIt() throws Exception {
        openHub("away@example.com", "A4CF12B0C113", "BREEZ-I", "BI12", "1.0.0");
        VacationScheduleFragment2 vacation = openFromMenu(EsaverMenuType.VOCATION_SCHEDULE, VacationScheduleFragment2.class);
        // a new vacation starts now
        vacation.requireView().findViewById(R.id.btnNext).performClick();
        await(() -> top() == hub && hub.isResumed());
        tab(R.id.navigation_control, Fragment.class);
        View cover = control().requireView().findViewById(R.id.rltVocationSchedule);
        await(cover::isShown);
        // the cover holds its footer and stands raised above the control screen
        assertNotNull(cover.findViewById(R.id.txtVacationFooter));
        assertTrue(((View) cover.getParent()).getZ() > 0);
        control().requireView().findViewById(R.id.txtVacationFooter).performClick();
        account.awaitTop(VacationScheduleFragment2.class);
    }

    /** Job: comfy toggle. Once a My Comfy rule is made, the control screen's comfy button turns it on at the unit and the cloud. */
    @Test
    public void comfyButtonTurnsTheRuleOn() throws Exception {
        openHub("comfyon@example.com");
        ComfyTemplateFragment templates = openFromMenu(EsaverMenuType.MY_COMFY, ComfyTemplateFragment.class);
        SignedInHome.row(SignedInHome.list(templates.requireView(), R.id.rcvListing), 1).findViewById(R.id.btnAddComfyTemp).performClick();
        ComfyFragment editor = account.awaitTop(ComfyFragment.class);
        idle(1000);
        account.tap(editor, R.id.btnNext);
        await(() -> rules().size() > 0);
        assertEquals(0, rules().get(0).get("isEnabled").getAsInt());
        // back to the hub, its control tab
        for (int i = 0; i < 4 && top() != hub; i++) {
            home.getOnBackPressedDispatcher().onBackPressed();
            idle(500);
        }
        tab(R.id.navigation_control, Fragment.class);
        idle(1000);
        account.tap(control(), R.id.cardComfy);
        account.awaitCall("MQTT <- ", "\"MyRules\"");
        await(() -> rules().get(0).get("isEnabled").getAsInt() == 1);
        assertEquals(1, rules().get(0).get("isEnabled").getAsInt());
    }

    /** Job: change Wi-Fi from the hub. A newer AC, confirmed, leaves its network; its acknowledgement opens its Bluetooth setup. */
    @Test
    public void changeWifiOfANewerAcLeadsToItsBluetoothSetup() throws Exception {
        openHub("newwifi@example.com", "A4CF12B0C112", "BREEZ-I", "BI12", "1.0.0");
        account.openDrawerItem(hub, EnumDevNavSettings.DEV_WIFI);
        String ask = home.getString(R.string.str_change_wifi_mini_split_description_msg);
        android.app.Dialog confirm = account.await(() -> ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && SignedInHome.withText(dialog.getWindow().getDecorView(), ask) != null).findFirst().orElse(null), "change Wi-Fi question");
        confirm.findViewById(R.id.dialogButtonOK).performClick();
        account.awaitCall("MQTT <- ", "\"WiFiReset\"");
        account.awaitTop(BleRegistrationFragment.class);
    }

    private static Fragment remoteScreen(Fragment host) {
        Fragment nav = host.getChildFragmentManager().findFragmentById(R.id.register_remote_detection_container);
        return nav == null ? null : ((NavHostFragment) nav).getChildFragmentManager().getPrimaryNavigationFragment();
    }


    /** Job: turbo. The turbo button of a unit switched on in cool, a mode its model offers turbo in, turns turbo on at the unit. */
    @Test
    public void turboReachesTheUnit() throws Exception {
        openHub("turbo@example.com");
        idle(1000);
        account.tap(control(), R.id.cardPowerOff);
        await(() -> home.findViewById(R.id.cardTurbo).isShown());
        // the model has no LED: its card, hidden, shows neither its icon nor its name
        assertFalse(home.findViewById(R.id.imgLed).isShown());
        idle(1000);
        TextView turbo = home.findViewById(R.id.txtTurbo);
        int off = turbo.getCurrentTextColor();
        account.tap(control(), R.id.cardTurbo);
        await(() -> "on".equals(latest("turbo")));

        assertEquals("on", latest("turbo"));
        // on reads in another colour than off, and not in its card's own colour (the panel's backdrop shows behind)
        await(() -> turbo.getCurrentTextColor() != off);
        assertNotEquals(((androidx.cardview.widget.CardView) home.findViewById(R.id.cardTurbo)).getCardBackgroundColor().getDefaultColor(),
                turbo.getCurrentTextColor());
    }

    /** Taps the view showing this text (or the clickable view holding it). */
    private static void tapText(View root, String text) {
        View found = withText(root, text);
        assertNotNull(text, found);
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
        idle(300);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof RecyclerView) {
            // the rows a list holds, bound one by one
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View found = withText(SignedInHome.row(list, i), text);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How often the app has read the unit's rules from the cloud. */
    long fetches() {
        return account.calls.stream().filter(c -> c.startsWith("GET /myrules")).count();
    }

    List<JsonObject> rules() {
        try {
            List<JsonObject> out = new ArrayList<>();
            for (com.google.gson.JsonElement rule : account.rest("GET", "myrules?macAddress=" + mac, null).getAsJsonObject("data").getAsJsonArray("myRules")) {
                out.add(rule.getAsJsonObject());
            }
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
