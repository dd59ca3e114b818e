/*
 * Consumer that removes the child at an Integer index from one repeated list of the wrapped
 * CTClientDataImpl; kind, fixed at construction, chooses the list.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataIndexedRemover implements Consumer {
  public final int kind;
  public final CTClientDataImpl clientData;

  public ClientDataIndexedRemover(final CTClientDataImpl clientData, final int kind) {
    this.kind = kind;
    this.clientData = clientData;
  }

  @Override
  public final void accept(final Object other) {
    // Kind 6 and every value outside 0 to 5 remove from the DDE list, so an unexpected kind still
    // deletes a DDE child.
    switch (kind) {
      case 0 -> clientData.removeLocked((Integer) other);
      case 1 -> clientData.removeVScroll((Integer) other);
      case 2 -> clientData.removeRecalcAlways((Integer) other);
      case 3 -> clientData.removeScriptLocation((Integer) other);
      case 4 -> clientData.removeDefault((Integer) other);
      case 5 -> clientData.removeCancel((Integer) other);
      default -> clientData.removeDDE((Integer) other);
    }
  }
}
