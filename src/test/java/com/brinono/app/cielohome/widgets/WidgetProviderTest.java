package com.brinono.app.cielohome.widgets;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.MiniSplitWidgetConfigureActivity;
import com.brinono.app.cielohome.activities.ThermostatWidgetConfigureActivity;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;
import app.core.WidgetPreferences;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** Home-screen widgets placed through the widget host. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class WidgetProviderTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /** A widget no device was set up for says so, and a tap on it opens the app. */
    @Test
    public void widgetWithoutDeviceAsksToOpenTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = host.createWidget(MiniSplitWidgetProvider.class, R.layout.widget_loading_bar);

        View widget = host.getViewFor(widgetId);
        assertEquals(context.getString(R.string.str_responsive_behaviour_msg), ((TextView) widget.findViewById(R.id.tvWidgetError)).getText().toString());
        widget.findViewById(R.id.widgetRoot).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * A mini-split widget for a unit whose model heats from 8 to 30: on in cool at 24, the widget's mode button turns it to heat
     * and keeps 24, a set point that range holds.
     */
    @Test
    public void miniSplitModeChangeKeepsASetPointTheNewModeHolds() throws Exception {
        String mac = "A4CF12B0C003";
        SignedInHome account = new SignedInHome("split-mode@example.com");
        JsonObject edge = new JsonObject();
        edge.addProperty("macAddress", mac);
        edge.addProperty("deviceType", "BREEZ-EDGE");
        edge.addProperty("deviceName", "Living");
        edge.addProperty("deviceTypeVersion", "CSTM01");
        edge.addProperty("fwVersion", "1.0.0");
        account.rest("POST", "device", edge);
        Context context = RuntimeEnvironment.getApplication();
        account.start();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = host.createWidget(MiniSplitWidgetProvider.class, R.layout.widget_mini_split);
        MiniSplitWidgetConfigureActivity configure = Robolectric.buildActivity(MiniSplitWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        SignedInHome.row(configure.findViewById(R.id.rcvListOfDevices), 0).performClick();
        await(configure::isFinishing);
        host.getViewFor(widgetId).findViewById(R.id.widgetLoadingImg).performClick();
        await(() -> workDone(context, mac));
        host.getViewFor(widgetId).findViewById(R.id.btnRefresh).performClick();
        await(() -> "0,on,cool,24".equals(WidgetPreferences.INSTANCE.getStatOfDeviceWidget(context, mac)));

        // the widget's setting for such a model: its cool range, its heat range from 8, and the modes cool and heat
        String[] config = WidgetPreferences.INSTANCE.getDeviceWidgetInfo(context, widgetId).split(",", -1);
        StringBuilder heat = new StringBuilder("8");
        for (int t = 9; t <= 30; t++) {
            heat.append(':').append(t);
        }
        config[4] = config[4].split("<>")[0] + "<>" + heat;
        config[5] = "cool:heat";
        WidgetPreferences.INSTANCE.setDeviceWidgetInfo(context, widgetId, String.join(",", config));
        host.getViewFor(widgetId).findViewById(R.id.modeContainer).performClick();
        idle(300);
        // the set point the widget shows and sends with the new mode
        assertEquals("24°", text(host.getViewFor(widgetId), R.id.tvCoolModeTemp));
    }

    /** The text of the widget's view, or null while the widget shows another layout (loading). */
    static String text(View widget, int id) {
        TextView view = widget.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Whether the widget worker's last work for the device (enqueued under its MAC) has run. */
    static boolean workDone(Context context, String mac) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(mac).get();
            return !work.isEmpty() && work.stream().allMatch(info -> info.getState().isFinished());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The thermostat's cool set point as the stand-in's unit holds it. */
    private static String coolSetPoint(SignedInHome account, String mac) throws Exception {
        return account.deviceState(mac).getAsJsonObject("preferences").getAsJsonObject("manualSettings").get("coolSetPoint").getAsString();
    }

    /**
     * A thermostat widget placed and set up for the user's thermostat (its configure screen, as the launcher opens it) shows the
     * unit's state; its cool + button sends the new set point to the unit (through the widget worker); its refresh loads a change
     * made elsewhere.
     */
    @Test
    public void thermostatWidgetShowsTheUnitAndSendsItsButtons() throws Exception {
        String mac = "A4CF12B0C002";
        SignedInHome account = new SignedInHome("widget@example.com");
        account.registerThermostat(mac, "Hall");
        Context context = RuntimeEnvironment.getApplication();
        account.start();
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = host.createWidget(ThermostatWidgetProvider.class, R.layout.widget_thermostat);

        ThermostatWidgetConfigureActivity configure = Robolectric.buildActivity(ThermostatWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        RecyclerView devices = configure.findViewById(R.id.rcvListOfDevices);
        SignedInHome.row(devices, 0).performClick();
        await(configure::isFinishing);
        View widget = host.getViewFor(widgetId);
        assertEquals("Hall", text(widget, R.id.tvDeviceName));
        assertEquals("76°", text(widget, R.id.tvCoolModeTemp));
        // its set point buttons show (each has its icon), so they can be tapped
        for (int id : new int[]{R.id.btnCoolModeMinus, R.id.btnCoolModePlus, R.id.btnHeatSpMinus, R.id.btnHeatSpPlus}) {
            org.junit.Assert.assertNotNull(((android.widget.ImageView) widget.findViewById(id)).getDrawable());
        }

        widget.findViewById(R.id.btnCoolModePlus).performClick();
        idle(300);
        assertEquals("77°", text(host.getViewFor(widgetId), R.id.tvCoolModeTemp));
        // the worker sends it, then shows the unit's answer
        await(() -> workDone(context, mac) && "77°".equals(text(host.getViewFor(widgetId), R.id.tvCoolModeTemp)));
        assertEquals("77", coolSetPoint(account, mac));

        JsonObject body = new JsonObject();
        body.addProperty("macAddress", mac);
        body.addProperty("AStr", ",,2,68,72");
        account.rest("POST", "device/perform-widget-action/1", body);
        host.getViewFor(widgetId).findViewById(R.id.btnRefresh).performClick();
        idle(300);
        // the worker loads the unit's state and keeps it as the widget's stat (mode, cool:autoCool:heat:autoHeat)
        await(() -> "1,on,2,72:76:68:68".equals(WidgetPreferences.INSTANCE.getStatOfDeviceWidget(context, mac)));
        assertEquals("1,on,2,72:76:68:68", WidgetPreferences.INSTANCE.getStatOfDeviceWidget(context, mac));

        // a second widget is not offered the thermostat that already has one: the screen shows the shop instead
        int secondId = host.createWidget(ThermostatWidgetProvider.class, R.layout.widget_thermostat);
        ThermostatWidgetConfigureActivity second = Robolectric.buildActivity(ThermostatWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, secondId)).setup().get();
        assertEquals(null, ((RecyclerView) second.findViewById(R.id.rcvListOfDevices)).getAdapter());
        assertEquals(1, ((RecyclerView) second.findViewById(R.id.rcv_shop)).getAdapter().getItemCount());
    }
}
