/*
 * A no-argument action bound to a Context and a url string. Kind 0 builds a UserParseFailed
 * destination from the url and routes it through the router from BatchSupport; every other kind
 * opens the url with AppHelper.openWebPage.
 */
package app.compose;

import android.content.Context;
import app.batch2.BatchSupport;
import app.core3.AppHelper;
import app.result.ActionRoute;
import app.result.UserParseFailed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContextAction implements Function0 {

    public final int kind;
    public final Context block;
    public final String url;

    /**
     * kind selects the branch in invoke; kinds 1, 2 and 3, and any value outside 0 to 3, all
     * behave the same way.
     */
    public ContextAction(Context block, int kind, String url) {
        this.kind = kind;
        this.block = block;
        this.url = url;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // handleActionIgnoringResult receives the router, the Context and the destination.
                // invoke returns Unit whatever the routing does.
                ActionRoute router = BatchSupport.getRouter();
                UserParseFailed destination = new UserParseFailed(this.url);
                com.bumptech.glide.e_2.handleActionIgnoringResult(router, this.block, destination);
                return Unit.INSTANCE;
            }

            case 1: {
                String url = this.url;
                Context block = this.block;
                // Passes null and 28 as the two remaining arguments, the same values in every
                // web-page branch.
                AppHelper.openWebPage(block, url, null, 28);
                return Unit.INSTANCE;
            }
            case 2: {
                String url = this.url;
                Context block = this.block;
                AppHelper.openWebPage(block, url, null, 28);
                return Unit.INSTANCE;
            }
            case 3: {
                String url = this.url;
                Context block = this.block;
                AppHelper.openWebPage(block, url, null, 28);
                return Unit.INSTANCE;
            }
            default: {
                String url = this.url;
                Context block = this.block;
                AppHelper.openWebPage(block, url, null, 28);
                return Unit.INSTANCE;
            }
        }
    }



}
