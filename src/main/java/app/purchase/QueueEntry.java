/*
 * Immutable entry pairing a menu token with its popup list and position; CascadePopup entries are
 * matched by token identity.
 */
package app.purchase;

import app.widget.PopupList;

public final class QueueEntry {
  public final MenuModel token;
  public final PopupList payload;

  public final int position;

  public QueueEntry(PopupList payload, MenuModel token, int position) {
    this.payload = payload;
    this.token = token;
    this.position = position;
  }
}
