package mvg.dragonmoney.app.data.models.http

/**
 * A gender with its display text, as shown in the gender picker.
 */
data class GenderModel(
    val type: GenderType,
    val text: String
)
