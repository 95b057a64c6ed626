/*
 * Builds and submits a report payload. It takes a template from jr_2.c.ｋ() and fills its
 * placeholders in order: a key from the ap_2 singleton chain, then jr_2.c.ﻐ(), then either an
 * empty string or jr_2.c.ﻛ() depending on the tracker's b flag, and finally the tracker's a value.
 * It then encodes the payload bytes with id_2.ｋ and queues a ReportTask through t_2.ﻛ, which
 * performs the actual sending.
 */
package app.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ap_2;
import com.ironsource.adqualitysdk.sdk.events.id_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jr_2;
import com.ironsource.adqualitysdk.sdk.events.k_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class ReportTask2 extends it {
  /**
   * Supplies the b flag that chooses the third substitution and the a string inserted last.
   */
  public final jr_2 settings;
  public final WebView webView;

  public ReportTask2(jr_2 settings, WebView webView) {
    this.settings = settings;
    this.webView = webView;
  }

  @Override
  public final void ｋ() {
    int nextIdx = jr_2.f = (jr_2.e + 59) % 128;
    final jr_2 tracker = this.settings;
    jr_2.e = (nextIdx + 45) % 128;
    // Each replace returns a new string, so payload is reassigned after every substitution.
    String payload = jr_2.c.ｋ();

    // Placeholders are substituted one by one; on failure the error is logged
    // and the partly substituted payload is still submitted.
    done: {
      Throwable error;
      failed: {
        replaceLast: {
          replaceSuffix: {
            try {
              // Every placeholder text comes from jr_2.a and is interned. replace matches on
              // content, though, so interning does not affect which text is substituted.
              String placeholder = jr_2.a(127 - View.resolveSizeAndState(0, 0, 0),
                  "").intern();
              int phase = jr_2.f + 97;
              jr_2.e = phase % 128;
              if (phase % 2 != 0) {
                ap_2.ﾒ().ﭸ().ﾒ();
                throw null;
              }
              // This key from the ap_2 singleton chain fills the first placeholder.
              String key = ap_2.ﾒ().ﭸ().ﾒ();
              jr_2.e = (jr_2.f + 43) % 128;
              payload = payload.replace(placeholder, key);
              float minVolume = AudioTrack.getMinVolume();
              payload = payload.replace(jr_2.a((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127,
                  "").intern(), jr_2.c.ﻐ());
              // When b is set, the empty-string removal is skipped and control jumps to the
              // jr_2.c.ﻛ() substitution. When b is clear, a placeholder is blanked and the ﻛ step
              // is skipped instead.
              if (tracker.b) {
                break replaceSuffix;
              }
              payload = payload.replace(jr_2.a(127 - (android.os.Process.myPid() >> 22),
                  "").intern(), "");
            } catch (Throwable e) {
              // A failure at any step jumps straight to logging and skips every later
              // substitution.
              error = e;
              break failed;
            }
            jr_2.f = (jr_2.e + 21) % 128;
            break replaceLast;
          }
          jr_2.f = (jr_2.e + 61) % 128;
          try {
            payload = payload.replace(jr_2.a(127 - Color.blue(0), "").intern(), jr_2.c.ﻛ());
          } catch (Throwable e) {
            error = e;
            break failed;
          }
        }
        try {
          // Inserting tracker.a is the last step; break done is the only way past the logging
          // block.
          payload = payload.replace(jr_2.a(127 - Color.red(0), "").intern(), tracker.a);
          break done;
        } catch (Throwable e) {
          error = e;
        }
      }
      // The log line joins a prefix from jr_2.a with the error's localized message, which appends
      // as "null" when the throwable has no message.
      long epoch = SystemClock.currentThreadTimeMillis();
      String logTag = jr_2.a((epoch < -1L ? -1 : epoch == -1L ? 0 : 1) + 126, "").intern();
      String logLine = new StringBuilder()
          .append(jr_2.a(127 - Color.alpha(0), "").intern())
          .append(error.getLocalizedMessage()).toString();
      k_2.ﾒ(logTag, logLine);
    }

    // getBytes() uses the platform default charset before id_2.ｋ encodes the result.
    String encodedPayload = id_2.ｋ(payload.getBytes());
    jr_2.e = (jr_2.f + 43) % 128;
    // The queued ReportTask receives this instance and the encoded payload, so this task only
    // prepares the data.
    t_2.ﻛ(new ReportTask(this, encodedPayload));
  }
}
