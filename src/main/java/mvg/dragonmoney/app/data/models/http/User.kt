package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
    /**
     * Serialized by constant name, so renaming a constant changes the value sent.
     */
    REGISTER, FORGOT
}
