/*
 * mgh subclass whose constructor ignores both arguments and leaves zza unset.
 */
package a;

final class jjh extends mgh {
    ni6.e zza;

    jjh(final ni6 owner, final ni6.e listener) {
    }

    @Override
    public final void zzb() {
        throw null;
    }
}
