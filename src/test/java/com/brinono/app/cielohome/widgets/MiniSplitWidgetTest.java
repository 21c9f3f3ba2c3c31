package com.brinono.app.cielohome.widgets;

import static app.start.SignedInHome.await;
import static app.start.SignedInHome.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;


import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.MiniSplitWidgetConfigureActivity;
import com.google.gson.JsonObject;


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

/** The mini-split home-screen widget placed through the widget host (a VM of its own: the widget preferences live as long as it). */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class MiniSplitWidgetTest {

    @Rule
    public final StandIn standIn = new StandIn();


    /**
     * A mini-split widget set up for the user's edge unit (its configure screen) shows the unit off; its power button turns the
     * unit on and its cool + raises the set point at the unit (both through the widget worker).
     */
    @Test
    public void miniSplitWidgetShowsTheUnitAndSendsItsButtons() throws Exception {
        String mac = "A4CF12B0C003";
        SignedInHome account = new SignedInHome("split-widget@example.com");
        // the widget offers the user's edge units (its mini-split controls, set up with their appliance)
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
        await(() -> context.getString(R.string.home_power_off_msg).equals(WidgetProviderTest.text(host.getViewFor(widgetId), R.id.tvWidgetError)));
        assertEquals("Living", WidgetProviderTest.text(host.getViewFor(widgetId), R.id.tvDeviceName));
        assertEquals(context.getString(R.string.home_power_off_msg), WidgetProviderTest.text(host.getViewFor(widgetId), R.id.tvWidgetError));

        // off, the power icon stands in the middle of the widget and turns the unit on
        host.getViewFor(widgetId).findViewById(R.id.widgetLoadingImg).performClick();
        await(() -> WidgetProviderTest.workDone(context, mac) && "on".equals(deviceState(account, mac).get("power").getAsString()));
        assertEquals("on", deviceState(account, mac).get("power").getAsString());

        await(() -> "24°".equals(WidgetProviderTest.text(host.getViewFor(widgetId), R.id.tvCoolModeTemp)));
        // on, its power and set point buttons show (each has its icon), so they can be tapped
        for (int id : new int[]{R.id.btnPower, R.id.btnCoolModeMinus, R.id.btnCoolModePlus}) {
            org.junit.Assert.assertNotNull(((android.widget.ImageView) host.getViewFor(widgetId).findViewById(id)).getDrawable());
        }
        host.getViewFor(widgetId).findViewById(R.id.btnCoolModePlus).performClick();
        idle(300);
        assertEquals("25°", WidgetProviderTest.text(host.getViewFor(widgetId), R.id.tvCoolModeTemp));
        await(() -> WidgetProviderTest.workDone(context, mac) && "25".equals(deviceState(account, mac).get("temp").getAsString()));
        assertEquals("25", deviceState(account, mac).get("temp").getAsString());
    }

    /** The unit's latest state at the stand-in (power, mode, temp). */
    private static JsonObject deviceState(SignedInHome account, String mac) {
        try {
            return account.deviceState(mac).getAsJsonObject("latestAction");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
