/*
 * Adapts a TileSource to the zzay callback: zzb passes its three int arguments unchanged to
 * getTile. The TileOptions argument is not kept.
 */
package app.core;

import com.google.android.gms.internal.maps.zzay;

final class TileProviderDelegate extends zzay {
    final TileSource tileSource;

    TileProviderDelegate(TileOptions tileOptions, TileSource tileSource) {
        this.tileSource = tileSource;
    }

    @Override
    public final ImageData zzb(int i, int i2, int i3) {
        return this.tileSource.getTile(i, i2, i3);
    }
}
