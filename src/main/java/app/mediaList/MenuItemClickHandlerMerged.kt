package app.mediaList

// The repost case (payload 10) of MenuItemClickHandler.invoke, moved here unchanged (out of the
// build): no menu item that MediaMenuItems builds carries id 10, so nothing sends it.

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.analytics2.EventLogger
import app.repost.RepostHelper
import app.ui.model.SocialApp
import app.ui.toast.ToastUtils
import app.utils.TextFormat
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

internal fun MenuItemClickHandler.repost(payload: Int, s: String?, source: String?, e: Any?, callback: () -> Unit) {
        when (payload) {
            10 -> {
                EventLogger.log(
                    "list_more_function_repost_click",
                    bundleOf(
                        "index" to s, "from" to source
                    ))
                // Any package other than the WhatsApp or Instagram one, including null, falls back
                // to FACEBOOK.
                val packageName = s ?: ""
                val desc =
                    if (packageName == SocialApp.WHATSAPP.packageName) SocialApp.WHATSAPP
                    else if (packageName == SocialApp.INSTAGRAM.packageName) SocialApp.INSTAGRAM
                    else SocialApp.FACEBOOK
                val first =
                    RepostHelper.getDescriptor(e).firstOrNull()
                val intentHelper = com.android.billingclient.api.a_2(
                    first?.post?.originUrl,
                    desc
                )
                val elapsedRealtime = System.currentTimeMillis()
                // Taps within 1000 ms of the last repost are ignored. For example, last at 5000
                // and a tap at 5800 is skipped, while a tap at 6000 passes.
                if (elapsedRealtime - RepostHelper.lastRepostTime >= 1000) {
                    // Stamped before sharing, so a failed share still starts the 1000 ms window.
                    RepostHelper.lastRepostTime = System.currentTimeMillis()
                    // Any other exception while building or sending the share is dropped, and the
                    // menu still closes below.
                    try {
                        val files = intentHelper.c()

                        if (files.isNotEmpty() == true) {
                            val intent = Intent()
                            intent.type = "video/*"

                            val pkg = desc.packageName
                            if ((pkg ?: "").isNotEmpty()) {
                                intent.setPackage(pkg ?: "")
                            }

                            // One file is sent with SEND and a single stream. Two or more use
                            // SEND_MULTIPLE with the whole list.
                            if (files.size == 1) {
                                intent.action = "android.intent.action.SEND"
                                intent.putExtra(
                                    "android.intent.extra.STREAM", files[0] as Parcelable
                                )
                            } else {
                                intent.action = "android.intent.action.SEND_MULTIPLE"
                                intent.putParcelableArrayListExtra(
                                    "android.intent.extra.STREAM", files
                                )
                            }
                            intent.addFlags(1)


                            try {
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                                val string = context.resources.getString(R.string.not_found_app_tip)
                                val objArray = arrayOfNulls<Any>(0)
                                ToastUtils.show(TextFormat.format(string, objArray), 0)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
                // Runs even when the tap was throttled or nothing was shared.
                callback.invoke()
            }

        }
}
