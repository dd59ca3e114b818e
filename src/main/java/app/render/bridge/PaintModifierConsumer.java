/*
 * Applies each paint modifier it receives to one shape's drawing. It forwards the shape, graphics
 * context and path captured at construction, together with the modifier, to DrawSimpleShape's
 * static routine a.
 */
package app.render.bridge;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.function.Consumer;

import org.apache.poi.sl.draw.DrawSimpleShape;
import org.apache.poi.sl.usermodel.PaintStyle;

public final class PaintModifierConsumer implements Consumer {
    public final DrawSimpleShape shape;
    public final Graphics2D graphics;
    public final Path2D path;

    public PaintModifierConsumer(DrawSimpleShape shape, Graphics2D graphics, Path2D path) {
        this.shape = shape;
        this.graphics = graphics;
        this.path = path;
    }

    @Override
    public final void accept(Object modifier) {
        // The element must be a PaintStyle.PaintModifier; anything else throws ClassCastException
        // before a is called.
        DrawSimpleShape.a(shape, graphics, path, (PaintStyle.PaintModifier) modifier);
    }
}
