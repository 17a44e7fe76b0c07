/*
 * Encodes bytes as two characters each from a 16-character alphabet, using a 512-entry lookup
 * built once per encoder.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends AlphabetEncoding {

    public final char[] hexDigits;

    public HexEncoder(EncodingAlphabet alphabet) {
        super(alphabet, null);
        hexDigits = new char[512];
        char[] alphabetChars = alphabet.chars;
        Assertions.checkArgument(alphabetChars.length == 16);

        // high nibble digits in the first half, low nibble digits in the second
        for(int i = 0; i < 256; ++i) {
            hexDigits[i] = alphabetChars[i >>> 4];
            hexDigits[i | 256] = alphabetChars[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int length) throws IOException {
        // The length is checked before anything is appended.
        Assertions.checkRange(0, length, bytes.length);

        for(int i = 0; i < length; ++i) {
            // Masking turns the signed byte into 0 to 255, so byte -1 reads entries 255 and 511.
            int byteVal = bytes[i] & 255;
            builder.append(this.hexDigits[byteVal]);
            builder.append(this.hexDigits[byteVal | 256]);
        }
    }
}
