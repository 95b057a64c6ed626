/*
 * Base of the expression tree. Each node keeps an optional EvalContext, and subclasses implement
 * evaluate. resolve drives evaluation until a non-expression value appears, and join renders child
 * arrays as text. describe and getDepth expose the context. Static helpers decode strings from
 * EMPTY_CHARS under ByteCipherState's lock and rethrow checked exceptions without wrapping.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public abstract class ExprNode {
    public static int nextState;
    public static int savedState = 1;
    public static final char[] EMPTY_CHARS = {};
    public final EvalContext context;

    /**
     * Returns the node's value for the given scope and bridge. The result may itself wrap another
     * ExprNode, which resolve then evaluates in turn.
     */
    public abstract ValueWrapper evaluate(VariableScope variableScope, MessageBridge messageBridge);

    public ExprNode(EvalContext evalContext) {
        this.context = evalContext;
    }

    // Looks chars up in EMPTY_CHARS by the string's bytes, read back to front.
    public static String decodeString(int i, String str) {
        try {
            // ISO-8859-1 maps each char to one byte. Java bytes are signed, so a char above 127
            // adds a negative offset to i.
            byte[] bytes = str.getBytes("ISO-8859-1");
            synchronized (ByteCipherState.LOCK) {
                char[] cArr = EMPTY_CHARS;
                char[] cArr2 = new char[ByteCipherState.length = bytes.length];
                ByteCipherState.index = 0;
                while (true) {
                    int index = ByteCipherState.index;
                    int length = ByteCipherState.length;
                    if (index >= length) {
                        return new String(cArr2);
                    }
                    length--;
                    // Bytes are read from the end: output position index takes bytes[length - 1 -
                    // index], offset by i into the table, then lowered by 196.
                    cArr2[index] = (char) (cArr[bytes[length - index] + i] - 196);
                    index++;
                    ByteCipherState.index = index;
                }
            }
        } catch (Throwable thrown) {
            // The checked UnsupportedEncodingException that getBytes may throw passes through
            // sneakyThrow unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static String join(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        int length = objArr.length;
        savedState = (nextState + 119) % 128;
        boolean first = true;
        int i = 0;
        while (i < length) {
            Object obj = objArr[i];
            // A separator goes before every element except the first, so an empty array yields an
            // empty string and a single element yields no separator.
            if (!first) {
                sb.append(decodeString(Color.rgb(0, 0, 0) + 16777343, "").intern());
            }
            // String elements sit between two decoded strings. Other elements use their own
            // toString, and StringBuilder prints a null element as null.
            if (obj instanceof String) {
                nextState = (savedState + 111) % 128;
                sb.append(decodeString(127 - KeyEvent.getDeadChar(0, 0), "").intern());
                sb.append(obj);
                sb.append(decodeString(View.MeasureSpec.getMode(0) + 127, "").intern());
            } else {
                sb.append(obj);
            }
            i++;
            first = false;
        }
        return sb.toString();
    }

    // Keeps evaluating while the result is itself an expression.
    public final ValueWrapper resolve(VariableScope variableScope, MessageBridge messageBridge) {
        ExprNode exprNode = this;
        ValueWrapper evaluate;
        while (true) {
            evaluate = exprNode.evaluate(variableScope, messageBridge);
            // Stops on a null result or a plain value. Otherwise the returned expression becomes
            // the next node to evaluate, so a chain of nodes is followed to its end.
            if (evaluate == null || !(evaluate.getValue() instanceof ExprNode)) {
                break;
            }
            savedState = (nextState + 45) % 128;
            exprNode = (ExprNode) evaluate.getValue();
            savedState = (nextState + 17) % 128;
        }
        int i = nextState + 99;
        savedState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return evaluate;
    }

    public final String describe() {
        int i = savedState + 107;
        nextState = i % 128;
        int i1 = i % 2;
        EvalContext evalContext = this.context;
        if (i1 != 0) {
            int i2 = 89 / 0;
            // Without a context the description is empty. With one, it is a decoded prefix
            // followed by the context's string form.
            if (evalContext == null) {
                return "";
            }
        } else if (evalContext == null) {
            return "";
        }
        String sb2 = new StringBuilder()
                .append(decodeString(TextUtils.lastIndexOf("", '0', 0) + 128,
                "").intern()).append(evalContext).toString();
        savedState = (nextState + 39) % 128;
        return sb2;
    }

    public final int getDepth() {
        EvalContext evalContext = this.context;
        // -1 marks a node with no context. Otherwise the context's level is returned.
        if (evalContext != null) {
            nextState = (savedState + 59) % 128;
            return evalContext.getLevel();
        }
        nextState = (savedState + 79) % 128;
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
