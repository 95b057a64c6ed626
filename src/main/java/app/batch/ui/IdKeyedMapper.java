/*
 * Holds the write-side mapper configuration. Its int mask of WriteFeature bits starts from the
 * WriteFeature defaults. Every instance from the first constructor points at the same static
 * DefaultFormatter, and copies keep that reference. The with-methods return this or a fresh copy.
 * resolve finds a type description through a standard description, then a collection description,
 * then collected properties.
 */
package app.batch.ui;

import config.BaseMapperConfig;
import config.BaseSettings;
import config.Config;
import config.RootSettings;
import intern.DefaultFormatter;
import introspect.DescriptionFactory;
import introspect.PropertyCollector;
import introspect.SubtypeRegistry;
import introspect.TypeDescription;
import mixin.MixinResolver;
import typeutil.RootNameLookup;

public final class IdKeyedMapper extends BaseMapperConfig
{
    /**
     * One static formatter shared by all instances, passed on through each copy constructor.
     */
    public static final DefaultFormatter cache =
            new DefaultFormatter();
    
    public static final int typeId = Config.collectDefaults(WriteFeature.class);
    
    public final int mask;
    
    public final DefaultFormatter cacheRef;

    public IdKeyedMapper(BaseSettings cfg,
                         MixinResolver mode, SubtypeRegistry subtypes,
                         RootNameLookup rootInjectable,
                         RootSettings rootAnnotationIntr)
    {
        super(cfg, mode, subtypes, rootInjectable, rootAnnotationIntr);
        mask = typeId;
        cacheRef = cache;
    }
    
    /**
     * Swaps in new base features and mask and keeps the source's formatter reference.
     */
    public IdKeyedMapper(IdKeyedMapper src, long features, int formatFeatures) {
        super(src, features);
        mask = formatFeatures;
        cacheRef = src.cacheRef;
    }
    
    public IdKeyedMapper(IdKeyedMapper base, BaseSettings cfg)
    {
        super(base, cfg);
        mask = base.mask;
        cacheRef = base.cacheRef;
    }

    @Override
    public final BaseMapperConfig withMapperFeatures(long features) {
        return new IdKeyedMapper(this, features, mask);
    }

    public final BaseMapperConfig withConfig(BaseSettings config)
    {
        // The same settings object gives back this instead of a copy.
        if (settings == config) {
            return this;
        }
        return new IdKeyedMapper(this, config);
    }
    
    public final TypeDescription resolve(ValueType t)
    {
        // null check on the introspector
        settings.introspector.getClass();
        TypeDescription cfg = DescriptionFactory.findStandardDescription(this, t);
        if (cfg == null) {
            if ((cfg = DescriptionFactory.findCollectionDescription(this, t)) == null) {
                // Reached only when neither the standard nor the collection lookup found a
                // description; true is passed as the last argument here.
                PropertyCollector desc = DescriptionFactory.collectProperties(this, t, this, true);
                cfg = new TypeDescription(desc);
            }
        }
        return cfg;
    }
    
    public final boolean hasFeature(WriteFeature f) {
        // Returns true if any bit of the feature's mask is set in mask.
        return (mask & f.getMask()) != 0;
    }
    
}
