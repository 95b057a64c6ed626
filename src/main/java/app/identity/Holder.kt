package app.identity

import android.content.Context
import app.core3.UniqueIdHelper

/** The session holder that AppState builds over the app context and its unique-id store. */
class Holder(val context: Context, val uniqueIdHelper: UniqueIdHelper)
