/*
 * Holds the read-side mapper configuration. It keeps an int mask of ReadFeature bits next to the
 * long features of the base config, plus a node factory and context settings. The with-methods
 * either return this when nothing changes or build a new instance through a copy constructor that
 * carries over the untouched fields, so an instance is never altered after construction.
 * resolveFirst and resolveAlt run the same three-stage lookup for a type description: a standard
 * description, then a collection description, then one built from properties collected on the
 * type.
 */
package app.batch.ui;

import config.BaseMapperConfig;
import config.BaseSettings;
import config.Config;
import config.ContextSettings;
import config.RootSettings;
import introspect.DescriptionFactory;
import introspect.PropertyCollector;
import introspect.SubtypeRegistry;
import introspect.TypeDescription;
import mixin.MixinResolver;
import nodes.NodeFactory;
import typeutil.RootNameLookup;

public final class FeatureKeyedMapper extends BaseMapperConfig
{
    /**
     * Computed once from the ReadFeature defaults; every mapper built with the first constructor
     * starts with this as its mask.
     */
    public static final int typeId = Config.collectDefaults(ReadFeature.class);
    
    public final int mask;
    
    public final NodeFactory registry;

    public final ContextSettings context;

    public FeatureKeyedMapper(BaseSettings cfg,
                              MixinResolver mode, SubtypeRegistry subtypes,
                              RootNameLookup rootInjectable,
                              RootSettings rootAnnotationIntr,
                              ContextSettings ctxt)
    {
        super(cfg, mode, subtypes, rootInjectable, rootAnnotationIntr);
        mask = typeId;
        registry = NodeFactory.INSTANCE;
        context = ctxt;
    }
    
    /**
     * Replaces both the base features and the format mask while sharing the node factory and
     * context with src.
     */
    public FeatureKeyedMapper(FeatureKeyedMapper src, long features, int formatFeatures) {
        super(src, features);
        mask = formatFeatures;
        registry = src.registry;
        context = src.context;
    }
    
    public FeatureKeyedMapper(FeatureKeyedMapper base, BaseSettings cfg)
    {
        super(base, cfg);
        mask = base.mask;
        registry = base.registry;
        context = base.context;
    }

    @Override
    public final BaseMapperConfig withMapperFeatures(long features) {
        return new FeatureKeyedMapper(this, features, mask);
    }

    /**
     * The identity check avoids allocating a copy when the same settings object is passed back in.
     */
    public final BaseMapperConfig withConfig(BaseSettings config)
    {
        if (settings == config) {
            return this;
        }
        return new FeatureKeyedMapper(this, config);
    }
    
    public final TypeDescription resolveFirst(ValueType t)
    {
        // null check on the introspector
        settings.introspector.getClass();
        // Each later stage runs only if the earlier one returned null, so a standard description
        // wins over a collection description, which wins over collected properties.
        TypeDescription cfg = DescriptionFactory.findStandardDescription(this, t);
        if (cfg == null) {
            if ((cfg = DescriptionFactory.findCollectionDescription(this, t)) == null) {
                // False is passed as the last argument here, where IdKeyedMapper.resolve passes
                // true.
                PropertyCollector base = DescriptionFactory.collectProperties(this, t, this, false);
                cfg = new TypeDescription(base);
            }
        }
        return cfg;
    }
    
    public final TypeDescription resolveAlt(ValueType t)
    {
        // null check on the introspector
        settings.introspector.getClass();
        // Runs the same staged lookup as resolveFirst.
        TypeDescription cfg = DescriptionFactory.findStandardDescription(this, t);
        if (cfg == null) {
            if ((cfg = DescriptionFactory.findCollectionDescription(this, t)) == null) {
                PropertyCollector base = DescriptionFactory.collectProperties(this, t, this, false);
                cfg = new TypeDescription(base);
            }
        }
        return cfg;
    }
    
    public final boolean hasFeature(ReadFeature f) {
        // Any shared bit counts as enabled. For example, a mask of 0b0110 and a feature mask of
        // 0b0100 give 0b0100, so the result is true.
        return (mask & f.getMask()) != 0;
    }
    
}
