/*
 * Computes a height value once at object init. It also sets a layout's top padding to the status
 * bar height and caches that height in StatusBarCache after the first lookup.
 */
package app.core3

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.StatusBarCache
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.synerix.android.appcontext.AppContextHolder

object StatusBarUtils {
    val statusBarHeight: Int

    init {
        val mScreenWidthPixels = Resources.getSystem().displayMetrics.widthPixels
        val mScreenHeightPixels = SizeUtils.dp2px(Resources.getSystem().displayMetrics.heightPixels.toFloat())
        statusBarHeight = (mScreenHeightPixels / 2.0f).toInt()
    }

    /**
     * 设置布局的paddingTop
     */
    fun applyStatusBarPadding(layout: ConstraintLayout) {
        // Left, right and bottom padding are kept; only the top padding is replaced.
        val bottom = layout.paddingBottom
        val start = layout.paddingLeft
        // 优先使用缓存的状态栏高度，没有时再读取并缓存
        val height = StatusBarCache.height.takeIf { it > 0 } ?: run {
            val context = AppContextHolder.currentActivityRef?.get() ?: AppContextHolder.appContext
            // A lookup that returns 0 is stored but never reused, because only a positive cached
            // value skips the lookup.
            ImmersionBar.getStatusBarHeight(context).also {
                StatusBarCache.height = it
            }
        }
        val end = layout.paddingRight
        layout.setPadding(start, height, end, bottom)
    }
}
