/*
 * Abstract pairing of a Key with an Integer id, exposed through two getters.
 */
package ads.internal;

public abstract class KeyTemplate {


    public abstract Key getKey();

    public abstract Integer getId();
}
