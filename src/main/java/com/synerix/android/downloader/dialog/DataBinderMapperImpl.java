/*
 * Turns a layout resource id and its inflated view into a data binding object, for the one dialog
 * layout registered here, and lists the base adapters mapper as a dependency. getDataBinder
 * converts the id to a local index through layoutIds, checks the view's tag, then builds the
 * binding. Layouts not registered here yield null.
 */
package com.synerix.android.downloader.dialog;

import android.util.SparseIntArray;
import android.view.View;

import databinding.DialogUniversalBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.dialog_universal, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A zero index skips straight to the null return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly. Any other non-null tag throws instead of
                    // returning null.
                    if ("layout/dialog_universal_0".equals(tag)) {
                        return new DialogUniversalBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_universal is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
}
