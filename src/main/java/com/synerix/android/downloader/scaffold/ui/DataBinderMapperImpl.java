/*
 * Supplies the one layout binding this module owns. The static block maps compose_layout to index
 * 1, and getDataBinder turns a view inflated from that layout into a ComposeViewHolder, attaches
 * it to the view and queues a rebind. collectDependencies lists six other mappers the framework
 * also asks.
 */
package com.synerix.android.downloader.scaffold.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;


import app.compose.holder.ComposeViewHolder;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.compose_layout, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.android.now.uicomponent.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.common.ui.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.dialog.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.familyad.DataBinderMapperImpl());
        arrayList.add(new com.synerix.android.downloader.social.app.support.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        Object[] bindings;
        // For example, R.layout.compose_layout gives 1 and continues, while any other id gives 0,
        // skips every step and returns null.
        int layoutIndex = layoutIds.get(layoutId);
        ViewDataBinding binding = null;
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (layoutIndex == 1) {
                // The tag must equal this exact string; a view with any other tag under this
                // layout id gets an IllegalArgumentException and is not bound.
                if ("layout/compose_layout_0".equals(tag)) {
                    bindings = new Object[1];
                    // The array has one slot because only bindings[0] is read back below, where it
                    // is cast to ComposeView.
                    ViewDataBinding.mapBindings(view, bindings, null, true);
                } else {
                    throw new IllegalArgumentException("The tag for compose_layout is invalid. Received: " + tag);
                }
            } else {
                bindings = null;
            }
            if (bindings != null) {
                ComposeViewHolder composeViewHolder = new ComposeViewHolder(view, (ComposeView) bindings[0]);
                // The holder is stored on the root under R.id.dataBinding before its flag is set
                // to 1 under the holder's own lock. requestRebind then asks for the bindings to be
                // applied.
                composeViewHolder.dirtyFlags = -1L;
                composeViewHolder.composeView.setTag(null);
                view.setTag(R.id.dataBinding, composeViewHolder);
                synchronized (composeViewHolder) {
                    composeViewHolder.dirtyFlags = 1L;
                }
                composeViewHolder.requestRebind();
                binding = composeViewHolder;
            }
        }
        return binding;
    }
}
