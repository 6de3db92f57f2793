/*
 * Maps playboard model values to what the UI needs: movement types to renderer instances,
 * background, item and movement names to drawable resource ids, and sport keys to item providers.
 * Each drawable lookup builds a name with a fixed prefix and resolves it through
 * Resources.getIdentifier in the app's own package. If the lookup fails, it falls back to a
 * drawable the caller supplies or a default one. The object keeps no state, so its methods can be
 * called in any order.
 */
package sk.tortalor.bcd.components.playboard

import android.content.Context
import android.content.res.Resources

import kotlin.jvm.JvmOverloads

import sk.tortalor.bcd.R
import sk.tortalor.bcd.components.playboard.movements.DashedMovementRenderer
import sk.tortalor.bcd.components.playboard.movements.DoubleMovementRenderer
import sk.tortalor.bcd.components.playboard.movements.MovementRenderer
import sk.tortalor.bcd.components.playboard.movements.SimpleMovementRenderer
import sk.tortalor.bcd.components.playboard.movements.WavyMovementRenderer
import sk.tortalor.bcd.components.playboard.movements.WeirdMovementRenderer
import sk.tortalor.bcd.components.playboard.providers.AmericanFootballProvider
import sk.tortalor.bcd.components.playboard.providers.BaseballProvider
import sk.tortalor.bcd.components.playboard.providers.BasketballProvider
import sk.tortalor.bcd.components.playboard.providers.DefaultProvider
import sk.tortalor.bcd.components.playboard.providers.FootballProvider
import sk.tortalor.bcd.components.playboard.providers.HockeyProvider
import sk.tortalor.bcd.components.playboard.providers.ItemsProvider
import sk.tortalor.bcd.components.playboard.providers.ProviderWrapper
import sk.tortalor.bcd.components.playboard.providers.TennisProvider
import sk.tortalor.bcd.components.playboard.providers.VolleyballProvider
import sk.tortalor.bcd.domain.models.Playboard

object PlayboardResolver {
    @Throws(java.lang.Exception::class)
    fun resolveMovement(movement: Playboard.Movement): MovementRenderer? {
        return mapOf(
                Playboard.Movement.Type.SIMPLE to SimpleMovementRenderer::class.java,
                Playboard.Movement.Type.DASHED to DashedMovementRenderer::class.java,
                Playboard.Movement.Type.WAVY to WavyMovementRenderer::class.java,
                Playboard.Movement.Type.DOUBLE to DoubleMovementRenderer::class.java,
                Playboard.Movement.Type.WEIRD to WeirdMovementRenderer::class.java
        )[movement.type]?.newInstance() as MovementRenderer
    }

    @JvmOverloads
    fun resolveBackground(playboard: Playboard, context: Context, defaultValue: Int = R.drawable.pb_universal): Int {
        val identifier = if (playboard.backgroundResource != null) {
            try {
                context.resources.getIdentifier("pb_" + playboard.backgroundResource, "drawable", context.packageName)
            } catch (ex: Resources.NotFoundException) {
                defaultValue
            }

        } else {
            defaultValue
        }
        // getIdentifier returns 0 when no such drawable exists
        return if (identifier == 0) defaultValue else identifier
    }


    /**
     * Resolves pb_ plus the item's resource name. takeIf turns the 0 that marks a missing drawable
     * into defaultValue.
     */
    @JvmOverloads
    fun resolveItemIcon(item: Playboard.Item, context: Context, defaultValue: Int = R.drawable.pb_item_center)
            = try {
        context.resources.getIdentifier("pb_" + item.resource, "drawable", context.packageName).takeIf { it != 0 } ?: defaultValue
    } catch (ex: Resources.NotFoundException) {
        defaultValue
    }

    /**
     * Builds the name from the lowercased enum name, so DASHED looks up pb_movement_dashed. Unlike
     * the item and background lookups, a missing drawable returns 0 here. defaultValue is used
     * only when the lookup throws.
     */
    @JvmOverloads
    fun resolveMovementIcon(item: Playboard.Movement, context: Context, defaultValue: Int = R.drawable.pb_movement_simple)
            = try {
        context.resources.getIdentifier("pb_movement_" + item.type.toString().toLowerCase(), "drawable", context.packageName)
    } catch (ex: Resources.NotFoundException) {
        defaultValue
    }

    /**
     * Does the same lookup as resolveMovementIcon with _hl appended, so WAVY looks up
     * pb_movement_wavy_hl. It likewise returns 0 when that drawable is missing.
     */
    @JvmOverloads
    fun resolveMovementIconHighlight(item: Playboard.Movement, context: Context, defaultValue: Int = R.drawable.pb_movement_simple)
            = try {
        context.resources.getIdentifier("pb_movement_" + item.type.toString().toLowerCase() + "_hl", "drawable", context.packageName)
    } catch (ex: Resources.NotFoundException) {
        defaultValue
    }

    /**
     * Matches the sport key exactly and case-sensitively. Rugby reuses AmericanFootballProvider,
     * and any unmatched string gets DefaultProvider. Every result is wrapped in ProviderWrapper.
     */
    fun resolveItemProvider(type: String): ItemsProvider {
        return ProviderWrapper(when (type) {
            "hockey" -> HockeyProvider()
            "baseball" -> BaseballProvider()
            "tennis" -> TennisProvider()
            "american_football" -> AmericanFootballProvider()
            "rugby" -> AmericanFootballProvider()
            "football" -> FootballProvider()
            "basketball" -> BasketballProvider()
            "volleyball" -> VolleyballProvider()
            else -> DefaultProvider()
        })
    }
}
