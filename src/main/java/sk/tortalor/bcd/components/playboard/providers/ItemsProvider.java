/*
 * Supplies a playboard with three separate collections: player items, obstacle items and
 * movements.
 */
package sk.tortalor.bcd.components.playboard.providers;

import java.util.Collection;
import java.util.List;

import sk.tortalor.bcd.domain.models.Playboard;

public interface ItemsProvider {
    List<Playboard.Item> getPlayers();
    List<Playboard.Item> getObstacles();
    Collection<? extends Playboard.Movement> getMovements();
}
