package mvg.dragonmoney.app.models

/**
 * Both fields may be null; readers must handle a missing guid or name.
 */
data class RelationshipModel(
    val guid: String?,
    val name: String?
)
