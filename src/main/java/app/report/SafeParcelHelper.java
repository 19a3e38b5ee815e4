/*
 * Writers put each field as a header int followed by its value, and variable-sized values reserve
 * a size slot that is patched once the content is written. Readers take a header and use readSize
 * to learn the field's length. They then read the field with a size check, jump to its end, or
 * skip it whole, so unknown or padded fields never shift later reads. A reader calls
 * validateObjectHeader first, dispatches on each field's low 16 bits until the returned end, and
 * then calls ensureAtEnd.
 */
package app.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes objects as numbered fields in a Parcel. A field starts with a header int: the
 * field number in the low 16 bits and the size in bytes in the high 16 bits, or 0xFFFF there and
 * the size in the next int. An object is a field of number 20293 whose content is its fields.
 */
public class SafeParcelHelper {
    private static final int OBJECT = 20293;

    /** Writes the header of a field whose size is filled in by finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The returned position is just past the placeholder size int, so finishObjectHeader finds
        // that slot at start - 4.
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Steps back over the placeholder to patch it: start 8 and end 28 write size 20 there. The
        // position then returns to end, so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Fixed-size fields use the short header form: 4 << 16 | 3 is 0x00040003, which readSize
        // reads back as size 4.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /** A null value writes no field, so the reader keeps its default. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeString(value);
        finishObjectHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishObjectHeader(parcel, start);
    }

    public static int readSize(Parcel parcel, int header) {
        // In the long form the high bits are 0xFFFF and the size is the next int, which this
        // consumes; otherwise the high 16 bits are the size.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where its fields end. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps only the low 16 bits, the field number. The size is read before the
        // check, so the returned end already accounts for the extra size int.
        if ((char) header != OBJECT) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        return start + size;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread the object: at " + parcel.dataPosition() + ", end " + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps over the content without reading it, so a field this reader does not know leaves
        // the next header in place.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void enforceSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Field " + (char) header + " has size " + size + ", expected " + expected);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        enforceSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero-size field reads as null without touching the parcel.
        if (size == 0) return null;
        int start = parcel.dataPosition();
        String value = parcel.readString();
        // Moves to the end given by the size rather than trusting where readString stopped, so any
        // padding or trailing content in the field is skipped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) return null;
        int start = parcel.dataPosition();
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
