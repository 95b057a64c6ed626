package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (that library is not on
 * Maven Central), written from the app's caller: inflate a layout, let the mappers build the
 * binding from the root's tag, and keep it on the root under R.id.dataBinding.
 */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        Object existing = view.getTag(R.id.dataBinding);
        if (existing instanceof ViewDataBinding) {
            return (T) existing;
        }
        ViewDataBinding binding = MAPPER.getDataBinder(view, layoutId);
        if (binding != null) {
            view.setTag(R.id.dataBinding, binding);
        }
        return (T) binding;
    }
}
