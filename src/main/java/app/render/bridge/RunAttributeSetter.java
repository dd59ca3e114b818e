/*
 * Binds a paragraph list and a start/end pair, so that each attribute and value pair it receives
 * is forwarded with them to DrawTextParagraph's static routine b.
 */
package app.render.bridge;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.poi.sl.draw.DrawTextParagraph;

public final class RunAttributeSetter implements BiConsumer {
    /**
     * Declared as List, but the constructor only accepts an ArrayList, which is what keeps the
     * cast in accept from failing.
     */
    public final List paragraphs;
    public final int start;
    public final int end;

    public RunAttributeSetter(ArrayList paragraphs, int start, int end) {
        this.paragraphs = paragraphs;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void accept(Object attribute, Object value) {
        DrawTextParagraph.b((ArrayList)paragraphs, start, end, (AttributedCharacterIterator.Attribute) attribute, value);
    }
}
