/*
 * Tells the data binding framework which other mappers to consult, and answers layout lookups from
 * its own layoutIds table, which the static block leaves empty.
 */
package com.synerix.android.downloader.app.x;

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
        // Seven new mapper objects go into a new list on each call; the framework asks them when
        // this mapper has no binding for a layout.
        ArrayList arrayList = new ArrayList(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.android.now.uicomponent.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.dialog.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.familyad.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.scaffold.ui.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.social.app.support.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // SparseIntArray.get gives 0 for an absent id, so while the table is empty every call
        // returns null; only a mapped id on an untagged view reaches the throw.
        if (layoutIndex <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        layoutIds = new SparseIntArray(0);
    }
}
