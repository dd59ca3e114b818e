/*
 * Lets a `RecordAggregate.RecordVisitor` be used where a `Consumer` is expected, passing each
 * accepted object on to `visitRecord`.
 */
package app.records;

import java.util.function.Consumer;

import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;

public final class RecordVisitorConsumer implements Consumer {
    public final int type;
    public final RecordAggregate.RecordVisitor visitor;

    /**
     * Both branches call the same `visitRecord`. With code 0, the cast makes any object that is
     * not a `DVRecord` fail with `ClassCastException`, while other codes accept any `Record`.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.visitor.visitRecord((DVRecord) obj);
                return;
            default:
                this.visitor.visitRecord((Record) obj);
                return;
        }
    }

    public RecordVisitorConsumer(RecordAggregate.RecordVisitor recordVisitor, int i) {
        this.type = i;
        this.visitor = recordVisitor;
    }
}
