/*
 * Precomputes tables mapping enum ordinals to the 1-based labels used by switch statements over
 * layout.Direction and layout.Orientation. Each table has one slot per enum constant, and slots
 * for unlisted constants stay 0. Each assignment sits in its own try, so a constant missing at run
 * time raises NoSuchFieldError only for that slot, leaving it 0 instead of failing class
 * initialization.
 */
package ads.internal;

public abstract class SwitchMaps {
    /**
     * Indexed by Direction.ordinal(); RIGHT, LEFT, UP and DOWN map to 1 through 4 whatever their
     * declaration order.
     */
    public static final int[] $SwitchMap$layout$Direction;
    /**
     * Indexed by Orientation.ordinal(); UNKNOWN, ANY, LANDSCAPE, PORTRAIT and SQUARE map to 1
     * through 5, so if PORTRAIT were declared first, slot 0 would hold 4.
     */
    public static final int[] $SwitchMap$layout$Orientation;

    static {
        int[] directionOrdinals = new int[layout.Direction.values().length];
        try {
            directionOrdinals[layout.Direction.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            directionOrdinals[layout.Direction.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            directionOrdinals[layout.Direction.UP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            directionOrdinals[layout.Direction.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        int[] cornerOrdinals = new int[placement.Corner.values().length];
        try {
            cornerOrdinals[placement.Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cornerOrdinals[placement.Corner.TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cornerOrdinals[placement.Corner.BOTTOM_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cornerOrdinals[placement.Corner.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned once here; class initialization completes before any other class can read the
        // field.
        $SwitchMap$layout$Direction = directionOrdinals;
        int[] orientationOrdinals = new int[layout.Orientation.values().length];
        try {
            orientationOrdinals[layout.Orientation.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationOrdinals[layout.Orientation.ANY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationOrdinals[layout.Orientation.LANDSCAPE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationOrdinals[layout.Orientation.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            orientationOrdinals[layout.Orientation.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$layout$Orientation = orientationOrdinals;
    }
}
