/*
 * Rebuilds LongBooleanValue objects for the Parcelable machinery and creates typed arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * <p>
 * Creator that reads a {@link LongBooleanValue} from a safe-parcelable {@link Parcel}:
 * field 2 holds the long value, field 6 the boolean value.
 * </p>
 */
public final class LongBooleanValueCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(final Parcel source) {

		// Reads the object header and returns the parcel position where this object's data ends,
		// which bounds the loop below.
		int validateObjectHeader = SafeParcelReader.validateObjectHeader(source);
		// A field absent from the parcel keeps these defaults, giving 0 and false.
		long tempValue = 0;
		boolean mRemove = false;
		while (source.dataPosition() < validateObjectHeader) {

			int readHeader = SafeParcelReader.readHeader(source);
			switch (SafeParcelReader.getFieldId(readHeader)) {
			case 2:
				tempValue = SafeParcelReader.readLong(source, readHeader);
				break;
			case 6:
				mRemove = SafeParcelReader.readBoolean(source, readHeader);
				break;
			default:
				// Fields other than 2 and 6 are skipped by their encoded length, so parcels
				// carrying extra fields still read.
				SafeParcelReader.skipUnknownField(source, readHeader);
				break;
			}
		}
		// Throws if the read position is not exactly at the object's end.
		SafeParcelReader.ensureAtEnd(source, validateObjectHeader);

		return new LongBooleanValue(tempValue, mRemove);
	}

	@Override
	public final Object[] newArray(final int size) {

		// Elements start as null; the caller fills them.
		LongBooleanValue[] valueArray = new LongBooleanValue[size];

		return valueArray;
	}
}
