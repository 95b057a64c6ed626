package app.download.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase_Impl;

import app.core3.ImageTypes;
import app.post.PostEntity;
import app.post.PostVariantEntity;
import app.post.PostVariantWithPostInfo;
import app.billing.util.CommonUtils;
import futures.PreferenceKeys;
import media.MediaType2;
import y.e_2;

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
    public final PostVariantDaoHolder  dao;
    public final RoomSQLiteQuery statement;
    public final int mode;

    public PostDownloadQuery(PostVariantDaoHolder dao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.statement = statement;
    }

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
                    PostDownloadDatabase_Impl db = (PostDownloadDatabase_Impl) daoHold.database;

                    Cursor cursor = PreferenceKeys.query(db, stmt, false);
                    try {

                        ArrayList arraylist = new ArrayList(cursor.getCount());

                        while (cursor.moveToNext()) {
                            arraylist.add(cursor.getString(0));
                        }

                        return arraylist;
                    } finally {
                        cursor.close();
                    }
                }

                default: {
                    // ---------------------------------------------------------
                    // default 分支:
                    // 执行逻辑: 用 Cursor 读所有行; 先收集所有 originUrl → Map<String,PostEntity=null>,
                    //          调 daoHold.fetchPostsByOriginUrl(Map) 填充 Map 值; 再为每行构造 PostVariantWithPostInfo.
                    // ---------------------------------------------------------
                    PostDownloadDatabase_Impl db = (PostDownloadDatabase_Impl) daoHold.database;

                    db.beginTransaction();
                    try {
                        Cursor cursor = PreferenceKeys.query(db, stmt, true);
                        try {

                            int resourceIndex = CommonUtils.getColumnIndexOrThrow(cursor, "resourceUrl");
                            int originIndex = CommonUtils.getColumnIndexOrThrow(cursor, "originUrl");
                            int thumbIndex = CommonUtils.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                            int parentIndex = CommonUtils.getColumnIndexOrThrow(cursor, "parentUrl");
                            int mediaTypeIndex = CommonUtils.getColumnIndexOrThrow(cursor, "mediaType");
                            int widthIndex = CommonUtils.getColumnIndexOrThrow(cursor, "width");
                            int heightIndex = CommonUtils.getColumnIndexOrThrow(cursor, "height");
                            int durationIndex = CommonUtils.getColumnIndexOrThrow(cursor, "durationMs");
                            int savedUriIndex = CommonUtils.getColumnIndexOrThrow(cursor, "savedUri");
                            int sizeIndex = CommonUtils.getColumnIndexOrThrow(cursor, "fileSize");
                            int createdAtIndex = CommonUtils.getColumnIndexOrThrow(cursor, "createdAt");
                            int videoIdIndex = CommonUtils.getColumnIndexOrThrow(cursor, "videoId");
                            int qualityIndex = CommonUtils.getColumnIndexOrThrow(cursor, "qualityValue");
                            int attachAudioIndex = CommonUtils.getColumnIndexOrThrow(cursor, "attachAudioUrl");

                            // Pre-populate the Map keyed by originUrl for the fetchPostsByOriginUrl(Map) batch call
                            e_2 mainArray = new e_2(0);
                            while (cursor.moveToNext()) {
                                mainArray.put(cursor.getString(originIndex), null);
                            }
                            cursor.moveToPosition(-1);
                            daoHold.fetchPostsByOriginUrl(mainArray);

                            ArrayList result = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String resourceUrl = cursor.getString(resourceIndex);
                                String key = cursor.getString(originIndex);

                                String thumbUrl = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                                String parentUrl = cursor.isNull(parentIndex) ? null : cursor.getString(parentIndex);

                                String mediaTypeStr = cursor.getString(mediaTypeIndex);

                                List allTypes = ImageTypes.imageTypes;
                                String fallback = mediaTypeStr;
                                if (fallback == null) {
                                    fallback = "";
                                }
                                MediaType2 mediaType = ImageTypes.findImageType(fallback);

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

                                Object post = mainArray.get(cursor.getString(originIndex));
                                result.add(new PostVariantWithPostInfo(variant, (PostEntity) post));
                            }
                            db.setTransactionSuccessful();
                            return result;
                        } finally {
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
        throw (T) thrown;
    }
}
