/*
 * A UTF-8 codec with two paths chosen by mode: mode 0 decodes and encodes by hand, and any other
 * mode decodes with the platform charset and encodes through UnsafeUtil byte writes. Decoding
 * rejects malformed input with InvalidUtf8Exception. Encoding returns the position just past the
 * last byte written. It throws UnpairedSurrogateException for a surrogate that does not start a
 * valid pair, or ArrayIndexOutOfBoundsException when the output range runs out. Both encoders copy
 * a leading run of ASCII characters quickly, then write each remaining char as 1, 2, 3 or 4 bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Utf8Processor extends ProcessorBase {
   public final int mode;

   public Utf8Processor(int mode) {
      super(0);
      this.mode = mode;
   }

   @Override
   public final String decode(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
      switch (this.mode) {
         case 0: {
            // ORing the three values gives a negative result if any of them is negative. One test
            // therefore rejects a negative index, a negative size, or a range past the end. For
            // example, length 10, index 8 and size 4 give 10 - 8 - 4 = -2.
            if ((index | size | bytes.length - index - size) < 0) {
               throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
            }

            int limit = index + size;
            // size chars are always enough, because a byte yields at most one char and a 4-byte
            // sequence yields only two.
            char[] chars = new char[size];
            int charCount = 0;

            // Leading ASCII run
            while (index < limit) {
               // Non-negative bytes are ASCII and map straight to chars. The first negative byte
               // ends this fast loop.
               byte current = bytes[index];
               if (current < 0) {
                  break;
               }

               index++;
               chars[charCount] = (char)current;
               charCount++;
            }

            // Each pass decodes either one ASCII run or one multi-byte sequence, chosen by the
            // lead byte's signed value.
            while (index < limit) {
               int next = index + 1;
               byte first = bytes[index];
               // An ASCII byte starts a tight copy loop over the ASCII run that follows it.
               if (first >= 0) {
                  int position = charCount + 1;
                  chars[charCount] = (char)first;

                  while (next < limit) {
                     byte current = bytes[next];
                     if (current < 0) {
                        break;
                     }

                     next++;
                     chars[position] = (char)current;
                     position++;
                  }

                  charCount = position;
                  index = next;
                  continue;
               }

               if (first < -32) {
                  // Two-byte sequence
                  if (next >= limit) {
                     throw InvalidUtf8Exception.invalidUtf8();
                  }

                  index += 2;
                  byte second = bytes[next];
                  int position = charCount + 1;
                  // first < -62 rejects lead bytes below C2. That covers stray continuation bytes
                  // and the overlong leads C0 and C1.
                  if (first < -62 || isNotTrailingByte(second)) {
                     throw InvalidUtf8Exception.invalidUtf8();
                  }

                  // Takes the low 5 bits of the lead and the low 6 bits of the trailing byte. For
                  // example, C3 A9 gives (3 << 6) | 0x29 = 0xE9.
                  chars[charCount] = (char)(second & 0x3f | (first & 0x1f) << 6);
                  charCount = position;
                  continue;
               }

               if (first < -16) {
                  // Three-byte sequence, rejecting overlong forms and surrogates
                  if (next >= limit - 1) {
                     throw InvalidUtf8Exception.invalidUtf8();
                  }

                  int thirdIndex = index + 2;
                  byte second = bytes[next];
                  index += 3;
                  byte third = bytes[thirdIndex];
                  int position = charCount + 1;
                  // After E0, the second byte must be at least A0, otherwise the form is overlong.
                  // After ED, it must be below A0, otherwise it encodes a UTF-16 surrogate code
                  // point.
                  if (isNotTrailingByte(second) || first == -32 && second < -96 || first == -19 && second >= -96 || isNotTrailingByte(third)) {
                     throw InvalidUtf8Exception.invalidUtf8();
                  }

                  // For example, E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
                  chars[charCount] = (char)((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                  charCount = position;
                  continue;
               }

               // Four-byte sequence, decoded into a surrogate pair
               if (next >= limit - 2) {
                  throw InvalidUtf8Exception.invalidUtf8();
               }

               // Four-byte leads need three more bytes within the range.
               byte second = bytes[next];
               int fourthIndex = index + 3;
               byte third = bytes[index + 2];
               index += 4;
               byte fourth = bytes[fourthIndex];
               int lowPosition = charCount + 1;
               // The shifted sum is zero only for code points U+10000..U+10FFFF. For example, F0
               // 80 gives -16 >> 30 = -1, which is rejected as overlong, and F4 90 gives
               // 0x40000000 >> 30 = 1, which is rejected as too large. Leads F5 and above also
               // give a nonzero result.
               if (isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || isNotTrailingByte(third) || isNotTrailingByte(fourth)) {
                  throw InvalidUtf8Exception.invalidUtf8();
               }

               // For example, F0 9F 98 80 gives 0x1F000 | 0x600 | 0 = 0x1F600.
               int codePoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
               // The high surrogate is (cp >>> 10) + 0xD7C0, which equals 0xD800 plus the top bits
               // of cp - 0x10000. For 0x1F600 that is 0x7D + 0xD7C0 = 0xD83D. The low surrogate is
               // 0x200 + 0xDC00 = 0xDE00.
               chars[charCount] = (char)((codePoint >>> 10) + 55232);
               chars[lowPosition] = (char)((codePoint & 0x3ff) + 56320);
               charCount += 2;
            }

            // Only the filled prefix of the char buffer becomes the string.
            return new String(chars, 0, charCount);
         }
         default: {
            Charset utf8 = StandardCharsets.UTF_8;
            // This constructor replaces malformed sequences with U+FFFD instead of throwing. A
            // re-encode that differs from the input therefore shows that a substitution happened.
            String decoded = new String(bytes, index, size, utf8);
            // A replacement character is only accepted when it was really encoded in the input
            if (decoded.indexOf(65533) >= 0 && !Arrays.equals(decoded.getBytes(utf8), Arrays.copyOfRange(bytes, index, size + index))) {
               throw InvalidUtf8Exception.invalidUtf8();
            }

            return decoded;
         }
      }
   }

   @Override
   public final int encode(String text, byte[] bytes, int offset, int size) {
      switch (this.mode) {
         case 0: {
            int length = text.length();
            // limit is one past the last index that may be written.
            int limit = size + offset;
            int charIndex;
            // The fast path copies ASCII chars one-to-one and stops at the first non-ASCII char or
            // at the end of the range.
            for (charIndex = 0; charIndex < length; charIndex++) {
               int position = charIndex + offset;
               if (position >= limit) {
                  break;
               }

               char current = text.charAt(charIndex);
               if (current >= '\u0080') {
                  break;
               }

               bytes[position] = (byte)current;
            }

            int position;
            // If every char was ASCII, the end is offset + length. If the range filled up first,
            // the loop below goes on from the first unwritten char and reports the lack of room.
            if (charIndex == length) {
               position = offset + length;
            } else {
               position = offset + charIndex;

               for (; charIndex < length; charIndex++) {
                  char current = text.charAt(charIndex);
                  // An ASCII char needs only one byte of room.
                  if (current < '\u0080' && position < limit) {
                     bytes[position] = (byte)current;
                     position++;
                  } else if (current < '\u0800' && position <= limit - 2) {
                     // 0x3C0 leaves the 110 prefix after the byte cast. For example, U+00E9
                     // becomes C3 A9.
                     bytes[position] = (byte)(current >>> 6 | 0x3c0);
                     bytes[position + 1] = (byte)(current & 0x3f | 0x80);
                     position += 2;
                  } else {
                     // This branch takes surrogates and any char that lacks three bytes of room.
                     // Other chars from U+0800 up are written as three bytes below.
                     if (current >= '\ud800' && '\udfff' >= current || position > limit - 3) {
                        // With four bytes of room, a char can only reach here as a surrogate. A
                        // high surrogate followed by a low one becomes a single 4-byte sequence,
                        // and both chars are consumed.
                        if (position <= limit - 4) {
                           int nextIndex = charIndex + 1;
                           if (nextIndex != text.length()) {
                              char low = text.charAt(nextIndex);
                              if (Character.isSurrogatePair(current, low)) {
                                 int codePoint = Character.toCodePoint(current, low);
                                 // The four bytes carry 3, 6, 6 and 6 bits of the code point under
                                 // the F0 and 80 prefixes.
                                 bytes[position] = (byte)(codePoint >>> 18 | 0xf0);
                                 bytes[position + 1] = (byte)(codePoint >>> 12 & 0x3f | 0x80);
                                 bytes[position + 2] = (byte)(codePoint >>> 6 & 0x3f | 0x80);
                                 bytes[position + 3] = (byte)(codePoint & 0x3f | 0x80);
                                 position += 4;
                                 charIndex = nextIndex;
                                 continue;
                              }

                              charIndex = nextIndex;
                           }

                           throw new UnpairedSurrogateException(charIndex - 1, length);
                        }

                        // When room is short, a surrogate without a valid partner is reported as
                        // unpaired before the out-of-space error is thrown.
                        if ('\ud800' <= current && current <= '\udfff') {
                           int nextIndex = charIndex + 1;
                           if (nextIndex == text.length() || !Character.isSurrogatePair(current, text.charAt(nextIndex))) {
                              throw new UnpairedSurrogateException(charIndex, length);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + current + " at index " + position);
                     }

                     // 0x1E0 leaves the 1110 prefix after the byte cast. For example, U+20AC
                     // becomes E2 82 AC.
                     bytes[position] = (byte)(current >>> 12 | 0x1e0);
                     bytes[position + 1] = (byte)(current >>> 6 & 0x3f | 0x80);
                     bytes[position + 2] = (byte)(current & 0x3f | 0x80);
                     position += 3;
                  }
               }
            }

            // Returns an absolute position, not a count. Subtract offset to get the number of
            // bytes written.
            return position;
         }
         default: {
            long position = (long)offset;
            long limit = size + position;
            int length = text.length();
            // Fails up front when the text has more chars than size, or when the range runs past
            // the array. Multi-byte chars can still overrun later, and those cases are caught in
            // the loop.
            if (length > size || bytes.length - size < offset) {
               throw new ArrayIndexOutOfBoundsException("Failed writing " + text.charAt(length - 1) + " at index " + (offset + size));
            }

            int charIndex = 0;
            // This ASCII loop has no limit check, because length <= size was ensured above.
            while (charIndex < length) {
               char current = text.charAt(charIndex);
               if (current >= '\u0080') {
                  break;
               }

               UnsafeUtil.putByte(bytes, position, (byte)current);
               charIndex++;
               position += 1L;
            }

            if (charIndex != length) {
               // Same per-char rules and byte layouts as in mode 0.
               for (; charIndex < length; charIndex++) {
                  char current = text.charAt(charIndex);
                  if (current < '\u0080' && position < limit) {
                     UnsafeUtil.putByte(bytes, position, (byte)current);
                     position += 1L;
                  } else if (current < '\u0800' && position <= limit - 2L) {
                     UnsafeUtil.putByte(bytes, position, (byte)(current >>> 6 | 0x3c0));
                     UnsafeUtil.putByte(bytes, position + 1L, (byte)(current & 0x3f | 0x80));
                     position += 2L;
                  } else {
                     if (current >= '\ud800' && '\udfff' >= current || position > limit - 3L) {
                        // currentIndex keeps the surrogate's index while charIndex moves ahead to
                        // look at the next char.
                        int currentIndex = charIndex;
                        if (position <= limit - 4L) {
                           charIndex = currentIndex + 1;
                           if (charIndex != length) {
                              char low = text.charAt(charIndex);
                              if (Character.isSurrogatePair(current, low)) {
                                 int codePoint = Character.toCodePoint(current, low);
                                 UnsafeUtil.putByte(bytes, position, (byte)(codePoint >>> 18 | 0xf0));
                                 UnsafeUtil.putByte(bytes, position + 1L, (byte)(codePoint >>> 12 & 0x3f | 0x80));
                                 UnsafeUtil.putByte(bytes, position + 2L, (byte)(codePoint >>> 6 & 0x3f | 0x80));
                                 UnsafeUtil.putByte(bytes, position + 3L, (byte)(codePoint & 0x3f | 0x80));
                                 position += 4L;
                                 // charIndex already points at the low surrogate, so the loop's
                                 // increment steps past both chars.
                                 continue;
                              }
                           } else {
                              charIndex = currentIndex;
                           }

                           throw new UnpairedSurrogateException(charIndex - 1, length);
                        }

                        if ('\ud800' <= current && current <= '\udfff') {
                           int nextIndex = currentIndex + 1;
                           if (nextIndex == length || !Character.isSurrogatePair(current, text.charAt(nextIndex))) {
                              throw new UnpairedSurrogateException(currentIndex, length);
                           }
                        }

                        throw new ArrayIndexOutOfBoundsException("Failed writing " + current + " at index " + position);
                     }

                     UnsafeUtil.putByte(bytes, position, (byte)(current >>> 12 | 0x1e0));
                     UnsafeUtil.putByte(bytes, position + 1L, (byte)(current >>> 6 & 0x3f | 0x80));
                     UnsafeUtil.putByte(bytes, position + 2L, (byte)(current & 0x3f | 0x80));
                     position += 3L;
                  }
               }
            }

            return (int)position;
         }
      }
   }

   /** A byte that can't continue a UTF-8 sequence: any but 10xxxxxx. */
   private static boolean isNotTrailingByte(byte value) {
      // (byte) 0xBF is -65, so signed values above it are the ASCII bytes 00..7F and the lead
      // bytes C0..FF.
      return value > (byte) 0xBF;
   }
}
