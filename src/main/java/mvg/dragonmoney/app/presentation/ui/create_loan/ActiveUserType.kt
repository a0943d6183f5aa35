/*
 * Plain enum of four constants, with no fields or methods of its own.
 */
package mvg.dragonmoney.app.presentation.ui.create_loan

enum class ActiveUserType {
    EMAIL,
    PHONE,
    BOTH,
    NONE
}
