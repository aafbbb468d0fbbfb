/*
 * Rebuilds one of many parcelable types from a Parcel, with the type fixed by typeId at
 * construction, and makes typed arrays of that same type through newArray. Both methods use the
 * same table from typeId to type, and any value outside 0 to 28 selects RegistrationResponse in
 * both. Some cases hand the parcel to the target type's own constructor, and others read
 * primitives in a fixed order here. The credential types walk a block of tagged fields through
 * ParcelFieldReader and skip ids they do not read. Each reading order must mirror the order in
 * which the matching writer filled the parcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.bravelio.sprk.messaging.models.Message;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which of the parcelable types this creator builds.
    public final byte typeId;

    /**
     * One instance serves exactly one type, because the same byte picks the branch in both
     * methods.
     */
    public ParcelCreator(byte b) {
        this.typeId = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeId) {
            case 0:
                // The IntentSender is required: requireNonNull throws NullPointerException if it
                // was written as null, while the Intent may be null. The two ints are read after
                // both parcelables, in that order.
                Object classLoader = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(classLoader);
                return new IntentSenderRequest((IntentSender) classLoader, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 1:
                return new InternalFrame(parcel);
            case 2:
                return new MdtaMetadataEntry(parcel);
            case 3:
                // Seven values in a fixed order: two longs, three strings, an int read as a
                // boolean, where any nonzero value is true, and a final string. Java evaluates
                // constructor arguments left to right, so the parcel order equals the parameter
                // order.
                return new Message(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 4:
                return new Metadata(parcel);
            case 5:
                return new MlltFrame(parcel);
            case 6:
                return new MotionPhotoMetadata(parcel);
            case 7:
                return new Mp4LocationData(parcel);
            case 8:
                return new Mp4TimestampData(parcel);
            case 9:
                return new NavBackStackEntryState(parcel);
            case 10:
                // Only an int of exactly 1 yields true here; 0, 2 or -1 all give false, unlike the
                // nonzero rule used for Message.
                return new ObservableBoolean(parcel.readInt() == 1);
            case 11:
                return new ObservableByte(parcel.readByte());
            case 12:
                // The char is carried as an int and narrowed by the cast, which keeps only the low
                // 16 bits, so an int of 65601 becomes char 65.
                return new ObservableChar((char) parcel.readInt());
            case 13:
                return new ObservableDouble(parcel.readDouble());
            case 14:
                return new ObservableFloat(parcel.readFloat());
            case 15:
                return new ObservableInt(parcel.readInt());
            case 16:
                return new ObservableLong(parcel.readLong());
            case 17:
                // The short is carried as an int and narrowed the same way, so values outside the
                // short range wrap.
                return new ObservableShort((short) parcel.readInt());
            case 18:
                return new ParcelImpl(parcel);
            case 19:
                // Layout: a count, then the key array, then the value array. Both arrays are sized
                // from the count, so a count of 0 yields an empty array map.
                int readInt = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
                int[] keys = new int[readInt];
                boolean[] values = new boolean[readInt];
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Key i is paired with value i; a repeated key keeps the later value, since put
                // replaces an existing entry.
                for (int i = 0; i < readInt; i++) {
                    parcelableSparseBooleanArray.put(keys[i], values[i]);
                }
                return parcelableSparseBooleanArray;
            case 20:
                int readInt2 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt2);
                // Same count, keys, values layout as the boolean case, with int values.
                int[] intKeys = new int[readInt2];
                int[] intValues = new int[readInt2];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int i2 = 0; i2 < readInt2; i2++) {
                    parcelableSparseIntArray.put(intKeys[i2], intValues[i2]);
                }
                return parcelableSparseIntArray;
            case 21:
                // readHeader returns the parcel position where this object's block ends, and the
                // loop consumes field headers until it reaches that position.
                int end = ParcelFieldReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    // The low 16 bits of each header int give the field id: a header of 65537
                    // masks to 1 and is read as the PendingIntent, while any other id is skipped.
                    if ((65535 & readInt3) != 1) {
                        ParcelFieldReader.skipField(parcel, readInt3);
                    } else {
                        pendingIntent = (PendingIntent) ParcelFieldReader.readParcelable(parcel, readInt3, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // If no field with id 1 appears, pendingIntent stays null and the handle is built
                // with null.
                return new PendingGetCredentialHandle(pendingIntent);
            case 22:
                // Same walk over tagged fields as case 21, with the same null fallback when field
                // 1 is absent.
                int end2 = ParcelFieldReader.readHeader(parcel);
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < end2) {
                    int readInt4 = parcel.readInt();
                    if ((65535 & readInt4) != 1) {
                        ParcelFieldReader.skipField(parcel, readInt4);
                    } else {
                        pendingIntent2 = (PendingIntent) ParcelFieldReader.readParcelable(parcel, readInt4, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end2);
                return new PendingImportCredentialsHandle(pendingIntent2);
            case 23:
                return new PictureFrame(parcel);
            case 24:
                return new PrivFrame(parcel);
            case 25:
                return new PrivateCommand(parcel);
            case 26:
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.selectedStartItem = null;
                rangeDateSelector.selectedEndItem = null;
                // Start and end are each read with readValue and cast to Long, so either one can
                // come back null.
                rangeDateSelector.selectedStartItem = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.selectedEndItem = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            case 27:
                int end3 = ParcelFieldReader.readHeader(parcel);
                // Every tagged field in the block is skipped, and the response is built without
                // values from the parcel.
                while (parcel.dataPosition() < end3) {
                    ParcelFieldReader.skipField(parcel, parcel.readInt());
                }
                ParcelFieldReader.checkEnd(parcel, end3);
                return new RegisterExportResponse();
            case 28:
                int end4 = ParcelFieldReader.readHeader(parcel);
                // These initial values stay in place for any field absent from the block: null
                // byte arrays, the two strings as set here, and an empty list.
                List list = Collections.EMPTY_LIST;
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                String str = "";
                String str2 = str;
                while (parcel.dataPosition() < end4) {
                    int readInt5 = parcel.readInt();
                    // Dispatch on field id: 1 and 2 are byte arrays, 3 and 4 strings, 5 a string
                    // list, and anything else is skipped. For example, a header of 196611 masks to
                    // 3 and fills str. A repeated id overwrites the earlier value.
                    int fieldId = 65535 & readInt5;
                    if (fieldId == 1) {
                        bytes1 = ParcelFieldReader.readByteArray(parcel, readInt5);
                    } else if (fieldId == 2) {
                        bytes2 = ParcelFieldReader.readByteArray(parcel, readInt5);
                    } else if (fieldId == 3) {
                        str = ParcelFieldReader.readString(parcel, readInt5);
                    } else if (fieldId == 4) {
                        str2 = ParcelFieldReader.readString(parcel, readInt5);
                    } else if (fieldId != 5) {
                        ParcelFieldReader.skipField(parcel, readInt5);
                    } else {
                        list = ParcelFieldReader.readStringList(parcel, readInt5);
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end4);
                return new RegistrationRequest(bytes1, bytes2, str, str2, list);
            default:
                // Covers typeId 29 and above as well as negative values; like case 27 it skips
                // every field and returns an empty RegistrationResponse.
                int end5 = ParcelFieldReader.readHeader(parcel);
                while (parcel.dataPosition() < end5) {
                    ParcelFieldReader.skipField(parcel, parcel.readInt());
                }
                ParcelFieldReader.checkEnd(parcel, end5);
                return new RegistrationResponse();
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must mirror the createFromParcel table case for case, so arrays made through this
        // creator have the element type its objects need; the length i is used unchanged.
        switch (this.typeId) {
            case 0:
                return new IntentSenderRequest[i];
            case 1:
                return new InternalFrame[i];
            case 2:
                return new MdtaMetadataEntry[i];
            case 3:
                return new Message[i];
            case 4:
                return new Metadata[i];
            case 5:
                return new MlltFrame[i];
            case 6:
                return new MotionPhotoMetadata[i];
            case 7:
                return new Mp4LocationData[i];
            case 8:
                return new Mp4TimestampData[i];
            case 9:
                return new NavBackStackEntryState[i];
            case 10:
                return new ObservableBoolean[i];
            case 11:
                return new ObservableByte[i];
            case 12:
                return new ObservableChar[i];
            case 13:
                return new ObservableDouble[i];
            case 14:
                return new ObservableFloat[i];
            case 15:
                return new ObservableInt[i];
            case 16:
                return new ObservableLong[i];
            case 17:
                return new ObservableShort[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new ParcelableSparseBooleanArray[i];
            case 20:
                return new ParcelableSparseIntArray[i];
            case 21:
                return new PendingGetCredentialHandle[i];
            case 22:
                return new PendingImportCredentialsHandle[i];
            case 23:
                return new PictureFrame[i];
            case 24:
                return new PrivFrame[i];
            case 25:
                return new PrivateCommand[i];
            case 26:
                return new RangeDateSelector[i];
            case 27:
                return new RegisterExportResponse[i];
            case 28:
                return new RegistrationRequest[i];
            default:
                return new RegistrationResponse[i];
        }
    }
}
