/*
 * Supplies a ResolvedValue on demand through provide.
 */
package app.image.policy;

public interface ValueProvider {
    ResolvedValue provide();
}
