package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

/**
 * The binding that com.synerix.android.downloader.dialog.DataBinderMapperImpl builds from the root
 * of dialog_universal (tag layout/dialog_universal_0); it binds no variables.
 */
public class DialogUniversalBindingImpl extends DialogUniversalBinding {
    public DialogUniversalBindingImpl(View root) {
        super(root, (ViewGroup) root, (ViewGroup) root.findViewById(R.id.previewFrame),
                root.findViewById(R.id.backgroundView), (ImageView) root.findViewById(R.id.image));
        root.setTag(null);
    }
}
