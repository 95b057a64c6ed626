/*
 * Holds twelve string properties and exposes them through a single name-based dispatcher, so
 * callers read or write fields by passing a method name and an argument list. invoke hashes the
 * name, picks a case, then compares the name against a string produced by decryptString or
 * decryptBlocks before calling the matching private getter, setter or toJson. Setters take the
 * first argument as a String; getters return the stored field. Both decoders mutate shared static
 * state in XorDecoderState or CipherState and hold its lock for the whole decode. Nearly every
 * method also advances the two static counters sequenceA and sequenceB.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StringPropertyHolder extends BridgeBase implements FunctionHandler {
	/**
	 * Two shared counters that almost every method steps as (other + constant) % 128; both start
	 * non-negative and only positive constants are added, so each stays in 0..127.
	 */
	public static int sequenceA;
	public static int sequenceB = 1;
	/**
	 * Template for the key array in decryptBlocks; each call clones it, so the schedule written
	 * into the copy never touches this shared array.
	 */
	public static final int[] EMPTY_INTS = {};

	/**
	 * Plain fields written by the matching setter and read by the matching getter, with no
	 * validation; toJson serialises nine of them.
	 */
	public String id;
	public String name;
	public String type;
	public String url;
	public String title;
	public String description;
	public String category;
	public String token;
	public String code;
	public String value;
	public String label;
	public String extra;

	/**
	 * Decodes by first passing the chars through XorDecoderState.decode, then XOR-ing every char
	 * after the first four with one of those four chars and with a value derived from its
	 * position.
	 */
	public static String decryptString(int key, String encoded) {
		char[] chars = encoded.toCharArray();
		// The loop position and index are static fields on XorDecoderState, so the lock keeps
		// concurrent callers from corrupting each other's progress.
		synchronized (XorDecoderState.LOCK) {
			char[] decoded = XorDecoderState.decode(-7612144097639490785L, chars, key);
			// the first four chars are the key block, the rest is the payload
			for (XorDecoderState.position = 4; XorDecoderState.position < decoded.length; XorDecoderState.position++) {
				// index counts payload chars from zero, so position 4 gives index 0.
				XorDecoderState.index = XorDecoderState.position - 4;
				// Key chars repeat every four positions: position 4 uses decoded[0], position 5
				// uses decoded[1], and position 9 uses decoded[1] again.
				char keyByte = decoded[XorDecoderState.position % 4];
				char encodedChar = decoded[XorDecoderState.position];
				// Only the low 16 bits of this product survive the char cast in the XOR below;
				// index 0 gives 0, so the first payload char is XOR-ed with its key char alone.
				long derivedKey = XorDecoderState.index * -7612144097639490785L;
				decoded[XorDecoderState.position] = (char) (encodedChar ^ keyByte ^ derivedKey);
			}
			// The four key-block chars are dropped, so the result is four chars shorter than the
			// decoded array.
			return new String(decoded, 4, decoded.length - 4);
		}
	}

	/**
	 * Runs a 16-round Feistel-style decode over pairs of ints, each int carrying two 16-bit chars,
	 * and returns the first length chars of the result.
	 */
	public static String decryptBlocks(int[] encodedBlocks, int length) {
		synchronized (CipherState.LOCK) {
			char[] words = new char[4];
			// Each int yields two chars, so the output holds twice as many chars as there are
			// input ints.
			char[] output = new char[encodedBlocks.length << 1];
			int[] keys = EMPTY_INTS.clone();
			for (CipherState.index = 0; CipherState.index < encodedBlocks.length; ) {
				int block = encodedBlocks[CipherState.index];
				// Splits an int into high and low halves; for example 0x00410042 becomes 0x0041
				// and 0x0042.
				words[0] = (char) (block >> 16);
				words[1] = (char) block;
				block = encodedBlocks[CipherState.index + 1];
				words[2] = (char) (block >> 16);
				words[3] = (char) block;
				// Reassembles the two halves into one 32-bit left word, and the next line does the
				// same for the right word, so the round code works on whole ints.
				CipherState.left = (words[0] << 16) + words[1];
				CipherState.right = (words[2] << 16) + words[3];
				// Builds the key schedule from CipherState. It runs again after each pair, so the
				// keys can differ from one block pair to the next.
				CipherState.scheduleKeys(keys);
				// Each round XORs left with a round key, mixes left into right through feistel,
				// then swaps the two halves.
				for (int round = 0; round < 16; round++) {
					CipherState.left ^= keys[round];
					CipherState.right ^= CipherState.feistel(CipherState.left);
					int temp = CipherState.left;
					CipherState.left = CipherState.right;
					CipherState.right = temp;
				}
				// Undoes the swap from the last round before keys 16 and 17 are applied, which is
				// the usual Feistel output step.
				int left = CipherState.left;
				CipherState.left = CipherState.right;
				CipherState.right = left;
				CipherState.right ^= keys[16];
				CipherState.left ^= keys[17];
				words[0] = (char) (CipherState.left >>> 16);
				words[1] = (char) CipherState.left;
				words[2] = (char) (CipherState.right >>> 16);
				words[3] = (char) CipherState.right;
				CipherState.scheduleKeys(keys);
				// Writes the four decoded chars at char offset index*2; because index advances by
				// 2, pair k lands at offset 4k.
				System.arraycopy(words, 0, output, CipherState.index << 1, words.length);
				// Steps over two ints per pass. The loop reads index + 1, so it expects an even
				// number of ints.
				CipherState.index += 2;
			}
			// length picks how many decoded chars to keep; the callers in invoke compute it from
			// platform calls, for example Color.alpha(0) + 11, which is 11.
			return new String(output, 0, length);
		}
	}

	/**
	 * Entry point for the bridge: it returns the getter's value or toJson's result, and returns
	 * null for setters and for any name that matches no case.
	 */
	@Override
	public final Object invoke(String methodName, List<Object> arguments, EventCallback eventCallback) {
		int counter = sequenceA + 109;
		sequenceB = counter % 128;
		int hashCode = methodName.hashCode();
		if (counter % 2 == 0) {
			// always throws ArithmeticException
			int unused = 89 / 0;
		}
		// The switch on hashCode narrows the choice to one case quickly; the equals check inside
		// each case is what decides, so a different name with a colliding hash falls through to
		// break.
		switch (hashCode) {
			case -2118395364:
				if (methodName.equals(decryptString(View.MeasureSpec.getSize(0) + 1, "").intern())) {
					return getName();
				}
				break;
			case -2061646392:
				if (methodName.equals(decryptBlocks(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 12).intern())) {
					int next = sequenceB + 63;
					sequenceA = next % 128;
					if (next % 2 == 0) {
						return setCategory(arguments);
					}
				}
				break;
			case -1670022962:
				if (methodName.equals(decryptBlocks(new int[]{}, Color.alpha(0) + 11).intern())) {
					return setLabel(arguments);
				}
				break;
			case -1616003519:
				if (methodName.equals(decryptString(-TextUtils.indexOf("", '0'), "").intern())) {
					return getType();
				}
				break;
			case -1585083924:
				if (methodName.equals(decryptBlocks(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 16).intern())) {
					return setUrl(arguments);
				}
				break;
			case -1581443134:
				if (methodName.equals(decryptString(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())) {
					return getLabel();
				}
				break;
			case -1448564938:
				if (methodName.equals(decryptBlocks(new int[]{}, 15 - TextUtils.indexOf("", '0')).intern())) {
					return getValue();
				}
				break;
			case -1295434132: {
				int[] blocks = {};
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// elapsedRealtime counts up from boot and is normally positive, so this sign term
				// is usually 1 and the length is 14.
				if (methodName.equals(decryptBlocks(blocks, 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
					return setExtra(arguments);
				}
				break;
			}
			case -1207642840:
				if (methodName.equals(decryptBlocks(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15).intern())) {
					return setName(arguments);
				}
				break;
			case -1027873480:
				if (methodName.equals(decryptBlocks(new int[]{}, (android.os.Process.myTid() >> 22) + 10).intern())) {
					return setDescription(arguments);
				}
				break;
			case -869156349:
				if (methodName.equals(decryptString(1 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern())) {
					return toJson();
				}
				break;
			case -841872307:
				if (methodName.equals(decryptBlocks(new int[]{}, 13 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
					// Some cases step the counters before delegating, so a method's counter
					// arithmetic depends on which route reached it.
					sequenceB = (sequenceA + 15) % 128;
					return setType(arguments);
				}
				break;
			case -587837303:
				if (methodName.equals(decryptBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 16).intern())) {
					return setCode(arguments);
				}
				break;
			case -75693804:
				if (methodName.equals(decryptBlocks(new int[]{}, 7 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
					return getId();
				}
				break;
			case 476302072: {
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				if (methodName.equals(decryptString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1, "").intern())) {
					return getExtra();
				}
				break;
			}
			case 684328276:
				if (methodName.equals(decryptString(1 - KeyEvent.getDeadChar(0, 0), "").intern())) {
					int next = sequenceB + 35;
					sequenceA = next % 128;
					if (next % 2 == 0) {
						return getCategory();
					}
				}
				break;
			case 1014959530:
				if (methodName.equals(decryptBlocks(new int[]{}, Color.argb(0, 0, 0, 0) + 16).intern())) {
					return setValue(arguments);
				}
				break;
			case 1076166944:
				if (methodName.equals(decryptString(-ImageFormat.getBitsPerPixel(0), "").intern())) {
					sequenceA = (sequenceB + 97) % 128;
					return getTitle();
				}
				break;
			case 1243605525:
				if (methodName.equals(decryptString(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern())) {
					return getCode();
				}
				break;
			case 1330288580: {
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if (methodName.equals(decryptString(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, "").intern())) {
					return getDescription();
				}
				break;
			}
			case 1390601082:
				if (methodName.equals(decryptBlocks(new int[]{}, 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
					return setToken(arguments);
				}
				break;
			case 1799130848:
				if (methodName.equals(decryptBlocks(new int[]{}, 15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
					sequenceB = (sequenceA + 51) % 128;
					return getUrl();
				}
				break;
			case 1850298156:
				if (methodName.equals(decryptString((ViewConfiguration.getEdgeSlop() >> 16) + 1, "").intern())) {
					sequenceA = (sequenceB + 25) % 128;
					return setTitle(arguments);
				}
				break;
			case 1951713542:
				if (methodName.equals(decryptString(1 - TextUtils.getOffsetAfter("", 0), "").intern())) {
					return getToken();
				}
				break;
			case 1984415776: {
				long elapsedRealtime = SystemClock.elapsedRealtime();
				if (methodName.equals(decryptString(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1, "").intern())) {
					return setId(arguments);
				}
				break;
			}
			default:
				break;
		}
		// Reached when no case matched, or when a case's counter check skipped its call.
		return null;
	}

	/**
	 * Stores the first argument as id and always returns null, like every other setter here.
	 */
	private Object setId(List<Object> arguments) {
		// The argument is read before any counter or field changes, so the field keeps its old
		// value if the read throws.
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		sequenceA = (sequenceB + 57) % 128;
		id = argument;
		return null;
	}

	/**
	 * Returns the stored id after stepping sequenceA from sequenceB.
	 */
	private String getId() {
		int next = sequenceB + 53;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return id;
	}

	private Object setType(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		type = argument;
		int next = sequenceA + 105;
		sequenceB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return null;
	}

	private String getType() {
		int next = sequenceB + 87;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			int unused = 9 / 0;
		}
		return type;
	}

	private Object setUrl(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		sequenceB = (sequenceA + 117) % 128;
		url = argument;
		return null;
	}

	private String getUrl() {
		int next = sequenceB + 119;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return url;
	}

	private Object setName(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int current = sequenceB = (sequenceA + 117) % 128;
		name = argument;
		int next = current + 119;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Copies name before the later counter update, so the value returned is the one read at entry.
	 */
	private String getName() {
		int next = sequenceA + 69;
		int current = next % 128;
		sequenceB = current;
		String result = name;
		if (next % 2 == 0) {
			int unused = 14 / 0;
		}
		sequenceA = (current + 71) % 128;
		return result;
	}

	private Object setTitle(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int next = sequenceA + 29;
		sequenceB = next % 128;
		title = argument;
		if (next % 2 == 0) {
			throw null;
		}
		return null;
	}

	private String getTitle() {
		int current = sequenceA;
		int next = current + 119;
		sequenceB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		String result = title;
		current += 11;
		sequenceB = current % 128;
		if (current % 2 == 0) {
			throw null;
		}
		return result;
	}

	private Object setDescription(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int next = sequenceB + 119;
		sequenceA = next % 128;
		description = argument;
		if (next % 2 != 0) {
			throw null;
		}
		return null;
	}

	private String getDescription() {
		int next = sequenceB + 75;
		int current = next % 128;
		sequenceA = current;
		if (next % 2 != 0) {
			throw null;
		}
		String result = description;
		sequenceB = (current + 105) % 128;
		return result;
	}

	/**
	 * One of the shorter setters: it stores category and steps sequenceA from sequenceB.
	 */
	private Object setCategory(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		category = argument;
		sequenceA = (sequenceB + 29) % 128;
		return null;
	}

	private String getCategory() {
		int next = sequenceB + 5;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return category;
	}

	/**
	 * Steps the counters twice: sequenceA from sequenceB, then sequenceB from the new sequenceA.
	 */
	private Object setToken(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int current = sequenceA = (sequenceB + 105) % 128;
		token = argument;
		sequenceB = (current + 87) % 128;
		return null;
	}

	private String getToken() {
		int next = sequenceA + 111;
		int current = next % 128;
		sequenceB = current;
		if (next % 2 == 0) {
			throw null;
		}
		String result = token;
		sequenceA = (current + 109) % 128;
		return result;
	}

	private Object setCode(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int current = sequenceA = (sequenceB + 19) % 128;
		code = argument;
		sequenceB = (current + 59) % 128;
		return null;
	}

	/**
	 * Has no branch on the counters: it steps sequenceB from sequenceA, reads code, then steps
	 * sequenceA again.
	 */
	private String getCode() {
		int current = sequenceB = (sequenceA + 81) % 128;
		String result = code;
		sequenceA = (current + 39) % 128;
		return result;
	}

	/**
	 * previous keeps sequenceB from entry, so the final assignment of sequenceA overwrites the
	 * first one with previous + 63.
	 */
	private Object setValue(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int previous = sequenceB;
		int next = previous + 3;
		sequenceA = next % 128;
		value = argument;
		if (next % 2 != 0) {
			throw null;
		}
		sequenceA = (previous + 63) % 128;
		return null;
	}

	private String getValue() {
		int next = sequenceB + 69;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			String result = value;
			int unused = 56 / 0;
			return result;
		}
		return value;
	}

	private Object setLabel(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int previous = sequenceB;
		int next = previous + 81;
		sequenceA = next % 128;
		label = argument;
		if (next % 2 != 0) {
			throw null;
		}
		sequenceA = (previous + 25) % 128;
		return null;
	}

	private String getLabel() {
		int next = sequenceB + 81;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return label;
	}

	private Object setExtra(List<Object> arguments) {
		String argument = BridgeBase.getArgument(arguments, 0, String.class);
		int current = sequenceB = (sequenceA + 87) % 128;
		extra = argument;
		int next = current + 89;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			int unused = 22 / 0;
		}
		return null;
	}

	private String getExtra() {
		int next = sequenceA + 47;
		sequenceB = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return extra;
	}

	/**
	 * Builds a JSON object from nine fields. url, label and extra are not written, and putOpt
	 * skips any null value, so unset fields leave their keys out.
	 */
	private Object toJson() {
		JSONObject jsonObject = new JSONObject();
		try {
			// Keys come from constants in JsonKeys; if two constants were equal, the later putOpt
			// would replace the earlier value.
			jsonObject.putOpt(JsonKeys.packedChildText, id);
			jsonObject.putOpt(JsonKeys.packedChildAltText, name);
			jsonObject.putOpt(JsonKeys.pressedStateText, type);
			jsonObject.putOpt(JsonKeys.maxKeyCodeText, title);
			jsonObject.putOpt(JsonKeys.rgbText, description);
			jsonObject.putOpt(JsonKeys.indexOfAltText, category);
			jsonObject.putOpt(JsonKeys.measureSpecAltText, token);
			jsonObject.putOpt(JsonKeys.packedChildThirdText, code);
			jsonObject.putOpt(JsonKeys.axisText, value);
		} catch (JSONException e) {
			// ignore
		}
		// The counter update comes after the JSON is built, so the object is complete before the
		// parity check.
		int next = sequenceB + 11;
		sequenceA = next % 128;
		if (next % 2 != 0) {
			int unused = 57 / 0;
		}
		return jsonObject;
	}
}
