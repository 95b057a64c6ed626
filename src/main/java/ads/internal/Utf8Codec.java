/*
 * Abstract UTF-8 codec with four abstract byte-array and buffer operations, plus a static decoder
 * that reads a range of a ByteBuffer by absolute index into a char array and builds a String from
 * it. The decoder copies a leading ASCII run directly, then classifies each later lead byte by its
 * signed value and hands multi-byte sequences to MessageFormatter helpers.
 */
package ads.internal;

import dramerex.rc1;

import java.nio.ByteBuffer;

abstract public class Utf8Codec {

    abstract public String decodeBytes(byte[] bytes, int index, int size) throws rc1;

    abstract public String decodeBuffer(ByteBuffer byteBuffer, int index, int size) throws rc1;

    abstract public int encodedLength(int offset, int length, byte[] bytes);

    abstract public int encodeUtf8(String text, byte[] bytes, int offset, int length);


    // Decodes size bytes from index; runs of ASCII bytes take a fast path.
    public static String decodeUtf8(ByteBuffer byteBuffer, int index, int size) throws rc1 {
        // The OR is negative if index, size or the bytes left after the range is negative; for
        // limit 10, index 8 and size 4, 10 - 8 - 4 = -2, so it throws.
        if ((index | size | ((byteBuffer.limit() - index) - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(byteBuffer.limit()), Integer.valueOf(index), Integer.valueOf(size)));
        }
        int limit = index + size;
        // size chars always suffice: each byte yields at most one char, and a four-byte sequence
        // yields two.
        char[] chars = new char[size];
        int count = 0;
        // Absolute get(index) never moves the buffer's position, so the caller's buffer state is
        // unchanged.
        while (index < limit) {
            byte b = byteBuffer.get(index);
            if (b < 0) {
                break;
            }
            index++;
            chars[count] = (char) b;
            count++;
        }
        while (index < limit) {
            int next = index + 1;
            byte b = byteBuffer.get(index);
            if (b >= 0) {
                chars[count] = (char) b;
                count++;
                index = next;
                while (index < limit) {
                    byte ascii = byteBuffer.get(index);
                    if (ascii < 0) {
                        break;
                    }
                    index++;
                    chars[count] = (char) ascii;
                    count++;
                }
                continue;
            }
            // Values below -32 (0x80 to 0xDF) are taken as two-byte leads, so one more byte must
            // exist before limit.
            if (b < -32) {
                if (next >= limit) {
                    throw new rc1("Protocol message had invalid UTF-8.");
                }
                index += 2;
                MessageFormatter.handleTwoBytes(b, byteBuffer.get(next), chars, count);
                count++;
                continue;
            }
            // Values -32 to -17 (0xE0 to 0xEF) start three-byte sequences; two more bytes are
            // needed, so next must be below limit - 1.
            if (b < -16) {
                if (next >= limit - 1) {
                    throw new rc1("Protocol message had invalid UTF-8.");
                }
                int thirdIndex = index + 2;
                byte second = byteBuffer.get(next);
                index += 3;
                MessageFormatter.handleThreeBytes(b, second, byteBuffer.get(thirdIndex), chars, count);
                count++;
                continue;
            }
            // Remaining leads (0xF0 to 0xFF) need three more bytes and produce a surrogate pair,
            // which is why count advances by 2.
            if (next >= limit - 2) {
                throw new rc1("Protocol message had invalid UTF-8.");
            }
            byte second = byteBuffer.get(next);
            int fourthIndex = index + 3;
            byte third = byteBuffer.get(index + 2);
            index += 4;
            MessageFormatter.handleFourBytes(b, second, third, byteBuffer.get(fourthIndex), chars, count);
            count += 2;
        }
        return new String(chars, 0, count);
    }
}
