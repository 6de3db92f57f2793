/*
 * Supplies the palette PlayboardResolver hands out for both the american_football and rugby keys:
 * no players, two obstacle items and all five movement types. Each call builds new lists.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class AmericanFootballProvider : ItemsProvider {
    /**
     * The return type is nullable, but this always returns an empty list, never null.
     */
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf(
                Playboard.Item("obstacle_18", null),
                Playboard.Item("obstacle_19", null)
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
