/*
 * Subinterface of ConfigBase that adds no methods of its own.
 */
package ads.internal;

public interface ExtendedConfig extends ConfigBase {

}
