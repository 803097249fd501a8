/*
 * Maps RecordKind ordinals to switch case numbers: ordinals 0, 3, 1, 2, 4 map to 1, 2, 3, 4, 5.
 * The array is sized from RecordKind.values(), so any ordinal left unassigned stays 0.
 */
package unnamed;

public abstract class OcKindSwitchMap {
    public static final int[] kindSwitchMap;

    static {
        int[] iArr = new int[RecordKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        kindSwitchMap = iArr;
    }
}
