/*
 * Holds an optional text resource id for a title bar action, with equality and hashing based only
 * on that id.
 */
package app.ui.model;

public final class TitleBarAction {
    public final Integer textResId;

    public TitleBarAction(Integer textResId) {
        this.textResId = textResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.ui.model.TitleBarAction)) {
            return false;
        }
        app.ui.model.TitleBarAction titleBarAction = (app.ui.model.TitleBarAction)obj;
        return this.textResId.equals(titleBarAction.textResId);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(0) is 0, so the result is just textResId's hash code.
        return this.textResId.hashCode() + (Integer.hashCode(0) * 31);
    }

    @Override
    public String toString() {
        // The iconResId and actionId parts are fixed text; only textResId changes.
        return "TitleBarAction(iconResId=null, actionId=0, textResId=" + this.textResId + ")";
    }
}
