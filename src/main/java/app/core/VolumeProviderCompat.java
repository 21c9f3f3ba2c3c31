/*
 * Builds an android.media.VolumeProvider whose adjust and set-volume callbacks forward to a
 * VolumeCallback, and updates that provider's current volume. The provider is passed around typed
 * as Object, both when it is returned and when it comes back in.
 */
package app.core;

import android.media.VolumeProvider;

class VolumeProviderCompat {

    private VolumeProviderCompat() {
    }

    public static Object createVolumeProvider(int controlType, int maxVolume, int currentVolume,
                                              final VolumeCallback delegate) {
        return new VolumeProvider(controlType, maxVolume, currentVolume) {
            @Override
            public void onAdjustVolume(int direction) {
                delegate.onAdjustVolume(direction);
            }

            @Override
            public void onSetVolumeTo(int volume) {
                delegate.onSetVolumeTo(volume);
            }
        };
    }

    /**
     * The argument must be an object returned by createVolumeProvider; anything else fails the
     * cast with a ClassCastException.
     */
    public static void setCurrentVolume(Object volumeProvider, int currentVolume) {
        ((VolumeProvider) volumeProvider).setCurrentVolume(currentVolume);
    }

    public interface VolumeCallback {
        void onAdjustVolume(int direction);
        void onSetVolumeTo(int volume);
    }

}
