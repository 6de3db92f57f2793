/*
 * Holds team details read from a create-team response, all as lateinit strings.
 */
package sk.tortalor.bcd.data.network.response.user

class CreateTeamResponse {
    /**
     * Reading any field that the JSON did not fill throws UninitializedPropertyAccessException.
     */
    lateinit var city: String
    lateinit var info: String
    lateinit var key: String
    lateinit var name: String
    lateinit var phone: String
    lateinit var slug: String
    lateinit var sport: String
    lateinit var state: String
    lateinit var timezone: String
    lateinit var uuid: String
    lateinit var web: String
}
