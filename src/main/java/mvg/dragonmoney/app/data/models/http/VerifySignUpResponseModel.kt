/*
 * Pairs a user model with a token string, serializable through kotlinx.serialization.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails if either is missing.
 */
@Serializable
data class VerifySignUpResponseModel(
    var user: UserModel,
    var token: String
)
