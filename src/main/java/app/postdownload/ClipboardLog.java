package app.postdownload;

import rt.Pair2;

import st.q_2;

public final class ClipboardLog
implements gu.a_2 {
    public final Pair2 entry;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 builds a "Check clipboard" line from both halves of the pair. Any other kind
        // passes the pair to q_2.P.
        switch (this.kind) {
            default: {
                return q_2.P(this.entry);
            }
            case 0: 
        }
        Pair2 entry = this.entry;
        return "Check clipboard: " + entry.first + ", " + entry.second;
    }

    public ClipboardLog(Pair2 entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }
}
