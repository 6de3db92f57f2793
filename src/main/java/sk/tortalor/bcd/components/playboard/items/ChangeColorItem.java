/*
 * Playboard item whose constructors pass a key and colour string, or nothing, straight to the base
 * Item.
 */
package sk.tortalor.bcd.components.playboard.items;

import sk.tortalor.bcd.domain.models.Playboard;

public class ChangeColorItem extends Playboard.Item {

    public ChangeColorItem(String key, String color) {
        super(key, color);

    }

    public ChangeColorItem() {
        super();
    }

}
