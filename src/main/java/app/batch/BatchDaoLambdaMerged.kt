package app.batch

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.synerix.android.purchase2.data.db.dao.EntitlementDao_Impl
import com.synerix.android.purchase2.data.db.dao.PurchaseHistoryDao_Impl

// Several single-argument callbacks sharing one class; [kind] selects the behaviour, [key] is the captured string.
class BatchDaoLambda(private val key: String, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts obj to the type it expects, so a wrongly typed argument throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        val key = this.key
        when (kind) {
            0 -> {
                val _connection = obj as SQLiteConnection
                // Only the first matching row is read; the result is null when no row matches.
                val _stmt = _connection.prepare("SELECT * from batch_user_info where userId = ?")
                try {
                    _stmt.bindText(1, key)
                    val idIndex = getColumnIndexOrThrow(_stmt, "id")
                    val userProfileUrlIndex = getColumnIndexOrThrow(_stmt, "userProfileUrl")
                    val userNameIndex = getColumnIndexOrThrow(_stmt, "userName")
                    val userIconIndex = getColumnIndexOrThrow(_stmt, "userIcon")
                    val nickNameIndex = getColumnIndexOrThrow(_stmt, "nickName")
                    val userIdIndex = getColumnIndexOrThrow(_stmt, "userId")
                    var result: UserInfo? = null
                    if (_stmt.step()) {
                        val id = _stmt.getLong(idIndex)
                        val userProfileUrl = _stmt.getText(userProfileUrlIndex)
                        val userName = _stmt.getText(userNameIndex)
                        val userIcon = _stmt.getText(userIconIndex)
                        // nickName is the only nullable column, so it is checked before it is
                        // read.
                        val nickName = if (_stmt.isNull(nickNameIndex)) null else _stmt.getText(nickNameIndex)
                        val userId = _stmt.getText(userIdIndex)
                        result = UserInfo(id, userProfileUrl, userName, userIcon, nickName, userId)
                    }
                    return result
                } finally {
                    // The statement is closed even when reading a column throws.
                    _stmt.close()
                }
            }
            1 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = key
                // Same as the fallback branch: the text becomes the image's accessibility
                // description.
                receiver.role = Role.Image
                return Unit
            }
            2 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.paneTitle = key
                return Unit
            }
            3 -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.paneTitle = key
                // Index 0 is also the default, so this pane keeps its usual traversal order.
                receiver.traversalIndex = 0f
                return Unit
            }
            4 -> {
                val _connection = obj as SQLiteConnection
                return EntitlementDao_Impl.findByOrderIdAction(key, _connection)
            }
            5 -> {
                val _connection = obj as SQLiteConnection
                return PurchaseHistoryDao_Impl.findByProductIdAction(key, _connection)
            }
            // For example, with key "ab" and text "abc": when the check passes the result is
            // "abc", the longer text; otherwise it is "ababc".
            7 -> {
                val text = obj as String
                var result = key
                if (text.isBlank()) {
                    // Keep the longer of the two texts.
                    if (text.length >= result.length) {
                        result = text
                    }
                } else {
                    result = result + text
                }
                return result
            }
            else -> {
                val receiver = obj as SemanticsPropertyReceiver
                receiver.contentDescription = key
                receiver.role = Role.Image
                return Unit
            }
        }
    }
}
