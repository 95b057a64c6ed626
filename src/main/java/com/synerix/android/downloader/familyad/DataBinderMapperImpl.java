/*
 * Points the data binding framework at the base adapters mapper only, and maps no layouts of its
 * own, so lookups return null while layoutIds stays empty.
 */
package com.synerix.android.downloader.familyad;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // A missing id reads as 0, which takes the null branch without touching the view's tag.
        if (layoutIndex <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        layoutIds = new SparseIntArray(0);
    }
}
