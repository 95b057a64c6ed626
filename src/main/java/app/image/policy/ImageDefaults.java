/*
 * Holds property entries with preset default values for image requests, plus a typed getter for
 * the bitmap configuration.
 */
package app.image.policy;

import android.graphics.Bitmap;

import defaults.DefaultOption;

import imaging.BitmapDefaults;

import request.ImageRequestFactory;
import request.PropertyEntry;

public abstract class ImageDefaults {
    public static final PropertyEntry defaultValue = new PropertyEntry(DefaultOption.INSTANCE);
    public static final PropertyEntry configKey = new PropertyEntry(BitmapDefaults.DEFAULT_CONFIG);
    /**
     * This entry and nullKey2 both hold null but are separate instances.
     */
    public static final PropertyEntry nullKey = new PropertyEntry(null);
    public static final PropertyEntry trueFlag = new PropertyEntry(Boolean.TRUE);
    public static final PropertyEntry nullKey2 = new PropertyEntry(null);
    public static final PropertyEntry sharedTrueFlag = new PropertyEntry(Boolean.TRUE);
    public static final PropertyEntry falseFlag = new PropertyEntry(Boolean.FALSE);

    /**
     * Looks up configKey in the request context and casts the result to Bitmap.Config; configKey
     * was built with BitmapDefaults.DEFAULT_CONFIG.
     */
    public static final Bitmap.Config getBitmapConfig(RequestContext requestContext) {
        return (Bitmap.Config) ImageRequestFactory.getValue(requestContext, configKey);
    }
}
