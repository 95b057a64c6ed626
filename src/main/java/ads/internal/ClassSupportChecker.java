/*
 * Interface that checks whether a Class is supported and creates a Handler2 for it.
 */
package ads.internal;

public interface ClassSupportChecker {

    boolean supports(Class cls);

    Handler2 createFor(Class cls);
}
