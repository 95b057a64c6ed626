package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.dz;

import java.util.List;

/**
 * Resolves a value from a list of arguments.
 */
public interface ListResolver {
    /**
     * Receives the argument tokens and returns the single value they resolve to.
     */
    Object resolve(List<dz> tokens);
}
