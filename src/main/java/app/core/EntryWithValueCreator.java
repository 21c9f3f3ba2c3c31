/*
 * Rebuilds an EntryWithValue from a safe-parcel Parcel: the object header gives the end position,
 * fields are read until that position, then the reader checks it stopped exactly there.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EntryWithValueCreator implements Parcelable.Creator {
									 	
				@Override
    			public final Object createFromParcel(Parcel parcel) {
				double d = 0;
				int j = SafeParcelReader.validateObjectHeader(parcel);
				ParcelEntry entry=null;
			        // Field 2 holds the nested entry and field 3 the double; other ids are
			        // skipped, so a missing field leaves entry null or d at 0.
			        while (parcel.dataPosition() < j) {
			          int i = SafeParcelReader.readHeader(parcel);
			          switch (SafeParcelReader.getFieldId(i)) {
			            case 2: 
			              entry = SafeParcelReader.createParcelable(parcel, i, ParcelEntry.CREATOR);
			              break;
			            case 3: 
			              d = SafeParcelReader.readDouble(parcel, i);
			              break;
			            default: 
			              SafeParcelReader.skipUnknownField(parcel, i);
			              break;
			          }
			        }
			        SafeParcelReader.ensureAtEnd(parcel, j);
				return new EntryWithValue(entry, d);
			} 

				@Override
    			public final Object[] newArray(int i) {
				return new EntryWithValue[i];
			}

    }
