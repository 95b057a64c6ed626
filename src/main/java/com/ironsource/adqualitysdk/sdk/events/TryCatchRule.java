/*
 * Implements a try/catch construct in the rule language. evaluate runs the first AndExpression in
 * a new VariableScope built on the caller's scope and returns its result. If that throws, it runs
 * the second AndExpression in a scope that maps the keySource name to the caught throwable. equals
 * and hashCode compare and combine the three fields, with null treated as a value.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;

public final class TryCatchRule extends Expression {
    /**
     * Guarded body; when null nothing runs and evaluate returns an empty ValueWrapper.
     */
    public final AndExpression first;
    /**
     * Handler; when null, a throwable from the body is swallowed and an empty ValueWrapper is
     * returned.
     */
    public final AndExpression second;
    /**
     * Name under which the handler sees the throwable; when null the handler gets an empty map
     * layered on the outer scope.
     */
    public final NameNode keySource;

    public TryCatchRule(AndExpression andExpression, AndExpression andExpression2, NameNode nameNode) {
        this.first = andExpression;
        this.second = andExpression2;
        this.keySource = nameNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class c = obj.getClass();
            // Requires the exact same runtime class, then compares first, second and keySource
            // pairwise, where null matches only null.
            if (TryCatchRule.class == c) {
                TryCatchRule tryCatchRule = (TryCatchRule) obj;
                AndExpression otherFirst = tryCatchRule.first;
                AndExpression andExpression = this.first;
                if (andExpression != null ? !andExpression.equals(otherFirst) : otherFirst != null) {
                    return false;
                }
                AndExpression otherSecond = tryCatchRule.second;
                AndExpression andExpression2 = this.second;
                if (andExpression2 != null ? !andExpression2.equals(otherSecond) : otherSecond != null) {
                    return false;
                }
                NameNode nameNode2 = tryCatchRule.keySource;
                NameNode nameNode = this.keySource;
                if (nameNode != null) {
                    return nameNode.equals(nameNode2);
                }
                if (nameNode2 == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AndExpression andExpression = this.first;
        int hashCode = (andExpression != null ? andExpression.hashCode() : 0) * 31;
        AndExpression andExpression2 = this.second;
        // Combines field hashes a, b and c as (a * 31 + b) * 31 + c, so all-null fields give 0.
        int hashCode2 = (hashCode + (andExpression2 != null ? andExpression2.hashCode() : 0)) * 31;
        NameNode nameNode = this.keySource;
        return hashCode2 + (nameNode != null ? nameNode.hashCode() : 0);
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        try {
            AndExpression andExpression = this.first;
            if (andExpression != null) {
                // The body runs in a new VariableScope built from the caller's scope rather than
                // in the caller's scope object itself.
                return andExpression.evaluate(new VariableScope(variableScope), messageBridge);
            }
        } catch (Throwable e) {
            AndExpression andExpression2 = this.second;
            if (andExpression2 != null) {
                // Expose the caught throwable to the handler under the declared name.
                HashMap<String, Object> map = new HashMap<>();
                NameNode nameNode = this.keySource;
                if (nameNode != null) {
                    // The key goes through Identifiers.normalize, so the handler can look the name
                    // up only by its normalized form.
                    map.put(Identifiers.normalize(nameNode.getName()), e);
                }
                return andExpression2.evaluate(new VariableScope(map, variableScope), messageBridge);
            }
        }
        return new ValueWrapper(null);
    }
}
