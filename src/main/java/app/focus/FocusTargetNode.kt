package app.focus

import b2.NodeBase
import gu.ActionCallback

class FocusTargetNode : NodeBase(), FocusEventListener {
  lateinit var onFocusChanged: ActionCallback
  var focusState: AdPlatformListener? = null

  /**
   * A repeated identical state is ignored. onFocusChanged must be set before the first change.
   */
  override fun onFocusStateChanged(focusState: AdPlatformListener) {
    if (this.focusState != focusState) {
      this.focusState = focusState
      onFocusChanged.invoke(focusState)
    }
  }
}
