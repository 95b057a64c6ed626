package app.config

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.content.pm.PackageInfoCompat

/** The hidden entry behind a long press on the drawer's logo: it shows the installed build. */
class LogoConfigHolder {
    fun onLogoLongClick(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        Toast.makeText(context, "${info.versionName} (${PackageInfoCompat.getLongVersionCode(info)})", Toast.LENGTH_LONG).show()
    }
}

val LocalConfigHolder = staticCompositionLocalOf { LogoConfigHolder() }
