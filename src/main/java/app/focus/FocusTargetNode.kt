/*
 * Focus node that remembers its last state and calls onFocusChanged only when a different state
 * arrives.
 */
package app.focus

import b2.NodeBase
import kotlin.jvm.functions.Function1

class FocusTargetNode : NodeBase(), FocusEventListener {
  lateinit var onFocusChanged: Function1<Any?, Any?>
  var focusState: AdPlatformListener? = null

  override fun onFocusStateChanged(focusState: AdPlatformListener) {
    if (this.focusState != focusState) {
      this.focusState = focusState
      onFocusChanged.invoke(focusState)
    }
  }
}
