/*
 * Decodes a relationship from JSON, where guid and name are required, and copies both into a
 * RelationshipEntity.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.data.models.entity.RelationshipEntity

@Serializable
data class RelationshipResponseModel(
    val guid: String,
    val name: String
){
    fun toEntity(): RelationshipEntity = RelationshipEntity(
        guid = guid,
        name = name
    )
}
