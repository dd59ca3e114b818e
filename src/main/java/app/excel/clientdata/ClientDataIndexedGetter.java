/*
 * Wraps a CTClientDataImpl and a fixed kind as a Function that unboxes its Integer argument and
 * passes it to one indexed accessor of that object. Most kinds read the element at that index,
 * either as a plain value or as an XmlBeans typed object. The insertNew… kinds instead add a new
 * child at the index and return it, and every call works on the same wrapped object.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataIndexedGetter implements Function {
  /**
   * Values 0 to 19 pick a named branch; every other value, negative ones too, inserts a new DDE
   * child.
   */
  public final int kind;
  public final CTClientDataImpl clientData;

  public ClientDataIndexedGetter(final CTClientDataImpl clientData, final int kind) {
    this.kind = kind;
    this.clientData = clientData;
  }

  @Override
  public final Object apply(final Object other) {
    return switch (kind) {
      case 0 -> clientData.xgetCancelArray((Integer) other);
      case 1 -> clientData.insertNewCancel((Integer) other);
      case 2 -> clientData.xgetScriptLocationArray((Integer) other);
      case 3 -> clientData.insertNewScriptLocation((Integer) other);
      case 4 -> clientData.getRowArray((Integer) other);
      case 5 -> clientData.xgetVisibleArray((Integer) other);
      case 6 -> clientData.insertNewVisible((Integer) other);
      case 7 -> clientData.getSelTypeArray((Integer) other);
      case 8 -> clientData.getAutoPictArray((Integer) other);
      case 9 -> clientData.xgetFmlaTxbxArray((Integer) other);
      case 10 -> clientData.insertNewFmlaTxbx((Integer) other);
      case 11 -> clientData.xgetLockedArray((Integer) other);
      case 12 -> clientData.insertNewLocked((Integer) other);
      case 13 -> clientData.xgetVScrollArray((Integer) other);
      case 14 -> clientData.insertNewVScroll((Integer) other);
      case 15 -> clientData.getRecalcAlwaysArray((Integer) other);
      case 16 -> clientData.insertNewDefault((Integer) other);
      case 17 -> clientData.getScriptLocationArray((Integer) other);
      case 18 -> clientData.getCancelArray((Integer) other);
      case 19 -> clientData.xgetDDEArray((Integer) other);
      default -> clientData.insertNewDDE((Integer) other);
    };
  }
}
