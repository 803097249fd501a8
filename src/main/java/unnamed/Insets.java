/*
 * An immutable left, top, right, bottom value with value equality, converted to and from
 * android.graphics.Insets. The factories go through of, which reuses the shared NONE instance for
 * all-zero values instead of allocating a new one.
 */
package unnamed;

public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * Arguments are in left, top, right, bottom order, the same order that of, toPlatform and
     * toString use.
     */
    public Insets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    /**
     * Passes the sides in the same left, top, right, bottom order, so a round trip through
     * fromPlatform gives back equal values.
     */
    public final android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a null or any other type is
        // unequal; since the class is final, the result is the same.
        if (obj == null || Insets.class != obj.getClass()) {
            return false;
        }
        Insets other = (Insets) obj;
        return this.bottom == other.bottom && this.left == other.left && this.right == other.right && this.top == other.top;
    }

    @Override
    public final int hashCode() {
        // For example (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }

    public static Insets max(Insets a, Insets b) {
        // Takes the larger value per side: max((1,5,0,0), (3,2,0,0)) = (3,5,0,0).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets of(int i, int i2, int i3, int i4) {
        // All-zero values always return the shared NONE instance, so zero insets never allocate.
        // Comparisons must still use equals.
        return (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) ? NONE : new Insets(i, i2, i3, i4);
    }

    /**
     * Goes through of, so a platform inset of all zeros comes back as the shared NONE instance.
     */
    public static Insets fromPlatform(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
