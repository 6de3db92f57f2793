/*
 * Message row renderer that differs from MessageRenderer only by returning the item_message_my
 * layout.
 */
package sk.tortalor.bcd.view.renderers;

import sk.tortalor.bcd.R;

class MyMessageRenderer extends MessageRenderer {

  MyMessageRenderer(Delegate adapter, String userId) {
    super(adapter, userId);
  }

  @Override protected int getLayout() {
    return R.layout.item_message_my;
  }
}
