package unnamed

import dramerex.au2
import dramerex.b00
import dramerex.fs0
import dramerex.jo1
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ads.AdvertiserLinkListener
import app.ads.MoreMenuPopup
import app.download.ui.ActionHandlerHolder
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.synerix.android.basead3.ui.CustomNativeIntAdActivity
import com.google.android.material.datepicker.n
import com.inmobi.media.C2
import com.inmobi.media.o9_2
import com.tp.adx.sdk.InnerMediaVideoMgr
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.GlobalInner
import inputfield.ClearTextIcon
import inputfield.FragmentEvent
import inputfield.PasswordToggleIcon
import java.lang.ref.WeakReference
import support.DialogUtils

/**
 * Click listener whose behaviour is selected by [kind], acting on [target].
 */
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {

            0 -> {

                val dialog = target as DecodeState
                val context = dialog.context
                // The close event is sent before dismissal. Without a context no event is sent,
                // but the dialog is still dismissed.
                val bundle = dialog.eventParams()
                if (context != null) {
                    ActionHandlerHolder.actionHandler?.invoke(context, "universal_dialog_close", bundle)
                }
                DialogUtils.dismissSafely(dialog)
            }

            1 -> b00.a(target as au2, v)

            2 -> fs0.a(target as fs0, v)

            3 -> jo1.a(target as jo1, v)

            4 -> {

                val activity = target as CustomNativeIntAdActivity
                // The click is ignored unless fallbackSeconds holds true or the activity is
                // already closed.
                if (activity.fallbackSeconds.value as Boolean || activity.closed) {
                    activity.closeAndReport()
                }
            }

            5 -> MaxNativeAdView.b(target as MaxNativeAd, v)

            6 -> {
                (target as n).c()
                throw NullPointerException()
            }

            7 -> {
                val manager = target as InnerMediaVideoMgr
                // Nothing happens without an advertiser link or a live, unfinished activity.
                if (manager.j.ext != null && !TextUtils.isEmpty(manager.j.ext.aboutAdvertiserLink)) {
                    val activity = GlobalInner.getInstance().activity
                    if (activity != null) {
                        val reference = WeakReference(activity)
                        if (reference.get() != null && !reference.get()!!.isFinishing) {
                            // Any popup still showing is dismissed before the new one replaces it,
                            // so only one is open at a time.
                            val window = manager.C
                            window?.dismiss()
                            val popup = MoreMenuPopup(
                                activity,
                                manager.B,
                                AdvertiserLinkListener(manager, reference),
                                manager.j.ext.advertiserinfo
                            )
                            manager.C = popup
                            popup.showAt(manager.B)
                        }
                    }
                }
            }

            8 -> (target as InnerNativeMgr).c(v)

            9 -> (target as InnerSplashMgr).b(v)

            10 -> {
                val icon = target as ClearTextIcon
                val editText = icon.editText
                if (editText != null) {
                    editText.text?.clear()
                    // The icon state is refreshed after clearing, so it reflects the now empty
                    // field.
                    icon.refreshIconState()
                }
            }

            11 -> (target as FragmentEvent).dispatch()

            12 -> {
                val toggle = target as PasswordToggleIcon
                val field = toggle.textField
                if (field != null) {
                    // The cursor position is read before the transformation changes and restored
                    // afterwards. A negative value means there is no selection to restore.
                    val selectionEnd = field.selectionEnd
                    val current = toggle.textField
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggle.textField!!.transformationMethod = null
                    } else {
                        toggle.textField!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.textField!!.setSelection(selectionEnd)
                    }
                    toggle.refreshIconState()
                }
            }

            14 -> C2.a(target as C2, v)

            else -> o9_2.a(target as o9_2, v)
        }
    }
}
