/*
 * Builds a log line about a user lazily, so the text is made only when invoke is called; kind
 * chooses the label.
 */
package app.download8;

import app.batch.UserInfo;

public final class UserInfoMessage implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ UserInfo userInfo;

    public UserInfoMessage(UserInfo userInfo, int i) {
        this.kind = i;
        this.userInfo = userInfo;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return " user info: " + this.userInfo;
            case 1:
                return " new user info before: " + this.userInfo;
            case 2:
                return " new user info: " + this.userInfo;
            default:
                UserInfo userInfo2 = this.userInfo;
                // Any kind other than 0, 1 or 2 logs only the user name. A null userInfo prints
                // null instead of throwing.
                return " fetch user name: " + (userInfo2 != null ? userInfo2.getUserName() : null);
        }
    }
}
