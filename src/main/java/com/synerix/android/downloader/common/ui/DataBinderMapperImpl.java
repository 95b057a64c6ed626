/*
 * Names three more data binding mappers for the framework to consult, and resolves no layouts
 * itself while its layoutIds table is empty.
 */
package com.synerix.android.downloader.common.ui;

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
        // The capacity of 3 matches the three mappers added, and each call builds fresh instances.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.android.now.uicomponent.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.social.app.support.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // An unmapped id gives index 0 and returns null without reading the tag; the exception
        // needs a mapped id and a view with no tag.
        if (layoutIndex <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        layoutIds = new SparseIntArray(0);
    }
}
