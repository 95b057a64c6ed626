package ads.display

import android.content.Context
import android.view.View

/** A view that holds a native ad's place in a container until the ad is shown there. */
class PlaceholderView(context: Context) : View(context)
