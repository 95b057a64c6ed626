package adinfo;

public final class AdState extends AdResult {

    public static final AdState disabled = new AdState(0);
    public static final AdState idle = new AdState(1);
    public static final AdState loading = new AdState(2);
    public final int kind;

    public AdState(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Any kind other than 0 or 1 prints as Loading, which covers the loading constant's 2.
        switch (kind) {
            case 0: return "AdState(Disabled)";
            case 1: return "AdState(Idle)";
            default: return "AdState(Loading)";
        }
    }
}
