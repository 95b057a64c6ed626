/*
 * Decides whether a field accessor passes. An optional matcher must accept it first, and then an
 * optional AdUnit chain, given the accessor ahead of the call arguments, must evaluate to true.
 * Builder fills one instance in place.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

import app.bridge.AssignableTypeMatcher;
import app.bridge.FieldTypeMatcher2;
import app.bridge.InstanceOfMatcher;

public final class ResponseFilter {

    /**
     * When null, every accessor passes this step.
     */
    public FieldMatchers.Matcher validator;
    public AdUnit chain;

    /**
     * With neither validator nor chain set, every accessor is accepted; args is copied before the
     * insert, so the caller's list is left unchanged.
     */
    public final boolean accepts(FieldAccessor method, VariableScope scope, MessageBridge bridge, List<Object> args) {
        FieldMatchers.Matcher matcher = this.validator;
        if (matcher != null && !matcher.matches(method)) {
            return false;
        }
        if (chain != null) {
            // The chain receives the accessor in front of the original arguments
            List<Object> chainArguments = new ArrayList<>(args);
            chainArguments.add(0, method);
            return chain.execute(scope, bridge, chainArguments).asBoolean();
        } else {
            return true;
        }
    }

    public static final class Builder {
        public final ResponseFilter instance = new ResponseFilter();

        public final Builder setChain(AdUnit chain) {
            instance.chain = chain;
            return this;
        }

        /**
         * Each with* method replaces validator, so only the last matcher chosen takes effect.
         */
        public final Builder withAssignableMatcher(Class assignableClass) {
            AssignableTypeMatcher matcher = new AssignableTypeMatcher(assignableClass, 8);
            instance.validator = matcher;
            return this;
        }

        public final Builder withFieldTypeMatcher(Class fieldTypeClass) {
            FieldTypeMatcher2 matcher = new FieldTypeMatcher2(fieldTypeClass, 8);
            instance.validator = matcher;
            return this;
        }

        public final Builder withInstanceOfMatcher(Class instanceClass) {
            InstanceOfMatcher matcher = new InstanceOfMatcher(instanceClass, 8);
            instance.validator = matcher;
            return this;
        }

        /**
         * Returns the same instance each time, so later builder calls still change a filter that
         * was already built.
         */
        public final ResponseFilter build() {
            return this.instance;
        }
    }
}
