/*
 * Carries an ad image's nullable drawable; uri is only a constructor parameter.
 */
package ads.result

import android.graphics.drawable.Drawable
import android.net.Uri

class AdImage(val drawable: Drawable?, uri: Uri)
