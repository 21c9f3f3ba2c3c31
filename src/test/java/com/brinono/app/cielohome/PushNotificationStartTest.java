package com.brinono.app.cielohome;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.model.NotificatioMainModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.FileStorage;
import app.start.DeviceLikeRunner;
import app.start.SignedInHome;
import app.start.StandIn;

/** The app started from a push notification (FROM_NOTIFICATION), against the stand-in server. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class PushNotificationStartTest {

    @Rule
    public final StandIn standIn = new StandIn();

    /** A tap on a notification opens the app: the pending notifications kept on the phone are cleared, Home opens. */
    @Test
    public void notificationStartClearsPendingAndOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificatioMainModel pending = new NotificatioMainModel();
        pending.notificationsPending.add("Living room turned on");
        FileStorage.getInstance(context).serialize("notifxx", pending);

        new SignedInHome("push@example.com").start(new Intent(context, StartActivity.class).putExtra("FROM_NOTIFICATION", true));

        assertEquals(0, ((NotificatioMainModel) FileStorage.getInstance(context).deSerialize("notifxx")).notificationsPending.size());
    }
}
