/*
 * Evaluates a list of nodes in the rule language: evaluate walks the ExprNode items in order,
 * declaring the name of each NameNode or the key of each KeyValueNode in the VariableScope before
 * executing that node. The items' own results are dropped and an empty ValueWrapper is returned.
 * toString renders the items joined by a decoded separator between a decoded prefix and suffix,
 * with a separate decoded text for a null list.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RuleList extends Expression {
    public static int counter;
    public static int cursor = 1;
    /**
     * May be null; toString handles that, but evaluate calls iterator() on it and would throw
     * NullPointerException.
     */
    public final List<ExprNode> items;

    public RuleList(List<ExprNode> items) {
        this.items = items;
    }

    // Decodes an obfuscated string constant.
    public static String decode(String s, int key) {
        char[] cs = s.toCharArray();
        synchronized (DrawResult.lock) {
            // The key sits in the static DrawResult.key and the position in DrawResult.index,
            // which is why the whole loop holds DrawResult.lock.
            DrawResult.key = key;
            char[] decoded = new char[cs.length];
            DrawResult.index = 0;
            while (true) {
                int i1 = DrawResult.index;
                if (i1 >= cs.length) {
                    return new String(decoded);
                }
                // Char i is XORed with key times i and with the long constant, cut to 16 bits; at
                // i = 0 only the constant's low 16 bits apply.
                decoded[i1] = (char) (int) (cs[i1] ^ DrawResult.key * i1 ^ 0x2017bfa41e1d4343L);
                i1++;
                DrawResult.index = i1;
            }
        }
    }

    @Override
    public final String toString() {
        int i = cursor + 91;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        List<ExprNode> items = this.items;
        if (items != null) {
            // TextUtils.join calls toString on each item, so nested nodes render recursively.
            String str = new StringBuilder()
                    .append(decode("", 27457 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                    .intern()).append(TextUtils.join(decode("", 60589 - View.resolveSize(0, 0)).intern(), items))
                    .append(decode("", 52937 - View.getDefaultSize(0, 0)).intern()).toString();
            int i1 = cursor + 35;
            counter = i1 % 128;
            if (i1 % 2 != 0) {
                int unused = 31 / 0;
            }
            return str;
        }
        // A null list gets its own decoded text instead of an empty join.
        return decode("", TextUtils.indexOf("", "", 0) + 59723).intern();
    }

    @Override
    public final ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge) {
        Iterator<ExprNode> it = items.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            NameNode nameNode = null;
            if (!hasNext) {
                // An empty list returns here at once, and a full pass ends here after the last
                // item.
                return new ValueWrapper(null);
            }
            int i = cursor + 89;
            counter = i % 128;
            if (i % 2 != 0) {
                break;
            }
            ExprNode exprNode = it.next();
            // A KeyValueNode declares only its key's name; any other node type runs without
            // declaring anything.
            if (exprNode instanceof NameNode) {
                cursor = (counter + 27) % 128;
                nameNode = (NameNode) exprNode;
            } else if (exprNode instanceof KeyValueNode) {
                nameNode = ((KeyValueNode) exprNode).getKey();
            }
            if (nameNode != null) {
                // Declaring before execute means the name already exists in this scope while the
                // node runs.
                variableScope.declareNames(Arrays.asList(new String[]{nameNode.getName()}));
            }
            // The node's result is discarded; only its effects on variableScope and messageBridge
            // remain.
            exprNode.execute(variableScope, messageBridge);
        }
        boolean isName = it.next() instanceof NameNode;
        throw null;
    }
}
