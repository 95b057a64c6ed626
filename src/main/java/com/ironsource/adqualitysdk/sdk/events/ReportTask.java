/*
 * Builds and dispatches one event report as a task run through SafeTask's execute hook. For one
 * event name it first toggles the EventGenerator's state. It then takes the generator's current
 * batchSize as the report's sequence number and increments it. It fills a copy of the payload with
 * the event name, that number and a string chosen from extras or a decoded default. It asks the
 * generator to build the final payload and posts a GeneratedEventTask carrying this task and the
 * result. The static cycle counters on EventGenerator are rewritten along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ReportTask extends SafeTask {
	public static int stateIndex;
	public static int stateCounter = 1;
	public static final char[] decodeTable = {};
	public final EventGenerator session;
	public final String eventName;
	public final JSONObject payload;
	public final JSONObject extras;
	/**
	 * Passed through unchanged as buildPayload's second argument.
	 */
	public final boolean secure;
	/**
	 * Not read in execute. GeneratedEventTask receives this task and can reach it as a public
	 * field.
	 */
	public final EventGenerator.Listener callback;

	public ReportTask(EventGenerator eventGenerator, String str, JSONObject jSONObject, JSONObject jSONObject2, boolean secure, EventGenerator.Listener eventCallback) {
		this.session = eventGenerator;
		this.eventName = str;
		this.payload = jSONObject;
		this.extras = jSONObject2;
		this.secure = secure;
		this.callback = eventCallback;
	}

	// Decodes an obfuscated string by substituting char pairs through a 4x4 table.
	public static String decodeText(String str, byte b, int i) {
		String str2;
		char[] charArray = str.toCharArray();
		// The loop position and per-pair values are static CharCipherState fields, so the lock
		// keeps concurrent decodes apart.
		synchronized (CharCipherState.lock) {
			char[] cArr = decodeTable;
			char[] cArr2 = new char[i];
			// For an odd length, the last char is only shifted down by b, and i drops to even so
			// the pair loop never reads index i + 1 past the end.
			if (i % 2 != 0) {
				i--;
				cArr2[i] = (char) (charArray[i] - b);
			}
			if (i > 1) {
				CharCipherState.index = 0;
				while (CharCipherState.index < i) {
					CharCipherState.firstChar = charArray[CharCipherState.index];
					CharCipherState.secondChar = charArray[CharCipherState.index + 1];
					// A pair of equal chars is not looked up in the table; both chars are only
					// shifted down by b.
					if (CharCipherState.firstChar == CharCipherState.secondChar) {
						cArr2[CharCipherState.index] = (char) (CharCipherState.firstChar - b);
						cArr2[CharCipherState.index + 1] = (char) (CharCipherState.secondChar - b);
					} else {
						// Each char splits into a row (c / 4) and a column (c % 4) of the 4x4
						// table. Example: chars 5 and 9 give row 1 and row 2 in the same column 1,
						// so both rows step back one with wrap-around, to rows 0 and 1. That reads
						// table indices 1 and 5.
						CharCipherState.firstQuot = CharCipherState.firstChar / 4;
						CharCipherState.firstRem = CharCipherState.firstChar % 4;
						CharCipherState.secondQuot = CharCipherState.secondChar / 4;
						CharCipherState.secondRem = CharCipherState.secondChar % 4;
						if (CharCipherState.firstRem == CharCipherState.secondRem) {
							CharCipherState.firstQuot = (CharCipherState.firstQuot + 3) % 4;
							CharCipherState.secondQuot = (CharCipherState.secondQuot + 3) % 4;
							cArr2[CharCipherState.index] = cArr[(CharCipherState.firstQuot * 4) + CharCipherState.firstRem];
							cArr2[CharCipherState.index + 1] = cArr[(CharCipherState.secondQuot * 4) + CharCipherState.secondRem];
						} else if (CharCipherState.firstQuot == CharCipherState.secondQuot) {
							CharCipherState.firstRem = (CharCipherState.firstRem + 3) % 4;
							CharCipherState.secondRem = (CharCipherState.secondRem + 3) % 4;
							cArr2[CharCipherState.index] = cArr[(CharCipherState.firstQuot * 4) + CharCipherState.firstRem];
							cArr2[CharCipherState.index + 1] = cArr[(CharCipherState.secondQuot * 4) + CharCipherState.secondRem];
						} else {
							// With different rows and columns, each char keeps its row and takes
							// the other char's column.
							cArr2[CharCipherState.index] = cArr[(CharCipherState.firstQuot * 4) + CharCipherState.secondRem];
							cArr2[CharCipherState.index + 1] = cArr[(CharCipherState.secondQuot * 4) + CharCipherState.firstRem];
						}
					}
					CharCipherState.index += 2;
				}
			}
			str2 = new String(cArr2);
		}
		return str2;
	}

	@Override
	public final void execute() throws Exception {
		float length = PointF.length(0.0F, 0.0F);
		String buildPayload = decodeText("", (byte) (28 - TextUtils.getCapsMode("", 0, 0)), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13).intern();
		String str2 = this.eventName;
		// z is false only when the event name equals one specific decoded name. Only then is the
		// generator's state toggled before the report is built.
		boolean z = !str2.equals(buildPayload);
		EventGenerator eventGenerator = this.session;
		if (!z) {
			int i1 = stateIndex + 111;
			stateCounter = i1 % 128;
			if (i1 % 2 == 0) {
				EventGenerator.toggleState(eventGenerator);
				int i2 = 97 / 0;
			} else {
				EventGenerator.toggleState(eventGenerator);
			}
		}
		int cycle = EventGenerator.cycleIndex + 21;
		EventGenerator.cycleCount = cycle % 128;
		if (cycle % 2 == 0) {
			throw null;
		}
		// The value is read before the increment, so this report carries the old batchSize and the
		// next report gets one more.
		int i = eventGenerator.batchSize;
		EventGenerator.cycleIndex = (EventGenerator.cycleCount + 9) % 128;
		eventGenerator.batchSize = i + 1;
		EventGenerator.cycleCount = (EventGenerator.cycleIndex + 97) % 128;
		JSONObject copyJson = JsonHelper.copyJson(this.payload);
		copyJson.put(decodeText("", (byte) (79 - (ViewConfiguration.getScrollBarSize() >> 8)), (ViewConfiguration.getScrollBarSize() >> 8) + 4).intern(), str2);
		copyJson.put(decodeText("", (byte) ((android.os.Process.myPid() >> 22) + 108), View.getDefaultSize(0, 0) + 2).intern(), i);
		int i6 = 8 - ImageFormat.getBitsPerPixel(0);
		long elapsedRealtime = SystemClock.elapsedRealtime();
		// This decoded value is the default. When extras are present it is replaced by their
		// scrollBarSizeText entry, which optString gives as an empty string when absent.
		String intern = decodeText("", (byte) (65 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), i6).intern();
		JSONObject jSONObject = this.extras;
		if (jSONObject != null) {
			intern = jSONObject.optString(StringTable.scrollBarSizeText);
			// A missing lastIndexAltText gives null, and JSONObject.put with a null value removes
			// that key from copyJson.
			copyJson.put(StringTable.lastIndexAltText, jSONObject.optString(StringTable.lastIndexAltText, null));
		}
		// An empty result, for example from extras without the key, falls back to one of two
		// decoded defaults. The parity of the shared counter picks which one.
		if (TextUtils.isEmpty(intern)) {
			int i7 = stateIndex + 37;
			stateCounter = i7 % 128;
			if (i7 % 2 == 0) {
				intern = decodeText("", (byte) (25 + ExpandableListView.getPackedPositionType(1L)), 3 % (ViewConfiguration.getScrollBarFadeDuration() - 58)).intern();
			} else {
				intern = decodeText("", (byte) (40 + ExpandableListView.getPackedPositionType(0L)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4).intern();
			}
		}
		copyJson.put(StringTable.indexOfText, intern);
		// indexOfText always gets the resolved value; offsetAfterText gets it only if the payload
		// did not already carry that key.
		if (!copyJson.has(StringTable.offsetAfterText)) {
			copyJson.put(StringTable.offsetAfterText, intern);
		}
		// equals is true for a second specific event name and becomes buildPayload's last
		// argument.
		boolean equals = str2.equals(decodeText("", (byte) (Color.alpha(0) + 69), ImageFormat.getBitsPerPixel(0) + 8).intern());
		JSONObject buildPayload2 = eventGenerator.buildPayload(copyJson, this.secure, true, equals);
		TaskRunner.post(new GeneratedEventTask(this, buildPayload2));
		int i8 = stateCounter + 23;
		stateIndex = i8 % 128;
		if (i8 % 2 != 0) {
			int i9 = 29 / 0;
		}
	}
}
