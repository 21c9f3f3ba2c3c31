/*
 * Reads the device's global animator duration scale, giving 1 when the setting is absent.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.provider.Settings;

@TargetApi(17)
public class AnimationSettings {

    public float getSystemAnimatorDurationScale(ContentResolver cr) {
        return Settings.Global.getFloat(cr, Settings.Global.ANIMATOR_DURATION_SCALE, 1);
    }

}
