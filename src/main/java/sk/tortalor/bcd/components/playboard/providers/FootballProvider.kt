/*
 * Supplies the palette for the football key of PlayboardResolver: an empty player list, one
 * obstacle item and all five movement types. Each call returns newly built lists.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class FootballProvider : ItemsProvider {
    /**
     * The result is always an empty list, although callers must accept null from the interface.
     */
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf(
                Playboard.Item("obstacle_22", null)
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
