/*
 * Captures a subject and an extra value so that a static helper taking four values can be called
 * through a two-argument BiConsumer; selector chooses the helper and the casts applied.
 */
package app.consumers;

import java.text.AttributedCharacterIterator;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.xml.namespace.QName;

import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

public final class DispatchConsumer implements BiConsumer {
    public final Object extra;
    public final int selector;
    public final Object subject;

    public DispatchConsumer(Object subject, Object extra, int selector) {
        this.selector = selector;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final void accept(Object a1, Object a2) {
        // Selector 0 needs a HashMap subject and an AttributedCharacterIterator extra; any other
        // value needs a SchemaTypeSystemImpl subject, a BiConsumer extra, and QName and
        // SchemaComponent.Ref arguments.
        switch (selector) {
            case 0:
                DummyGraphics2d.a((HashMap) ((Map) subject), (AttributedCharacterIterator) extra,
                        (AttributedCharacterIterator.Attribute) a1, a2);
                break;
            default:
                SchemaTypeSystemImpl.i((SchemaTypeSystemImpl) subject, (BiConsumer) extra, (QName) a1,
                        (SchemaComponent.Ref) a2);
                break;
        }
    }
}
