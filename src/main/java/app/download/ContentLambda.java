package app.download;

public final class ContentLambda implements gu.n {
    public static final ContentLambda INSTANCE = new ContentLambda();
    
    @Override
    public Object invoke(Object composerValue, Object changed) {
        p1.m composer = (p1.m) composerValue;
        
        // composerImpl is consulted only when the low two bits of changed are 2, e.g. 6 & 3.
        if ((((Number) changed).intValue() & 3) == 2) {
            p1.r_2 composerImpl = (p1.r_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
            }
        }
        
        return rt.b0_2.a;
    }
}
