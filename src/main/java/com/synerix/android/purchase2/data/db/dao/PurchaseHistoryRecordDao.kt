package com.synerix.android.purchase2.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.synerix.android.purchase2.data.entity.history.PurchaseHistoryRecordEntity

@Dao
interface PurchaseHistoryRecordDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<PurchaseHistoryRecordEntity>)

    @Query("SELECT * FROM purchase_history_record")
    fun getAll(): List<PurchaseHistoryRecordEntity>
}
