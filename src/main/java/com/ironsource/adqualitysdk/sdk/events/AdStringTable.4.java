package com.ironsource.adqualitysdk.sdk.events;

public abstract class AdStringTable extends BaseTable {

    public static final class Chars extends AdStringTable {
        public static final char[] chars;
        public static final long seed;

        static {
            // Fill the character table from the encoded string
            char[] table = new char[2772];
            StringDecoder.CharDecoder.decode("",
                    "ISO-8859-1", table, 0, 2772);
            chars = table;
            seed = -2104057042694538389L;
        }

    }

}
