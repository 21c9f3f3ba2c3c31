package com.brinono.app.cielohome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.activities.ActivityUserRegistration;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.start.DeviceLikeRunner;

/** The app's start: AppController, the Dagger graph and the splash screen, which opens the login screen when nobody is signed in. */
@RunWith(DeviceLikeRunner.class)
@Config(application = AppController.class)
public class StartActivityTest {

    @Test
    public void signedOutStartOpensLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(ActivityUserRegistration.class.getName(), next.getComponent().getClassName());
    }
}
