/*
 * Declares the account Preferences DataStore, which the delegate creates on first access and
 * reuses after that.
 */
package account

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.synerixAccountStore: DataStore<Preferences> by preferencesDataStore("synerix_account_store")
