/*
 * Content lambda that draws nothing: it only lets Compose skip the group when the low two bits of
 * changed equal 2 and the composer is skipping. For example, changed 6 gives 6 & 3 = 2 and may
 * skip, while 7 gives 3 and does not.
 */
package app.download;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();
    
    @Override
    public Object invoke(Object composerValue, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        
        return kotlin.Unit.INSTANCE;
    }
}
