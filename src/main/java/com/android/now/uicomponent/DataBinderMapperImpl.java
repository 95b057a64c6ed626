package com.android.now.uicomponent;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the uicomponent module, written from the module mappers that list it. None of the
 * app's data-binding layouts belongs to it, so it maps no view; it depends on the base adapters
 * mapper, like the other module mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
