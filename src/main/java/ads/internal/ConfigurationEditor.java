/*
 * Editor over a tf1 message held in b_4: each setter first calls b(), then reads the message and
 * passes the value to a static tf1 method. The getClass() calls make a null message or argument
 * fail with NullPointerException before anything is written.
 */
package ads.internal;

import dramerex.bt0;
import dramerex.dq;
import dramerex.j62;
import dramerex.tf1;
import dramerex.zs0;

public final class ConfigurationEditor extends zs0 {
    public final void setKeyStatus(j62 status) {
        b();
        tf1 message = (tf1) this.b_4;
        message.getClass();
        // Stores the value returned by status.a(), not the j62 object itself.
        tf1.q(message, status.a());
    }

    public final void setKeysetHandle(dq value) {
        b();
        tf1 message = (tf1) this.b_4;
        message.getClass();
        value.getClass();
        tf1.s(message, value);
    }

    public final void setTypeUrl(String typeUrl) {
        b();
        tf1 message = (tf1) this.b_4;
        message.getClass();
        typeUrl.getClass();
        tf1.r(message, typeUrl);
    }

    public ConfigurationEditor(bt0 defaultInstance) {
        super(defaultInstance);
    }
}
