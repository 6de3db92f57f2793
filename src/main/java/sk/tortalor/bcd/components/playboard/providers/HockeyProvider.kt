/*
 * Supplies the palette for the hockey key of PlayboardResolver. It has no players, four obstacle
 * items, the most of any provider here, and every movement type. All lists are created anew on
 * each call.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class HockeyProvider : ItemsProvider {
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf(
                Playboard.Item("obstacle_1", null),
                Playboard.Item("obstacle_2", null),
                Playboard.Item("obstacle_3", null),
                Playboard.Item("obstacle_12", null)
        )
    }

    /**
     * Lists SIMPLE, DASHED, WAVY, DOUBLE and WEIRD, the same set and order every provider here
     * returns.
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
