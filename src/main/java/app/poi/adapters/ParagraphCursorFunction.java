/*
 * Binds one XWPFParagraph to a Function over XmlCursor values. Kind selects which of three static
 * XWPFParagraph methods receives the paragraph and cursor, and that method's result is returned.
 */
package app.poi.adapters;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;

public final class ParagraphCursorFunction implements Function {
    public final int kind;
    public final XWPFParagraph paragraph;

    public ParagraphCursorFunction(XWPFParagraph paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 and kind 1 each have a fixed target. Any other value uses method d, and a
                // non-cursor argument throws ClassCastException.
                return XWPFParagraph.b(this.paragraph, (XmlCursor) obj);
            case 1:
                return XWPFParagraph.c(this.paragraph, (XmlCursor) obj);
            default:
                return XWPFParagraph.d(this.paragraph, (XmlCursor) obj);
        }
    }
}
