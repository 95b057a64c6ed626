/*
 * Bundles the specs and options for one ad load; isSupported reports whether the value mv0.f.b
 * derives from the context is in supportedPlatforms.
 */
package ads.result

import dramerex.mv0
import android.content.Context

class AdLoadParams(
    val formatSpec: BaseHandler,
    val requestSpec: RequestSpec,
    val deviceSpec: DeviceSpec,
    val supportedPlatforms: ArrayList<String>,
    val loaderOptions: LoaderOptions,
) {

    fun isSupported(context: Context): Boolean = supportedPlatforms.contains(mv0.f.b(context))
}
