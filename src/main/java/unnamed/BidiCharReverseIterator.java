/*
 * Steps backward through a CharSequence and returns the Unicode bidirectional class of the code
 * point before position, moving position past it. A low surrogate makes one step cover the whole
 * surrogate pair.
 */
package unnamed;

public final class BidiCharReverseIterator {
    public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
    public int position;
    public char lastChar;
    public final CharSequence text;

    public final int length;

    static {
        for (int i = 0; i < 1792; i++) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public BidiCharReverseIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * Precondition: position must be above zero, because the char at position - 1 is read first.
     * position starts at 0, so callers must set it before the first call.
     */
    public final byte previousDirectionality() {
        char charAt = this.text.charAt(this.position - 1);
        this.lastChar = charAt;
        if (Character.isLowSurrogate(charAt)) {
            int codePointBefore = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char lastChar = this.lastChar;
        // Characters below U+0700 are looked up in the precomputed table
        return lastChar < 1792 ? DIRECTIONALITY_TABLE[lastChar] : Character.getDirectionality(lastChar);
    }
}
