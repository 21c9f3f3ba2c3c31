/*
 * Converts zzahy entries into MultiFactorHint objects, building a PhoneMultiFactorHint when zze()
 * is non-empty and otherwise an AuthParcel when zzb() is non-null. The list method runs the
 * single-entry conversion on each element and keeps only the non-null results.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzahy;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Maps {@link zzahy} entries to {@link MultiFactorHint}s.
 */
public abstract class MfaInfoMapper {

  /**
   * Phone wins: an entry with both zze() and zzb() set becomes a PhoneMultiFactorHint. An entry
   * with neither set returns null, as does a null entry.
   */
  public static MultiFactorHint toMfaInfo(zzahy zzahy) {
    if (zzahy == null) {
      return null;
    } else if (!TextUtils.isEmpty(zzahy.zze())) {
      return new PhoneMultiFactorHint(
          zzahy.zzd(), zzahy.zzc(), zzahy.zza(), Preconditions.checkNotEmpty(zzahy.zze()));
    } else if (zzahy.zzb() != null) {
      return new AuthParcel(
          zzahy.zzd(), zzahy.zzc(), zzahy.zza(),
          Preconditions.checkNotNull(zzahy.zzb(), "totpInfo cannot be null."));
    }
    return null;
  }

  public static List<MultiFactorHint> toMfaInfoList(List<zzahy> zzahys) {
    // Null or empty input yields a new empty list, never null.
    if (zzahys == null || zzahys.isEmpty()) {
      return new ArrayList<>();
    }
    List<MultiFactorHint> mfaInfos = new ArrayList<>();
    for (zzahy zzahy : zzahys) {
      MultiFactorHint mfaInfo = toMfaInfo(zzahy);
      if (mfaInfo != null) {
        mfaInfos.add(mfaInfo);
      }
    }
    return mfaInfos;
  }
}
