/*
 * Turns bridge calls into EventBus operations. Each send method builds a SafeTask with
 * createCallback and hands it to one EventBus entry point: dispatch, delayed dispatch, sticky
 * post, delayed post, register or post. createCallback either returns a SafeTask already at index
 * 0, or wraps the later arguments in a Callbacks.ListenerDispatchTask bound to the scope and sink.
 * On any exception createCallback logs and returns null, and the caller passes that null to
 * EventBus as is. The two delayed variants take their delay from readLongArg, which reads the same
 * index 1 that createCallback skips.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public final class EventFunctions extends BridgeBase {

    /**
     * 编码的字符串数据
     */
    public static final byte[] ENCODED = {66, 83, 74, 60, 73, 66, 76, -101, 5, 62, 80, 61, 88, 65, -106, 2, 66, 78, 62, 92,
            69, 60, 88, -116, -9, 76, 70, 73, 118, 0};

    /**
     * 分发事件
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendSimple(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        EventBus.dispatch(createCallback(requestSink, inputs, environment));
        return null;
    }

    /**
     * 延时分发事件
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendWithValue(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        // The task and the delay come from the same list, so [type, 500, a, b] gives a task with
        // arguments [a, b] and a delay of 500.
        EventBus.dispatchDelayed(createCallback(requestSink, inputs, environment), readLongArg(inputs));
        return null;
    }

    /**
     * 发布粘性事件
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendAlternate(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        EventBus.postSticky(createCallback(requestSink, inputs, environment));
        return null;
    }

    /**
     * 延时发布事件
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendAlternateWithValue(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        EventBus.postDelayed(createCallback(requestSink, inputs, environment), readLongArg(inputs));
        return null;
    }

    /**
     * 注册事件回调
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendFinal(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        EventBus.register(createCallback(requestSink, inputs, environment));
        return null;
    }

    /**
     * 发布事件
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return null
     */
    public final Object sendOnce(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        EventBus.post(createCallback(requestSink, inputs, environment));
        return null;
    }

    /**
     * 创建回调
     *
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param environment 环境数据
     * @return SafeTask实例，失败时返回 null
     */
    public final SafeTask createCallback(final MessageBridge requestSink, final List<Object> inputs, final VariableScope environment) {
        try {
            // Index 0 holds either a ready SafeTask, which is returned unchanged, or a
            // TypeTokenHolder from which a new listener task is built.
            if (!isArgType(inputs, 0, SafeTask.class)) {
                final TypeTokenHolder type = getArg(inputs, 0, TypeTokenHolder.class);
                final List<Object> functionArgs;
                // With more than two inputs, index 1 is skipped because it is where the delayed
                // variants keep their delay, so [type, 500, a] passes [a]. With two or fewer
                // inputs, everything after index 0 is passed, so [type, a] passes [a].
                if (inputs.size() > 2) {
                    functionArgs = subList(2, inputs);
                } else {
                    functionArgs = subList(1, inputs);
                }
                return new Callbacks.ListenerDispatchTask(
                        functionArgs, type, environment, requestSink);
            } else {
                return getArg(inputs, 0, SafeTask.class);
            }
        } catch (final Exception e) {
            // Any exception from reading arguments or building the task lands here: it is logged
            // under the sink's tag and null replaces the task.
            final String tag = requestSink.buildTag();
            int flag = 0;
            // These values set the decoding below: its length and start position, byte shift,
            // first character and XOR key.
            final int slop = ViewConfiguration.getTouchSlop() >> 8;
            final int start = 1954091468 + slop;
            final float length = PointF.length(0.0F, 0.0F);
            final short shift = (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 73);
            final int keyCode = KeyEvent.keyCodeFromString("");
            final byte mode = (byte) View.MeasureSpec.getMode(0);
            final int lastIndex = TextUtils.lastIndexOf("", '0');
            final String message;
            // 解码日志文本
            synchronized (DecodeStateTwo.LOCK) {
                final StringBuilder builder = new StringBuilder();
                int size = lastIndex + 31;
                if (size == -1) {
                    flag = 1;
                }
                if (flag != 0) {
                    size = (byte) (ENCODED[slop] + 20);
                }
                if (size > 0) {
                    DecodeStateTwo.position = start + size - 1954091470 + flag;
                    DecodeStateTwo.key = mode;
                    builder.append(DecodeStateTwo.current = (char) (69 - keyCode));
                    DecodeStateTwo.previous = DecodeStateTwo.current;
                    DecodeStateTwo.count = 1;
                    // Each further character is the previous character plus the shifted byte XORed
                    // with the key, reading ENCODED downward from the start position.
                    while (DecodeStateTwo.count < size) {
                        final byte value = ENCODED[DecodeStateTwo.position--];
                        builder.append(DecodeStateTwo.current = (char) (DecodeStateTwo.previous + ((byte) (value + shift) ^ DecodeStateTwo.key)));
                        DecodeStateTwo.previous = DecodeStateTwo.current;
                        DecodeStateTwo.count++;
                    }
                }
                message = builder.toString();
            }
            Log2.logError(tag, message.intern(), e);
            return null;
        }
    }

    /**
     * 读取长整型参数
     *
     * @param inputs 参数列表
     * @return 长整型值
     */
    public static long readLongArg(final List inputs) {
        long delay = 0;
        // An Integer at index 1 wins. Otherwise index 2 is read whenever there are more than two
        // inputs, so [type, a, 300] gives 300 and [type, a] gives 0.
        if (inputs.size() > 1 && isArgType(inputs, 1, Integer.class)) {
            delay = getArg(inputs, 1, Integer.class);
        } else if (inputs.size() > 2) {
            delay = getArg(inputs, 2, Integer.class);
        }
        return delay;
    }

}
