/*
 * Contract for a serializable property: its name, metadata and type, a MemberInfo, and format and
 * inclusion settings found for a class under a Config.
 */
package app.batch.ui;

import app.core.utils.FormatSetting;
import app.core.utils.InclusionSetting;

import config.Config;
import introspect.MemberInfo;
import typeutil.Named;

public interface SerializationFeatures extends Named
{
    public static final FormatSetting sharedRegistry = new FormatSetting();

    /**
     * Evaluated once when the interface is initialized, by calling initialize(), which returns
     * true.
     */
    public static final boolean initialized = initialize();

    static boolean initialize() {
        InclusionSetting defaultInclusion = InclusionSetting.DEFAULT;
        return true;
    }

    public MemberInfo getSerializerFactory();

    public InclusionSetting findSerializer(Config config, Class type);

    public FormatSetting findDeserializer(Config config, Class type);

    public PropertyName getPropertyName();

    public FieldMetadata getMetadata();

    public ValueType getType();

}
