/*
 * Names the base adapters mapper and the uicomponent mapper as dependencies, and maps no layouts
 * itself while its layoutIds table is empty.
 */
package com.synerix.android.downloader.social.app.support;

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
        // Two entries, matching the capacity, with new mapper instances built on each call.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.android.now.uicomponent.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // Any id not in the table reads as 0 and returns null; only a mapped id on an untagged
        // view throws.
        if (layoutIndex <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        layoutIds = new SparseIntArray(0);
    }
}
