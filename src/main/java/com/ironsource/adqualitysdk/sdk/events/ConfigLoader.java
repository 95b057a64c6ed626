/*
 * Resolves a class by name from the handler's web configuration, stores it on the handler and then
 * submits a ClientExecuteTask wrapping this task to TaskRunner. If the name cannot be resolved it
 * logs the name with the exception message and returns, leaving targetClass unchanged and
 * submitting nothing. The static decode helper builds text from a shared character table and a key
 * array in four ordered stages, holding DecodeState2's lock because its loop index is shared
 * static state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.ClientExecuteTask;

import lombok.SneakyThrows;

public final class ConfigLoader extends SafeTask {

    public final ActivityWebHandler loader;

    public ConfigLoader(ActivityWebHandler loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        Class target;
        try {
            // Class.forName loads and initializes the named class with this class's loader; the
            // name is read again from the config if logging is needed.
            target = Class.forName(ActivityWebHandler.WebConfig.getUrl(ActivityWebHandler.getConfig(this.loader)));
        } catch (ClassNotFoundException e) {
            AdQualityLog.logErrorQuiet(decode("", new int[]{}, true).intern(), decode("", new int[]{}, false).intern() + ActivityWebHandler.WebConfig.getUrl(ActivityWebHandler.getConfig(this.loader)) + decode("", new int[]{}, false).intern() + e.getLocalizedMessage());
            return;
        }
        // Control-flow counters; an even step always faults.
        int step = ActivityWebHandler.flowState = (ActivityWebHandler.flowSeed + 111) % 128;
        // targetClass is set before the task is submitted, so the submitted task sees the resolved
        // class.
        this.loader.targetClass = target;
        int next = step + 99;
        ActivityWebHandler.flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        TaskRunner.submit(new ClientExecuteTask(this));
    }

    public static final char[] table = {};

    // Decodes an obfuscated string constant from the shared table.
    @SneakyThrows
    public static String decode(String value, int[] keyData, boolean reverse) {
        // The lock serializes every call, since DecodeState2.i is a static loop index used by all
        // stages.
        synchronized (DecodeState2.lock) {
            byte[] delta = (byte[]) value.getBytes((""));
            // keyData layout: [0] start offset in table, [1] output length, [2] amount subtracted
            // from each character, [3] left-rotation count.
            int delayBase = keyData[0];
            int length = keyData[1];
            int delayParam = keyData[2];
            int stepParam = keyData[3];
            char[] source = new char[length];
            System.arraycopy(table, delayBase, source, 0, length);
            char[] temp;
            if (delta != null) {
                temp = new char[length];
                char prev = 0;
                DecodeState2.i = 0;
                while (DecodeState2.i < length) {
                    if (delta[DecodeState2.i] == 1) {
                        // Each character becomes twice its table value, plus one when the matching
                        // byte is 1, minus the previous output character; e.g. values 50 then 60
                        // with flags 1 then 0 give 101 and then 19.
                        temp[DecodeState2.i] = (char) ((source[DecodeState2.i] << 1) + 1 - prev);
                    } else {
                        temp[DecodeState2.i] = (char) ((source[DecodeState2.i] << 1) - prev);
                    }
                    prev = temp[DecodeState2.i];
                    DecodeState2.i++;
                }
                source = temp;
            }
            if (stepParam > 0) {
                temp = new char[length];
                System.arraycopy(source, 0, temp, 0, length);
                // Rotates left by stepParam: with length 5 and stepParam 2, "abcde" becomes
                // "cdeab".
                int splitPoint = length - stepParam;
                System.arraycopy(temp, 0, source, splitPoint, stepParam);
                System.arraycopy(temp, stepParam, source, 0, splitPoint);
            }
            // Reversal runs after rotation, so the order of stages changes the result.
            if (reverse) {
                temp = new char[length];
                DecodeState2.i = 0;
                while (DecodeState2.i < length) {
                    temp[DecodeState2.i] = source[length - DecodeState2.i - 1];
                    DecodeState2.i++;
                }
                source = temp;
            }
            if (delayParam > 0) {
                DecodeState2.i = 0;
                while (DecodeState2.i < length) {
                    // The subtraction is last and uses keyData[2] directly, the same value checked
                    // as delayParam.
                    source[DecodeState2.i] = (char) (source[DecodeState2.i] - keyData[2]);
                    DecodeState2.i++;
                }
            }
            return new String(source);
        }
    }
}
