/*
 * Parcelable record of a version, a key and a list of entries, written with SafeParcelWriter as
 * fields 1 to 3. CREATOR supplies the reading side.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableStringMap extends AbstractSafeParcelable{
  /**
   * Sets version to 1 and turns each map key and its value into one ParcelableStatus entry; each
   * value must be a MappedResponse.FieldMapping. A null map leaves entries null.
   */
  ParcelableStringMap(String k,Map m) {
    version=1;
    key=k;
    if(m==null)
      entries=null;
    else{
      entries=new ArrayList<>();
      for(String k_:(Set<String>)m.keySet())
        entries.add(new ParcelableStatus(k_,(MappedResponse.FieldMapping)m.get(k_)));
    }
  }
  /**
   * The version code of this set.
   */
  final int version;

  /**
   * The key of the set.
   */
  final String key;

  /**
   * The individual statuses in this set.
   */
  final ArrayList entries;
  
  ParcelableStringMap(int version,String key,ArrayList entries){
    this.version=version;
    this.key=key;
    this.entries=entries;
  }
  
  public static final Parcelable.Creator<ParcelableStringMap>CREATOR=new ParcelableStringMapCreator();
  
  @Override
  public final void writeToParcel(Parcel p,int flags){
    // The header opened here is closed after the last field, so the object's total length is
    // recorded.
    int is=SafeParcelWriter.beginObjectHeader(p);
    // 1 field
    SafeParcelWriter.writeInt(p,1,version);
    // 2 field
    SafeParcelWriter.writeString(p,2,key,false);
    // 3 field
    SafeParcelWriter.writeTypedList(p,3,entries,false);
    SafeParcelWriter.finishObjectHeader(p,is);
  }
}
