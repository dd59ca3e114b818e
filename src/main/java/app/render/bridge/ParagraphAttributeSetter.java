/*
 * Routes attribute and value pairs into paragraph text styling. Depending on kind, they go either
 * through DrawTextParagraph's static routine a with a list target, or straight into an
 * AttributedString.
 */
package app.render.bridge;

import java.awt.font.TextAttribute;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.poi.sl.draw.DrawTextParagraph;

public final class ParagraphAttributeSetter implements BiConsumer {
    // Selects how the attribute is applied to the target.
    public final int kind;
    /**
     * Holds an ArrayList for kind 0 and an AttributedString otherwise; a mismatch surfaces as
     * ClassCastException only when accept runs.
     */
    public final Object target;

    public ParagraphAttributeSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object attribute, Object value) {
        switch (kind) {
            case 0: DrawTextParagraph.a((ArrayList) (List)target, (AttributedCharacterIterator.Attribute) attribute, value); break;
            // With no index range given, addAttribute covers the whole string, and it throws
            // IllegalArgumentException if the string is empty.
            default: ((AttributedString) target).addAttribute((TextAttribute) attribute, value); break;
        }
    }
}
