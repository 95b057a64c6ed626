/*
 * Makes a static call chosen by type when a popup closes. Type 1 calls
 * ApkConfirmCNPopupWindow.b(), type 0 (the value MoreMenuPopup passes) calls nothing, and any
 * other type calls ApkConfirmPopupWindow.d().
 */
package app.ads;

import android.widget.PopupWindow;

import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    
    public final int type;
    
    public PopupDismissListener(int type) {
        this.type = type;
    }

    @Override
    public final void onDismiss() {
        switch(type){
            case 1:
                ApkConfirmCNPopupWindow.b();
                break;
            case 0:
                int defaultType = MoreMenuPopup.DEFAULT_TYPE;
                break;
            default:
                ApkConfirmPopupWindow.d();
                break;
        }
    }
}
