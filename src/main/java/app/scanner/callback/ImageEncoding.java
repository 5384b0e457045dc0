/*
 * Names the integer image encodings stored in ScanImage.encoding and turns a value back into text,
 * either as one name or as names joined by " | ".
 */
package app.scanner.callback;

import java.util.ArrayList;

public final class ImageEncoding {
    public static final int ENCODING_BMP = 3;
    public static final int ENCODING_GRAYSCALE = 1;
    public static final int ENCODING_JPEG = 2;
    public static final int ENCODING_MAX = 5;
    public static final int ENCODING_NONE = 0;
    public static final int ENCODING_TIFF = 4;

    /**
     * Only exact values 0 to 5 have names; any other value prints as hex, so 9 gives "0x9".
     */
    public static final String encodingName(int value) {
        if (value == 0) {
            return "SDLIMAGE_ENCODING_NONE";
        }
        if (value == 1) {
            return "SDLIMAGE_ENCODING_GRAYSCALE";
        }
        if (value == 2) {
            return "SDLIMAGE_ENCODING_JPEG";
        }
        if (value == 3) {
            return "SDLIMAGE_ENCODING_BMP";
        }
        if (value == 4) {
            return "SDLIMAGE_ENCODING_TIFF";
        }
        if (value == 5) {
            return "SDL_IMAGE_ENCODING_MAX";
        }
        return "0x" + Integer.toHexString(value);
    }

    /**
     * Always starts with the name for 0, then adds each constant whose bits are all set in value.
     * For value 6, JPEG (2) and TIFF (4) match, flipped becomes 6, and the result is those two
     * names after the first, joined by " | ".
     */
    public static final String describeFlags(int value) {
        ArrayList<String> arrayList = new ArrayList<>();
        int flipped = 0;
        arrayList.add("SDLIMAGE_ENCODING_NONE");
        if ((value & 1) == 1) {
            arrayList.add("SDLIMAGE_ENCODING_GRAYSCALE");
            flipped = 0 | 1;
        }
        if ((value & 2) == 2) {
            arrayList.add("SDLIMAGE_ENCODING_JPEG");
            flipped |= 2;
        }
        if ((value & 3) == 3) {
            arrayList.add("SDLIMAGE_ENCODING_BMP");
            flipped |= 3;
        }
        if ((value & 4) == 4) {
            arrayList.add("SDLIMAGE_ENCODING_TIFF");
            flipped |= 4;
        }
        if ((value & 5) == 5) {
            arrayList.add("SDL_IMAGE_ENCODING_MAX");
            flipped |= 5;
        }
        // Any bits not covered by a known name are appended in hex.
        if (value != flipped) {
            // For value 8 no constant matches, flipped stays 0, and "0x8" is appended after the
            // name for 0.
            arrayList.add("0x" + Integer.toHexString((~flipped) & value));
        }
        return String.join(" | ", arrayList);
    }
}
