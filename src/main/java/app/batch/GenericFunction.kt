/*
 * Groups unrelated single-argument callbacks behind one (Any?) -> Any? type, with the
 * constructor's kind choosing a branch of invoke. Each branch casts its argument and returns a
 * result or Unit. The branches cover reading batch_user_info rows into UserInfo, stepping SQLite
 * statements, to-and-from converters between Compose values and animation vectors, and a
 * PostParseResource variant check. No state is held besides kind.
 */
package app.batch

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionException
import androidx.media3.ui.compose.PlayerSurfaceKt
import androidx.media3.ui.compose.ext.preference.PlayerPreferencesKt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import config.LocaleConfig
import kotlin.math.max
import app.author.PostParseResource

// Several single-argument callbacks sharing one class; [kind] selects the behaviour.
class GenericFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Each branch casts obj to its own expected type, so passing the wrong type for the chosen
        // kind fails with a cast exception.
        when (kind) {
            0 -> {
                // Kind 0 runs the query on the given connection and maps each row, highest id
                // first, to a UserInfo; a missing column makes getColumnIndexOrThrow throw before
                // any row is read.
                val _connection = obj as SQLiteConnection
                val _stmt = _connection.prepare("SELECT * from batch_user_info ORDER BY id DESC")
                try {
                    val idIndex = getColumnIndexOrThrow(_stmt, "id")
                    val userProfileUrlIndex = getColumnIndexOrThrow(_stmt, "userProfileUrl")
                    val userNameIndex = getColumnIndexOrThrow(_stmt, "userName")
                    val userIconIndex = getColumnIndexOrThrow(_stmt, "userIcon")
                    val nickNameIndex = getColumnIndexOrThrow(_stmt, "nickName")
                    val userIdIndex = getColumnIndexOrThrow(_stmt, "userId")
                    val result = ArrayList<UserInfo>()
                    while (_stmt.step()) {
                        val id = _stmt.getLong(idIndex)
                        val userProfileUrl = _stmt.getText(userProfileUrlIndex)
                        val userName = _stmt.getText(userNameIndex)
                        val userIcon = _stmt.getText(userIconIndex)
                        // Only nickName is checked for SQL NULL, matching its nullable type in
                        // UserInfo; the other text columns are read as non-null.
                        val nickName = if (_stmt.isNull(nickNameIndex)) null else _stmt.getText(nickNameIndex)
                        val userId = _stmt.getText(userIdIndex)
                        result.add(UserInfo(id, userProfileUrl, userName, userIcon, nickName, userId))
                    }
                    return result
                } finally {
                    // This runs on both return and exception, so the prepared statement is always
                    // released.
                    _stmt.close()
                }
            }
            1 -> {
                val prefs = obj as LocaleConfig
                return prefs.value
            }
            // Kinds 2 and 7 only check the argument's type and return Unit.
            2 -> {
                obj as k2.e_2
                return Unit
            }
            3 -> {
                val self = obj as android.view.View
                return PlayerSurfaceKt.c(self)
            }
            4 -> {
                val ex = obj as CorruptionException
                return PlayerPreferencesKt.a(ex)
            }
            // Advances the statement one step; the result is true while a row is available.
            5 -> {
                val statement = obj as SQLiteStatement
                return statement.step()
            }
            6 -> {
                val stmt = obj as SQLiteStatement
                // Collects the first column of every row into a set, so duplicate values collapse,
                // and Long to Int keeps only the low 32 bits.
                return buildSet {
                    while (stmt.step()) {
                        add(stmt.getLong(0).toInt())
                    }
                }
            }
            7 -> {
                obj as b0.j_2
                return Unit
            }
            // Kind 8 runs the given no-argument function and discards its result.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val action = obj as () -> Any?
                action.invoke()
                return Unit
            }
            // Kinds 9 to 26 convert between Compose values and animation vectors; each value type
            // has one branch into a vector and one back out.
            9 -> {
                val value = obj as Float
                return AnimationVector1D(value)
            }
            10 -> {
                val value = obj as Int
                return AnimationVector1D(value.toFloat())
            }
            11 -> {
                // toInt truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
                val value = obj as AnimationVector1D
                return value.value.toInt()
            }
            12 -> {
                val value = obj as Dp
                return AnimationVector1D(value.value)
            }
            13 -> {
                val value = obj as AnimationVector1D
                return Dp(value.value)
            }
            14 -> {
                val self = obj as DpOffset
                return AnimationVector2D(self.x.value, self.y.value)
            }
            15 -> {
                val self = obj as AnimationVector2D
                return DpOffset(Dp(self.v1), Dp(self.v2))
            }
            16 -> {
                val self = obj as Size
                return AnimationVector2D(self.width, self.height)
            }
            17 -> {
                val self = obj as AnimationVector2D
                return Size(self.v1, self.v2)
            }
            18 -> {
                val self = obj as Offset
                return AnimationVector2D(self.x, self.y)
            }
            19 -> {
                val self = obj as AnimationVector2D
                return Offset(self.v1, self.v2)
            }
            20 -> {
                val self = obj as IntOffset
                return AnimationVector2D(self.x.toFloat(), self.y.toFloat())
            }
            21 -> {
                val self = obj as AnimationVector2D
                // Math.round rounds half up, so 1.5f gives 2 and -1.5f gives -1.
                return IntOffset(Math.round(self.v1), Math.round(self.v2))
            }
            22 -> {
                val self = obj as IntSize
                return AnimationVector2D(self.width.toFloat(), self.height.toFloat())
            }
            23 -> {
                val self = obj as AnimationVector2D
                // Rounded sizes are clamped at zero, so a vector of (-3.4, 7.6) becomes IntSize(0,
                // 8).
                return IntSize(max(Math.round(self.v1), 0), max(Math.round(self.v2), 0))
            }
            24 -> {
                val self = obj as Rect
                // The edges map to v1 to v4 in left, top, right, bottom order, and kind 25 reads
                // them back in that same order.
                return AnimationVector4D(self.left, self.top, self.right, self.bottom)
            }
            25 -> {
                val self = obj as AnimationVector4D
                return Rect(self.v1, self.v2, self.v3, self.v4)
            }
            26 -> {
                val self = obj as AnimationVector1D
                return self.value
            }
            27 -> {
                val resource = obj as PostParseResource
                // An empty variant list triggers loadVariants and reports false, so the caller
                // gets true only once variants are present.
                return if (resource.variants.isEmpty()) {
                    resource.loadVariants()
                    false
                } else {
                    true
                }
            }
            // Kind 28 and every unlisted kind only cast the argument to Int and return Unit.
            28 -> {
                obj as Int
                return Unit
            }
            else -> {
                obj as Int
                return Unit
            }
        }
    }
}
