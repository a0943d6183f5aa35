/*
 * Holds a bank record decoded by kotlinx.serialization, with SerialName mapping the underscored
 * JSON keys, and turns it into a BankEntity through toEntity.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.data.models.entity.BankEntity

@Serializable
data class BankModel(
    var id: Long,
    var created: String?,
    var modified: String?,
    @SerialName("bpm_guid") var bpmGuid: String?,
    var name: String?,
    @SerialName("bank_code") var bankCode: String?,
    var description: String?,
    @SerialName("mystatement_id") var mystatementId: Int?,
    @SerialName("allow_ticket_request") var allowTicketRequest: Boolean?
) {
    /**
     * Passes all nine properties by name into BankEntity. Every value except id is nullable and is
     * carried over unchanged.
     */
    fun toEntity(): BankEntity = BankEntity(
        id = id,
        bpmGuid = bpmGuid,
        name = name,
        bankCode = bankCode,
        description = description,
        mystatementId = mystatementId,
        allowTicketRequest = allowTicketRequest,
        modified = modified,
        created = created,
    )
}
