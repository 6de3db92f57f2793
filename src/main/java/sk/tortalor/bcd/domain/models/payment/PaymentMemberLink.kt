/*
 * Serializable link between one member and that member's payment statuses, kept per month in a map
 * and as a single value.
 */
package sk.tortalor.bcd.domain.models.payment

import java.io.Serializable
import java.util.HashMap

class PaymentMemberLink : Serializable {

    var member: MemberAlt? = null
    var monthlyStatuses: HashMap<String, String>
    var singleStatus: String

    init {
        monthlyStatuses = HashMap()
        singleStatus = "a"
    }
}
