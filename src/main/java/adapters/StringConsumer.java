/*
 * Consumer that adds each String it receives to a shared StringBuilder, either through
 * CodeGenUtil.a or by plain append, chosen by a fixed mode.
 */
package adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.tool.CodeGenUtil;

public final class StringConsumer implements Consumer {
    public final int mode;
    public final StringBuilder builder;

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: CodeGenUtil.a((String) o, this.builder); return;
            default: this.builder.append((String) o); return;
        }
    }

    public StringConsumer(int m, StringBuilder sb) { this.mode = m; this.builder = sb; }
}
