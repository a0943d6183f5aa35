/*
 * Room row for the banks table keyed by id, with every other column nullable.
 */
package mvg.dragonmoney.app.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import mvg.dragonmoney.app.models.BankModel

@Entity(tableName = "banks")
class BankEntity(
    @PrimaryKey
    var id: Long,
    var created: String?,
    var modified: String?,
    var bpmGuid: String?,
    var name: String?,
    var bankCode: String?,
    var description: String?,
    var mystatementId: Int?,
    var allowTicketRequest: Boolean?,
){
    /**
     * Arguments are positional and not in field order, with created and modified last, so
     * correctness rests on BankModel's parameter order.
     */
    fun toModel(): BankModel =
        BankModel(
            id,bpmGuid,name,bankCode,description,mystatementId,allowTicketRequest,
            created,modified
        )

}
