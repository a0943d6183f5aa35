/*
 * Room row for the relationships table, keyed by a non-null guid string, and toModel copies both
 * fields by name into RelationshipModel.
 */
package mvg.dragonmoney.app.data.models.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import mvg.dragonmoney.app.models.RelationshipModel

@Entity(tableName = "relationships")
data class RelationshipEntity(
    @PrimaryKey
    @NonNull
    val guid: String,
    val name: String
){
    fun toModel(): RelationshipModel =
        RelationshipModel(guid = guid, name = name)

}
