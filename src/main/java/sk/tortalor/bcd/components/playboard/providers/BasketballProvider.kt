/*
 * Supplies the palette for the basketball key of PlayboardResolver: no players, a single obstacle
 * item and all five movement types. Fresh lists are built on every call.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class BasketballProvider : ItemsProvider {
    /**
     * This is never null despite the nullable return type; the list is always empty.
     */
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf(
                Playboard.Item("obstacle_20", null)
        )
    }

    override fun getMovements(): Collection<Playboard.Movement> {
        return arrayListOf(
                Playboard.Movement(Playboard.Movement.Type.SIMPLE),
                Playboard.Movement(Playboard.Movement.Type.DASHED),
                Playboard.Movement(Playboard.Movement.Type.WAVY),
                Playboard.Movement(Playboard.Movement.Type.DOUBLE),
                Playboard.Movement(Playboard.Movement.Type.WEIRD)
        )
    }
}
