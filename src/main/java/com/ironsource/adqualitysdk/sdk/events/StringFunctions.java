/*
 * Thin wrappers that give bridge calls access to RegexUtils text helpers and the FieldRegistry
 * value search; each reads its inputs by position and forwards them. Where index 1 may be a String
 * or a List, a String goes to the single-pattern helper. A List is copied into a JSONArray for the
 * multi-pattern helper.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends BridgeBase {

    /**
     * 执行Base64解压缩操作
     *
     * @param inputs 参数列表，包含待解压缩的Base64字符串
     * @return 解压缩后的字符串
     */
    public static String normalizeText(List<Object> inputs) {
        String compress = getArg(inputs, 0, String.class);
        return RegexUtils.decompressBase64(compress);
    }

    /**
     * 在指定对象中查找指定字符串的值
     *
     * @param inputs 参数列表，包含对象、要查找的字符串和查找深度
     * @return 查找到的符合条件的所有字符串列表
     */
    public static List<String> findStrings(final List<Object> inputs) {
        final Object target = getArg(inputs, 0, Object.class);
        final List<String> fields = getArg(inputs, 1, List.class);
        // Depth is read from index 2 and unboxed to int before the search.
        final int depth = getArg(inputs, 2, Integer.class);
        FieldRegistry cache = Reflector.getInstance().getCache();
        return cache.findValues(target, fields, depth);
    }

    /**
     * 查找字符串中第一个匹配的内容
     *
     * @param inputs 参数列表，包含源字符串、匹配内容（字符串或列表）以及可选的布尔标志（默认为 true）
     * @return 第一个匹配的内容
     */
    public static String replaceText(final List<Object> inputs) {
        final String value = getArg(inputs, 0, String.class);
        // Matching defaults to sensitive, so [text, pattern] acts like [text, pattern, true]; only
        // a third input can switch it off.
        boolean sensitive = true;
        if (inputs.size() > 2) {
            sensitive = getArg(inputs, 2, Boolean.class);
        }
        // Anything at index 1 that is not a String is read as a List of patterns and copied into a
        // JSONArray.
        if (inputs.get(1) instanceof String) {
            final String property = getArg(inputs, 1, String.class);
            return RegexUtils.findFirstMatch(value, property, sensitive);
        } else {
            final List<String> property = getArg(inputs, 1, List.class);
            final JSONArray items = new JSONArray(property);
            return RegexUtils.findFirstInArray(value, items, sensitive);
        }
    }

    /**
     * 比较两个版本字符串
     *
     * @param inputs 参数列表，包含两个待比较的字符串
     * @return 比较结果
     */
    public static int indexOfText(final List<Object> inputs) {
        // Returns the int from RegexUtils.compareVersions for index 0 against index 1; no index
        // search happens here.
        String inputA = getArg(inputs, 0, String.class);
        String inputB = getArg(inputs, 1, String.class);
        return RegexUtils.compareVersions(inputA, inputB);
    }

    /**
     * 查找字符串中的所有匹配项
     *
     * @param inputs 参数列表，包含源字符串和匹配内容（字符串或列表）
     * @return 匹配到的字符串列表
     */
    public static List<String> splitText(final List<Object> inputs) {
        final String value = getArg(inputs, 0, String.class);
        // A String at index 1 is one pattern for findMatches; otherwise index 1 is a List copied
        // into a JSONArray for findAllMatches.
        if (inputs.get(1) instanceof String) {
            final String property = getArg(inputs, 1, String.class);
            return RegexUtils.findMatches(value, property);
        } else {
            final List<String> property = getArg(inputs, 1, List.class);
            final JSONArray items = new JSONArray(property);
            return RegexUtils.findAllMatches(value, items);
        }
    }

    /**
     * 判断字符串是否为Base64编码的Gzip数据
     *
     * @param inputs 参数列表，包含待判断的字符串
     * @return 判断结果
     */
    public static boolean isBlankText(final List<Object> inputs) {
        String compressed = getArg(inputs, 0, String.class);
        // The result is RegexUtils.isBase64Gzip on index 0, not a blank-text check.
        return RegexUtils.isBase64Gzip(compressed);
    }

}
