package sk.tortalor.bcd.components

import java.text.Collator
import java.util.Locale

/**
 * The countries the team forms offer: ISO code (stored as team.state) to its Czech name, sorted by
 * name.
 */
object Countries {

    @JvmStatic fun get(): LinkedHashMap<String, String> {
        val czech = Locale("cs")
        val collator = Collator.getInstance(czech)
        val countries = LinkedHashMap<String, String>()
        Locale.getISOCountries()
                .map { it to Locale("", it).getDisplayCountry(czech) }
                .sortedWith(Comparator { a, b -> collator.compare(a.second, b.second) })
                .forEach { countries[it.first] = it.second }
        return countries
    }
}
