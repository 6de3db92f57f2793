/*
 * Supplies the palette for the baseball key of PlayboardResolver: an empty player list, three
 * obstacle items and every movement type. All of these lists are rebuilt on each call.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class BaseballProvider : ItemsProvider {
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf(
                Playboard.Item("obstacle_13", null),
                Playboard.Item("obstacle_14", null),
                Playboard.Item("obstacle_15", null)
        )
    }

    /**
     * Gives the same five movement types, in the same order, as every other provider in this
     * package.
     */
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
