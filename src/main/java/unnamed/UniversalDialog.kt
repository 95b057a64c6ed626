package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics2.AnalyticsTracker
import app.navigation.AppNavigator
import databinding.DialogUniversalBinding
import dialog.UniversalBean
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The remote-config "universal" dialog MainActivity builds once its background image is
 * downloaded: the image, an action button that opens the bean's link and a close button. Each
 * show is counted in sp_universal_dialog, the daily and lifetime records MainActivity checks.
 */
class UniversalDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    lateinit var binding: DialogUniversalBinding
    lateinit var bean: UniversalBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCancelable(bean.disableUserBack != true)
        binding.image.setImageBitmap(BitmapFactory.decodeFile(bean.savePath))
        val close = findViewById<View>(R.id.ivClose)!!
        close.visibility = if (bean.isShowClose == false) View.GONE else View.VISIBLE
        close.setOnClickListener {
            AnalyticsTracker.logEvent("universal_dialog_close", null)
            dismiss()
        }
        val action = findViewById<TextView>(R.id.tvActionBtn)!!
        action.text = bean.btnText
        action.visibility = if (bean.btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
        action.setOnClickListener {
            provider?.navigate(context, "home", bean.linkInfo)
            dismiss()
        }
    }

    override fun show() {
        val prefs = context.getSharedPreferences("sp_universal_dialog", 0)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        val record = prefs.getString("dialog_show_record", "")!!.split("|")
        val count = if (record.size == 2 && record[0] == today) record[1].toInt() + 1 else 1
        val editor = prefs.edit().putString("dialog_show_record", "$today|$count")
        val dialogName = bean.dialogName
        if (!dialogName.isNullOrEmpty()) editor.putInt(dialogName, prefs.getInt(dialogName, 0) + 1)
        editor.apply()
        Companion.isShowing = true
        super.show()
    }

    override fun dismiss() {
        Companion.isShowing = false
        super.dismiss()
    }

    companion object {
        /** Opens the link of the action button; without it MainActivity builds no dialog. */
        var provider: AppNavigator? = AppNavigator

        /** True while a universal dialog is on screen, so a second one is not built. */
        var isShowing = false
    }
}
