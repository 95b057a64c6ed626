/*
 * Interface with a single no-argument get that returns an Object.
 */
package ads.internal;

public interface Getter {

    Object get();
}
