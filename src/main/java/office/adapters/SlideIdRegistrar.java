/*
 * Hands slide-master or slide id list entries, one per accept call, to XMLSlideShow helpers
 * together with the stored slide show and map. This lets a Consumer be given to code that visits
 * entries one at a time. Selector 0 routes master entries to XMLSlideShow.a, and any other value
 * routes slide entries to XMLSlideShow.b.
 */
package office.adapters;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;

public final class SlideIdRegistrar implements Consumer {
    public final int selector;
    /**
     * Declared as Map but built from a HashMap and cast back on every call. The same map object is
     * passed on each call and is shared with whoever constructed this consumer.
     */
    public final Map map;
    public final XMLSlideShow show;

    public SlideIdRegistrar(XMLSlideShow show, HashMap map, int i) {
        this.selector = i;
        this.show = show;
        this.map = map;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CTSlideMasterIdListEntry cTSlideMasterIdListEntry;
        // The selector must match the entry type. A slide id entry given to a selector-0 consumer,
        // or a master entry given to any other, throws ClassCastException.
        switch (this.selector) {
            case 0:
                cTSlideMasterIdListEntry = (CTSlideMasterIdListEntry) obj;
                XMLSlideShow.a(this.show, (HashMap) this.map, cTSlideMasterIdListEntry);
                return;
            default:
                CTSlideIdListEntry cTSlideIdListEntry = (CTSlideIdListEntry) obj;
                XMLSlideShow.b(this.show, (HashMap) this.map, cTSlideIdListEntry);
                return;
        }
    }
}
