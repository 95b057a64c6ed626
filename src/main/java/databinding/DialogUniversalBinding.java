package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of res/layout/dialog_universal.xml (MainActivity's universal dialog), with the views the
 * dialog code reads: the root container, the preview frame, its background view and the image.
 */
public abstract class DialogUniversalBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final ViewGroup previewFrame;
    public final View backgroundView;
    public final ImageView image;

    protected DialogUniversalBinding(View root, ViewGroup container, ViewGroup previewFrame,
            View backgroundView, ImageView image) {
        super(root);
        this.container = container;
        this.previewFrame = previewFrame;
        this.backgroundView = backgroundView;
        this.image = image;
    }
}
