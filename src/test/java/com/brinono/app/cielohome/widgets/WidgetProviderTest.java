package com.brinono.app.cielohome.widgets;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.start.DeviceLikeRunner;

/** Home-screen widgets placed through the widget host. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class WidgetProviderTest {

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
}
