/*
 * Holds one image frame with its format fields and converts it to and from a fixed 40-byte HIDL
 * layout in HwParcel and HwBlob. Single values go through readFromParcel and writeToParcel, lists
 * through the vector variants. All four paths funnel into readFromBlob and writeToBlob at an
 * offset that is a multiple of 40. The frame bytes travel as an embedded child buffer tied to
 * their header, so the parent blob must be read before the frame can be.
 */
package app.scanner.callback;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

// Wire layout (40 bytes): frame vector at 0 (buffer at 0, size at 8, flag at 12), scalar fields from 16 to 35.
public final class ScanImage {
    public int actualLength;
    public byte bitsPerPixel;
    public int encoding;
    /**
     * Starts empty so writeToBlob can size it without a null check; readFromBlob clears and
     * refills it.
     */
    public ArrayList<Byte> frameData = new ArrayList<>();
    public short horizontalRes;
    public int maxLength;
    public short verticalRes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ScanImage.class) {
            return false;
        }
        ScanImage scanImage = (ScanImage) obj;
        // The frame is compared element by element with HidlSupport.deepEquals; the scalars are
        // compared directly.
        if (!HidlSupport.deepEquals(this.frameData, scanImage.frameData)) {
            return false;
        }
        if (this.bitsPerPixel != scanImage.bitsPerPixel) {
            return false;
        }
        if (this.maxLength != scanImage.maxLength) {
            return false;
        }
        if (this.actualLength != scanImage.actualLength) {
            return false;
        }
        if (this.encoding != scanImage.encoding) {
            return false;
        }
        if (this.verticalRes != scanImage.verticalRes) {
            return false;
        }
        if (this.horizontalRes != scanImage.horizontalRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(HidlSupport.deepHashCode(this.frameData), HidlSupport.deepHashCode(this.bitsPerPixel), HidlSupport.deepHashCode(this.maxLength), HidlSupport.deepHashCode(this.actualLength), HidlSupport.deepHashCode(this.encoding), HidlSupport.deepHashCode(this.verticalRes), HidlSupport.deepHashCode(this.horizontalRes));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(".pFrame = ");
        sb.append(this.frameData);
        sb.append(", .ubBitsPerPixel = ");
        sb.append(this.bitsPerPixel);
        sb.append(", .udwMaxLength = ");
        sb.append(this.maxLength);
        sb.append(", .udwActLength = ");
        sb.append(this.actualLength);
        sb.append(", .Encoding = ");
        // Prints the encoding as its name, or as hex when encodingName does not know the value.
        sb.append(ImageEncoding.encodingName(this.encoding));
        sb.append(", .uwVerticalRes = ");
        sb.append(this.verticalRes);
        sb.append(", .uwHorizontalRes = ");
        sb.append(this.horizontalRes);
        sb.append("}");
        return sb.toString();
    }

    public final void readFromParcel(HwParcel hwParcel) {
        readFromBlob(hwParcel, hwParcel.readBuffer(40), 0);
    }

    public static final ArrayList<ScanImage> readVectorFromParcel(HwParcel hwParcel) {
        ArrayList<ScanImage> arrayList = new ArrayList<>();
        HwBlob readBuffer = hwParcel.readBuffer(16);
        int count = readBuffer.getInt32(8);
        // Every element takes 40 bytes, so count 3 needs a 120-byte child buffer, and element i is
        // read from offset i*40.
        HwBlob readEmbeddedBuffer = hwParcel.readEmbeddedBuffer(count * 40, readBuffer.handle(), 0, true);
        arrayList.clear();
        for (int i = 0; i < count; i++) {
            ScanImage scanImage = new ScanImage();
            scanImage.readFromBlob(hwParcel, readEmbeddedBuffer, i * 40);
            arrayList.add(scanImage);
        }
        return arrayList;
    }

    public final void readFromBlob(HwParcel hwParcel, HwBlob hwBlob, long offset) {
        int count = hwBlob.getInt32(offset + 0 + 8);
        // The frame's child buffer holds count bytes and is tied to the header at offset + 0; a
        // 5-byte frame, for instance, reads a 5-byte buffer.
        HwBlob readEmbeddedBuffer = hwParcel.readEmbeddedBuffer(count * 1, hwBlob.handle(), offset + 0 + 0, true);
        this.frameData.clear();
        for (int i = 0; i < count; i++) {
            byte value = readEmbeddedBuffer.getInt8(i * 1);
            this.frameData.add(value);
        }
        // The scalars follow the 16-byte vector header. Bytes 17 to 19 and 36 to 39 are neither
        // read nor written.
        this.bitsPerPixel = hwBlob.getInt8(16 + offset);
        this.maxLength = hwBlob.getInt32(20 + offset);
        this.actualLength = hwBlob.getInt32(24 + offset);
        this.encoding = hwBlob.getInt32(28 + offset);
        this.verticalRes = hwBlob.getInt16(32 + offset);
        this.horizontalRes = hwBlob.getInt16(34 + offset);
    }

    public final void writeToParcel(HwParcel hwParcel) {
        HwBlob hwBlob = new HwBlob(40);
        writeToBlob(hwBlob, 0);
        hwParcel.writeBuffer(hwBlob);
    }

    public static final void writeVectorToParcel(HwParcel hwParcel, ArrayList<ScanImage> arrayList) {
        HwBlob hwBlob = new HwBlob(16);
        int size = arrayList.size();
        hwBlob.putInt32(8, size);
        hwBlob.putBool(12, false);
        // One 40-byte slot per element; writeToBlob fills slot i starting at offset i*40.
        HwBlob childBlob = new HwBlob(size * 40);
        for (int i = 0; i < size; i++) {
            arrayList.get(i).writeToBlob(childBlob, i * 40);
        }
        hwBlob.putBlob(0, childBlob);
        hwParcel.writeBuffer(hwBlob);
    }

    public final void writeToBlob(HwBlob hwBlob, long offset) {
        int size = this.frameData.size();
        hwBlob.putInt32(0 + offset + 8, size);
        hwBlob.putBool(0 + offset + 12, false);
        // The child blob holds one byte per element, with each Byte of frameData unboxed into it,
        // and it is attached at offset + 0.
        HwBlob childBlob = new HwBlob(size * 1);
        for (int i = 0; i < size; i++) {
            childBlob.putInt8(i * 1, this.frameData.get(i));
        }
        hwBlob.putBlob(offset + 0 + 0, childBlob);
        hwBlob.putInt8(16 + offset, this.bitsPerPixel);
        hwBlob.putInt32(20 + offset, this.maxLength);
        hwBlob.putInt32(24 + offset, this.actualLength);
        hwBlob.putInt32(28 + offset, this.encoding);
        hwBlob.putInt16(32 + offset, this.verticalRes);
        hwBlob.putInt16(34 + offset, this.horizontalRes);
    }
}
