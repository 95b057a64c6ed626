package app.services

import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in state of the YouTube account; the home screen clears it when it is built. */
class YouTubeAccount {
	val hasYouTubeAccount = MutableStateFlow(false)
}
