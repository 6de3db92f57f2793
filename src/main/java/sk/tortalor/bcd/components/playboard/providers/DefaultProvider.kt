/*
 * Acts as the fallback palette for any sport key PlayboardResolver.resolveItemProvider does not
 * match. It has no players and no obstacles, only the five movement types, so an unrecognised
 * sport still offers every movement.
 */
package sk.tortalor.bcd.components.playboard.providers

import sk.tortalor.bcd.domain.models.Playboard

class DefaultProvider : ItemsProvider {
    override fun getPlayers(): List<Playboard.Item>? {
        return arrayListOf()
    }

    override fun getObstacles(): List<Playboard.Item> {
        return arrayListOf()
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
