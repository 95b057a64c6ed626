package scaffold

import android.app.Application

/**
 * The downloader scaffold as set up by the Application at start. AppServices reads it before it
 * hands out the app context, so that nothing is served before the start has run.
 */
class ScaffoldImpl(val app: Application)
