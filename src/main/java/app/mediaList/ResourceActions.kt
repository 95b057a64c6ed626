/*
 * Implements the check and save callbacks for a resource, running each view-model call on the IO
 * dispatcher in viewModelScope.
 */
package app.mediaList

import androidx.lifecycle.viewModelScope
import app.author.AuthorModel
import app.author.PostDownloadResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Resource callbacks: kind 0 takes a checked flag, any other kind a save path. */
internal class ResourceActions(
  private val viewModel: PlayerViewModel,
  private val actionType: Int
) : (AuthorModel, Any) -> Unit {
  override fun invoke(resource: AuthorModel, arg: Any) {
    when (actionType) {
      0 -> {
        // An arg that is not a Boolean throws ClassCastException here.
        val checked = arg as Boolean
        viewModel.viewModelScope.launch(Dispatchers.IO) {
          viewModel.setResourceChecked(resource, checked)
        }
      }
      else -> {
        val path = arg as String
        // Saving runs only for a PostDownloadResource with a non-null post; any other resource is
        // ignored.
        val post = (resource as? PostDownloadResource)?.post
        if (post != null) {
          viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.saveResource(post, path)
          }
        }
      }
    }
  }
}
