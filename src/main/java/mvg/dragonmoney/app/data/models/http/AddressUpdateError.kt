package mvg.dragonmoney.app.data.models.http

/**
 * Each field holds a list of messages for that input, and stays null when not set.
 */
data class AddressUpdateError(
    val state: List<String>? = null,
    val locality: List<String>? = null,
    val street: List<String>? = null
)
