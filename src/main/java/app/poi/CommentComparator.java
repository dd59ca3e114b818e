/*
 * Comparator over XSSFComment objects that passes the fixed index and both comments to XSSFSheet.d
 * when kind is 0 and to XSSFSheet.b otherwise.
 */
package app.poi;

import java.util.Comparator;

import org.apache.poi.xssf.usermodel.XSSFComment;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public final class CommentComparator implements Comparator {
    public final int kind;
    public final int index;

    /**
     * The parameters come as index then kind, the reverse of the field order.
     */
    public CommentComparator(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:
                return XSSFSheet.d(index, (XSSFComment) o1, (XSSFComment) o2);
            default:
                return XSSFSheet.b(index, (XSSFComment) o1, (XSSFComment) o2);
        }
    }
}
