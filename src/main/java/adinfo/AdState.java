package adinfo;

public final class AdState extends AdResult {

    public static final AdState disabled = new AdState(0);
    public static final AdState idle = new AdState(1);
    public static final AdState loading = new AdState(2);
    public static final AdState Released = new AdState(3);
    public final int kind;

    public AdState(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        // Kind 3 is Released; any other kind prints as Loading, which covers the loading constant's 2.
        switch (kind) {
            case 0: return "AdState(Disabled)";
            case 1: return "AdState(Idle)";
            case 3: return "AdState(Released)";
            default: return "AdState(Loading)";
        }
    }
}
