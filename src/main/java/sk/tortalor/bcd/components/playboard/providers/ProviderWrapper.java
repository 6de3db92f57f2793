/*
 * Decorates another ItemsProvider by appending a fixed set of player items and obstacle items to
 * the lists the inner provider returns, and passes its movements through unchanged. Each call
 * appends to the list object the inner provider handed back rather than to a copy, so that list
 * must support add.
 */
package sk.tortalor.bcd.components.playboard.providers;

import java.util.Collection;
import java.util.List;

import sk.tortalor.bcd.components.playboard.items.ChangeColorItem;
import sk.tortalor.bcd.domain.models.Playboard;

public class ProviderWrapper implements ItemsProvider {

    /**
     * Source of the base lists; the wrapper only adds to them and never removes or reorders their
     * entries.
     */
    private final ItemsProvider inner;

    public ProviderWrapper(ItemsProvider inner) {
        this.inner = inner;
    }

    @Override
    public List<Playboard.Item> getPlayers() {
        // Appends twelve blue items after whatever the inner provider returned, so they always
        // follow its players in the list.
        List<Playboard.Item> players = inner.getPlayers();
        players.add(new Playboard.Item("item_center", "blue"));
        players.add(new Playboard.Item("item_g", "blue"));
        players.add(new Playboard.Item("item_ld", "blue"));
        players.add(new Playboard.Item("item_rd", "blue"));
        players.add(new Playboard.Item("item_lw", "blue"));
        players.add(new Playboard.Item("item_rw", "blue"));
        players.add(new Playboard.Item("item_c", "blue"));
        players.add(new Playboard.Item("item_d", "blue"));
        players.add(new Playboard.Item("item_f", "blue"));
        players.add(new Playboard.Item("item_x", "blue"));
        players.add(new Playboard.Item("item_circle", "blue"));
        // The last entry is a ChangeColorItem rather than a plain Item, so code that inspects the
        // item type can treat it differently from the eleven before it.
        players.add(new ChangeColorItem("item_color", "blue"));
        return players;
    }

    @Override
    public List<Playboard.Item> getObstacles() {
        // Appends eight obstacles, numbered 4 through 11, after the inner provider's obstacles;
        // each has a null color.
        List<Playboard.Item> obstacles = inner.getObstacles();
        obstacles.add(new Playboard.Item("obstacle_4", null));
        obstacles.add(new Playboard.Item("obstacle_5", null));
        obstacles.add(new Playboard.Item("obstacle_6", null));
        obstacles.add(new Playboard.Item("obstacle_7", null));
        obstacles.add(new Playboard.Item("obstacle_8", null));
        obstacles.add(new Playboard.Item("obstacle_9", null));
        obstacles.add(new Playboard.Item("obstacle_10", null));
        obstacles.add(new Playboard.Item("obstacle_11", null));
        return obstacles;
    }

    @Override
    public Collection<? extends Playboard.Movement> getMovements() {
        // Movements are not extended, only forwarded.
        return inner.getMovements();
    }
}
