/*
 * Holds one change sent through commitChanges; Gson maps uuid to the JSON key "id".
 */
package sk.tortalor.bcd.domain.models.event

import com.google.gson.annotations.SerializedName

class EventChanges(@SerializedName("id") val uuid: String, val dressColor: String, val position: String?)
