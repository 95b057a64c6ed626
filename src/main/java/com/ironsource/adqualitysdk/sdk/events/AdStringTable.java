package com.ironsource.adqualitysdk.sdk.events;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class AdStringTable extends AdClassRegistryBase {

    public static int counter;
    public static int sdk = 1;


    @Override public final String decode() {
        sdk = (counter + 101) % 128;
        String adStringTable = getConfigKey();
        if (adStringTable != null) {
            counter = (sdk + 29) % 128;
            int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int shift = View.combineMeasuredStates(0, 0) + 1;
            int offset = 94 - TextUtils.indexOf("", '0', 0, 0);
            char[] source = "".toCharArray();
            String separator;
            // Builds the separator: offset each character, rotate the buffer, then reverse it.
            synchronized (CharBufferState.lock) {
                char[] f = new char[length];
                CharBufferState.index = 0;
                while (true) {
                    int i = CharBufferState.index;
                    if (i >= length) {
                        break;
                    }
                    CharBufferState.currentChar = source[i];
                    f[i] = (char) (CharBufferState.currentChar + offset);
                    i++;
                    CharBufferState.index = i;
                }
                if (shift > 0) {
                    CharBufferState.sdk = shift;
                    char[] copy = new char[length];
                    System.arraycopy(f, 0, copy, 0, length);
                    System.arraycopy(copy, 0, f, length - CharBufferState.sdk, CharBufferState.sdk);
                    System.arraycopy(copy, CharBufferState.sdk, f, 0, length - CharBufferState.sdk);
                }
                char[] campaign = new char[length];
                CharBufferState.index = 0;
                while (true) {
                    int i = CharBufferState.index;
                    if (i >= length) {
                        break;
                    }
                    campaign[i] = f[length - i - 1];
                    i++;
                    CharBufferState.index = i;
                }
                separator = new String(campaign);
            }
            String result = adStringTable.split(separator.intern())[1];
            int next = sdk + 27;
            counter = next % 128;
            if (next % 2 != 0) {
                int unused = 13 / 0;
            }
            return result;
        } else return null;
    }

    public AdStringTable(String adStringTable) {
        super(adStringTable);
    }

    public static final class CampaignFieldReader extends AdStringTable {
        public static int frequencyCap;
        public static int admTrackingPurpose = 1;
        public static final char[] sKeyChars;
        public static final long key;

        static {
            char[] id = new char[2131];
            codec.CharDecoder.decodeInto("",
                    "ISO-8859-1", id, 0, 2131);
            sKeyChars = id;
            key = 6145224341629046556L;
        }
    }
}
