/*
 * Holds one bank entry, used as a lookup list for resolving bank names from ids.
 */
package mvg.dragonmoney.app.models

data class BankModel (
        val id : Long,
        val bpmGuid : String?,
        val name : String?,
        val bankCode : String?,
        val description : String?,
        var mystatementId : Int?,
        var allowTicketRequest : Boolean?,
        var created : String?,
        var modified : String?
)
