/*
 * Exposes one boolean flag of a presentation CTHeaderFooter as a Consumer. The selector picks
 * setHdr (0), setFtr (1), setDt (2) or, for any other value, setSldNum.
 */
package office.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class HeaderFooterSetter implements Consumer {
    public final int selector;
    public final CTHeaderFooter footer;

    public HeaderFooterSetter(CTHeaderFooter cTHeaderFooter, int i) {
        this.selector = i;
        this.footer = cTHeaderFooter;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The argument is unboxed from Boolean, so null throws NullPointerException and another
        // type throws ClassCastException. The bean is changed in place.
        switch (this.selector) {
            case 0:
                this.footer.setHdr(((Boolean) obj).booleanValue());
                return;
            case 1:
                this.footer.setFtr(((Boolean) obj).booleanValue());
                return;
            case 2:
                this.footer.setDt(((Boolean) obj).booleanValue());
                return;
            default:
                this.footer.setSldNum(((Boolean) obj).booleanValue());
                return;
        }
    }
}
