/*
 * Routes clicks on the menu rows: type 0 opens the advertiser link, type 1 copies it, and any
 * other type only closes the popup. The popup is dismissed before the callback runs, and a null
 * listener just dismisses.
 */
package app.ads;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final int type;
    public final MoreMenuPopup popup;
    
    public PopupClickListener(MoreMenuPopup popup, int type) {
        this.type = type;
        this.popup = popup;
    }
    
    @Override
    public final void onClick(View view) {
        switch(type) {
            case 1:
                popup.dismiss();
                if (popup.listener != null) {
                    popup.listener.onCopy();
                }
                break;
            case 0:
                popup.dismiss();
                if (popup.listener != null) {
                    popup.listener.onOpen();
                }
                break;
            default:
                popup.dismiss();
                break;
        }
        
    }
}
