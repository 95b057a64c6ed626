/*
 * Models a playback speed choice as a multiplier paired with a mipmap label icon. It has value
 * equality and a fixed list of five presets.
 */
package app.ui.model;

import java.util.List;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.collections.CollectionsKt;

public final class SpeedOption {

    /**
     * Ordered from slowest to fastest: 0.5, 1.0, 1.5, 2.0 and 3.0.
     */
    public static final List<SpeedOption> speedOptions = CollectionsKt.listOf(new SpeedOption[]{new app.ui.model.SpeedOption(0.5f, R.mipmap.label_speed_05), new app.ui.model.SpeedOption(1.0f, R.mipmap.label_speed_10), new app.ui.model.SpeedOption(1.5f, R.mipmap.label_speed_15), new app.ui.model.SpeedOption(2.0f, R.mipmap.label_speed_20), new app.ui.model.SpeedOption(3.0f, R.mipmap.label_speed_30)});
    public final int iconResId;
    public final float speed;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.ui.model.SpeedOption)) {
            return false;
        }
        app.ui.model.SpeedOption speedOption = (app.ui.model.SpeedOption) obj;
        // Float.compare makes two NaN speeds equal and treats 0.0 and -0.0 as different. This
        // matches Float.hashCode, so equal objects keep equal hashes.
        return Float.compare(this.speed, speedOption.speed) == 0 && this.iconResId == speedOption.iconResId;
    }

    @Override
    public int hashCode() {
        // For example, speed 1.0f has Float.hashCode 1065353216. Times 31 this wraps past the int
        // range, and the icon id is then added.
        return Integer.hashCode(this.iconResId) + (Float.hashCode(this.speed) * 31);
    }

    @Override
    public String toString() {
        // Labels the speed field as "value" in the text.
        return "SpeedOption(value=" + this.speed + ", iconResId=" + this.iconResId + ")";
    }

    public SpeedOption(float f, int i) {
        this.speed = f;
        this.iconResId = i;
    }
}
