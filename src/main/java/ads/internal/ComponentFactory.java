/*
 * ObjectFactory whose get() builds a fresh object of the class chosen by the kind fixed at
 * construction. Kinds 0 to 7 each map to one class, and any other value, negatives included, gives
 * a new xv_2.
 */
package ads.internal;

import dramerex.gl3;
import dramerex.p23;
import dramerex.pe0;
import dramerex.xv_2;

public final class ComponentFactory implements ObjectFactory {
    public final int kind;
    public ComponentFactory(int kind) { this.kind = kind; }
    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> new pe0();
            case 1 -> new gl3();
            case 2 -> new SignatureComponent();
            case 3 -> new DigestComponent();
            case 4 -> new p23();
            case 5 -> new HashComponent();
            case 6 -> new CipherComponent();
            case 7 -> new AdapterFactory();
            default -> new xv_2();
        };
    }
}
