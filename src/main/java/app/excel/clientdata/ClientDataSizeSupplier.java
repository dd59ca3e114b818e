/*
 * Supplier reporting how many children one repeated list of the wrapped CTClientDataImpl currently
 * holds, boxed as an Integer; kind picks the list, and any value outside 0 to 5 counts Default
 * children.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier implements Supplier {
  public final int kind;
  public final CTClientDataImpl clientData;

  public ClientDataSizeSupplier(final CTClientDataImpl clientData, final int kind) {
    this.kind = kind;
    this.clientData = clientData;
  }

  @Override
  public final Object get() {
    // Kinds 0 to 3 name the same lists as in ClientDataIndexedRemover, but kinds 4 and 5 do not.
    return switch (kind) {
      case 0 -> clientData.sizeOfLockedArray();
      case 1 -> clientData.sizeOfVScrollArray();
      case 2 -> clientData.sizeOfRecalcAlwaysArray();
      case 3 -> clientData.sizeOfScriptLocationArray();
      case 4 -> clientData.sizeOfCancelArray();
      case 5 -> clientData.sizeOfDDEArray();
      default -> clientData.sizeOfDefaultArray();
    };
  }
}
