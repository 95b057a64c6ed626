/*
 * Suspend wrapper that forwards a user-place sync to the given repository.
 */
package app.userplace

import com.synerix.android.atlasvaccount.model.Data

suspend fun syncUserPlace(client: UserPlaceRepository, uid: String, callback: ((Data) -> Unit)?) {
    client.syncUserPlace(uid, callback)
}
