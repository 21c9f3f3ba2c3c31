/*
 * Rebuilds a ConfigSnapshot from a parcel in the SafeParcelable layout. It reads the object header
 * to learn where the object ends, then reads field headers one at a time and routes each by field
 * id to the matching child CREATOR. Fields missing from the parcel stay null in the snapshot, and
 * ids without a case are skipped, so extra fields do not stop the read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigSnapshotCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Returns the absolute end position of this object's data, which bounds the loop
            // below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            AppIdentifier appIdentifier = null;
            ParcelableList parcelableList = null;
            UvmParcelable uvmParcelable = null;
            ConfigSectionD configSectionD = null;
            TimestampParcelable timestampParcelable = null;
            ConfigSectionF configSectionF = null;
            BooleanParcelable booleanParcelable = null;
            TokenValue tokenValue = null;
            ThirdPartyPaymentFlag thirdPartyPaymentFlag = null;
            ByteArrayArrayHolder byteArrayArrayHolder = null;
            // Fields may come in any order; each pass consumes one whole field and advances
            // dataPosition.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Ids 2 to 11 map in order onto the ten constructor arguments; id 1 and any other
                // id fall to default.
                switch (SafeParcelReader.getFieldId(header)) {

                    case 2:
                        appIdentifier = SafeParcelReader.createParcelable(parcel, header, AppIdentifier.CREATOR);
                        break;
                    case 3:
                        parcelableList = SafeParcelReader.createParcelable(parcel, header, ParcelableList.CREATOR);
                        break;
                    case 4:
                        uvmParcelable = SafeParcelReader.createParcelable(parcel, header, UvmParcelable.CREATOR);
                        break;
                    case 5:
                        configSectionD = SafeParcelReader.createParcelable(parcel, header, ConfigSectionD.CREATOR);
                        break;
                    case 6:
                        timestampParcelable = SafeParcelReader.createParcelable(parcel, header, TimestampParcelable.CREATOR);
                        break;
                    case 7:
                        configSectionF = SafeParcelReader.createParcelable(parcel, header, ConfigSectionF.CREATOR);
                        break;
                    case 8:
                        booleanParcelable = SafeParcelReader.createParcelable(parcel, header, BooleanParcelable.CREATOR);
                        break;
                    case 9:
                        tokenValue = SafeParcelReader.createParcelable(parcel, header, TokenValue.CREATOR);
                        break;
                    case 10:
                        thirdPartyPaymentFlag = SafeParcelReader.createParcelable(parcel, header, ThirdPartyPaymentFlag.CREATOR);
                        break;
                    case 11:
                        byteArrayArrayHolder = SafeParcelReader.createParcelable(parcel, header, ByteArrayArrayHolder.CREATOR);
                        break;
                    default:
                        // Moves past the unknown field's payload using the size in its header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at end; the reader raises an error on a
            // mismatch.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // The argument order must match the constructor, which follows field ids 2 to 11.
            return new ConfigSnapshot(appIdentifier, parcelableList, uvmParcelable, configSectionD,
                    timestampParcelable, configSectionF, booleanParcelable, tokenValue,
                    thirdPartyPaymentFlag, byteArrayArrayHolder);
        }


        @Override
        public final Object[] newArray(int i) {
            // Returns a ConfigSnapshot array with i null slots, through the Object[] signature.
            return new ConfigSnapshot[i];
        }
    }
