/*
 * Runs a prepared Room query against the download database and turns its rows into a list, with
 * the result shape chosen by the mode given at construction. Mode 0 reads only the first column of
 * each row as a string. Any other mode builds a PostVariantEntity from each row and pairs it with
 * a PostEntity looked up by the row's originUrl. The holder supplies both the database and the
 * batch post lookup, and the statement is released only when the object is finalized.
 */
package app.download.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase_Impl;

import app.post.PostEntity;
import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.common.net.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// ============================================================================
// PostDownloadQuery — Room 查询执行器
// 根据 `int mode` 选择查询形态:
//   • mode 0     — 读取第一列字符串, 返回 List<String>
//   • 其他 mode  — 在事务中读取 variant 行并关联对应的 post 信息
// ============================================================================
public final class PostDownloadQuery implements Callable {
    /**
     * Source of the database instance and of the batch post lookup used outside mode 0.
     */
    public final PostVariantDaoHolder  dao;
    /**
     * Prepared query whose rows call() reads; it is released in finalize(), not after each call.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Picks the branch in call(): 0 for the string list, every other value for the
     * variant-with-post list.
     */
    public final int mode;

    /**
     * Stores the values as given with no check on mode, so any value other than 0 takes the
     * default branch.
     */
    public PostDownloadQuery(PostVariantDaoHolder dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns one element per cursor row, in row order. Any throwable, checked or not, is passed
     * through rethrow, so it leaves call() as thrown instead of wrapped.
     */
    @Override
    public final Object call() {
        try {
            RoomSQLiteQuery stmt = this.statement;
            PostVariantDaoHolder daoHold = this.dao;
            switch (this.mode) {
                case 0: {
                    // ---------------------------------------------------------
                    // case 0: 读取每行第一列的字符串, 返回 List<String>.
                    // ---------------------------------------------------------
                    PostDownloadDatabase_Impl db = (PostDownloadDatabase_Impl) daoHold.getDatabase();

                    // No transaction is opened here because only one query runs.
                    Cursor cursor = DBUtil.query(db, stmt, false, null);
                    try {

                        // Sizing by row count avoids regrowth; a query with no rows gives an empty
                        // list, not null.
                        ArrayList arraylist = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            arraylist.add(cursor.getString(0));
                        }

                        return arraylist;
                    } finally {
                        // Closing in finally frees the cursor even when reading a row throws.
                        cursor.close();
                    }
                }

                default: {
                    // ---------------------------------------------------------
                    // default 分支:
                    // 执行逻辑: 用 Cursor 读所有行; 先收集所有 originUrl → Map<String,PostEntity=null>,
                    //          调 daoHold.fetchPostsByOriginUrl(Map) 填充 Map 值; 再为每行构造 PostVariantWithPostInfo.
                    // ---------------------------------------------------------
                    PostDownloadDatabase_Impl db = (PostDownloadDatabase_Impl) daoHold.getDatabase();

                    // The transaction spans the variant query and the post lookup, so both read
                    // the same database state.
                    db.beginTransaction();
                    try {
                        // Column indexes below are resolved once by name, and
                        // getColumnIndexOrThrow fails at once if the query lacks any of them.
                        Cursor cursor = DBUtil.query(db, stmt, true, null);
                        try {

                            int resourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
                            int originIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originUrl");
                            int thumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                            int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentUrl");
                            int mediaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                            int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                            int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
                            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "durationMs");
                            int savedUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedUri");
                            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                            int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                            int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qualityValue");
                            int attachAudioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attachAudioUrl");

                            // Pre-populate the Map keyed by originUrl for the fetchPostsByOriginUrl(Map) batch call
                            java.util.HashMap<String, PostEntity> mainArray = new java.util.HashMap<>();
                            // First pass collects each distinct originUrl as a key; three variant
                            // rows of one post give a single key, so each post is looked up once.
                            while (cursor.moveToNext()) {
                                mainArray.put(cursor.getString(originIndex), null);
                            }
                            // Rewinds to before the first row; without it the second loop would
                            // start past the end and return an empty list.
                            cursor.moveToPosition(-1);
                            // Each row later reads its post back from this same map, so a key
                            // whose value stays null gives that row a null post.
                            daoHold.fetchPostsByOriginUrl(mainArray);

                            ArrayList result = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String resourceUrl = cursor.getString(resourceIndex);
                                String key = cursor.getString(originIndex);

                                String thumbUrl = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                                String parentUrl = cursor.isNull(parentIndex) ? null : cursor.getString(parentIndex);

                                String mediaTypeStr = cursor.getString(mediaTypeIndex);

                                // The column may be NULL; it is replaced so MediaType.parse is
                                // never given null.
                                String fallback = mediaTypeStr;
                                if (fallback == null) {
                                    fallback = "";
                                }
                                MediaType mediaType = MediaType.parse(fallback);

                                int width = cursor.getInt(widthIndex);
                                int height = cursor.getInt(heightIndex);
                                long durationMs = cursor.getLong(durationIndex);
                                String savedUri = cursor.isNull(savedUriIndex) ? null : cursor.getString(savedUriIndex);
                                long fileSize = cursor.getLong(sizeIndex);
                                long createdAtMs = cursor.getLong(createdAtIndex);
                                String videoId = cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex);
                                int qualityValue = cursor.getInt(qualityIndex);
                                String attachAudio = cursor.isNull(attachAudioIndex) ? null : cursor.getString(attachAudioIndex);

                                PostVariantEntity variant = new PostVariantEntity(resourceUrl, key, thumbUrl, parentUrl, mediaType, width, height, durationMs, savedUri, fileSize, createdAtMs, videoId, qualityValue, attachAudio);

                                // Uses the same column as the first pass, so every key read here
                                // is already in the map.
                                Object post = mainArray.get(cursor.getString(originIndex));
                                result.add(new PostVariantWithPostInfo(variant, (PostEntity) post));
                            }
                            // Marked only after every row is built; if anything throws first,
                            // endTransaction runs without this mark and the transaction is rolled
                            // back.
                            db.setTransactionSuccessful();
                            return result;
                        } finally {
                            // The inner finally runs first, so the cursor is closed before the
                            // transaction ends.
                            cursor.close();
                        }
                    } finally {
                        db.endTransaction();
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Releases the prepared statement when the object is collected; both branches do the same
     * release.
     */
    @Override
    public final void finalize() {
        switch (this.mode) {
            case 0: {

                this.statement.release();
                return;
            }
            default: {

                this.statement.release();
            }
        }
    }

    // Rethrows any throwable unchecked, so call() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause; the RuntimeException return type only lets call() write throw rethrow(t).
        throw (T) thrown;
    }
}
