/*
 * Defines a sealed set of mutable models for address, work and pay-account items, each carrying an
 * ItemType tag and a numeric itemPosition. Each subclass copies fields from its matching http data
 * object in setModel and stores the matching update error object in setError. The pay-account
 * model also resolves a bank name by looking up its bank id in a supplied list of BankModel
 * entries, and ItemType.getByValue maps integer codes back to enum constants.
 */
package mvg.dragonmoney.app.models

import mvg.dragonmoney.app.data.models.http.Address
import mvg.dragonmoney.app.data.models.http.AddressUpdateError
import mvg.dragonmoney.app.data.models.http.PayAccount
import mvg.dragonmoney.app.data.models.http.PayAccountUpdateError
import mvg.dragonmoney.app.data.models.http.Work
import mvg.dragonmoney.app.data.models.http.WorkUpdateError

sealed class AdditionalInfoModel {

    abstract var itemType : ItemType
    abstract var itemPosition : Long

    enum class ItemType (val value : Int) {
        REG_ADDRESS(2),
        RES_ADDRESS(3),
        WORK(5),
        BANK(6),
        ;

        companion object {
            /**
             * Returns null for any code without a constant, e.g. 4 gives null because the codes
             * are only 2, 3, 5 and 6.
             */
            fun getByValue(value : Int) : ItemType? {
                return ItemType.values().find { it.value == value }
            }
        }
    }

    class AddressUiModel (
            var id : Long? = null,
            var isResidenceAddress : Boolean = true,
            var state : String? = null,
            var locality : String? = null,
            var street : String? = null,
            var addressUpdateError: AddressUpdateError? = null
    ) : AdditionalInfoModel() {

        override var itemType = ItemType.RES_ADDRESS
        /**
         * Evaluated once at construction, so the default true gives 1 and false gives 3; later
         * setModel calls that change isResidenceAddress do not update it.
         */
        override var itemPosition = if (isResidenceAddress) 1L else 3L

        var isDisabled = false
        var isExpanded = false
        var guidBpm : String? = null


        /**
         * Only the address fields and the residence flag change; id, guidBpm, flags and any stored
         * error keep their values.
         */
        fun setModel(model : Address, isResidenceAddress : Boolean) {
            this.isResidenceAddress = isResidenceAddress
            this.state = model.state
            this.locality = model.locality
            this.street = model.street_address
        }


        fun setError(addressUpdateError: AddressUpdateError) {
            this.addressUpdateError = addressUpdateError
        }


        companion object {

            /**
             * True only when state, locality and street_address all match; with Kotlin ==, two
             * nulls count as equal.
             */
            fun compareResAndRegAddress(resAddress : Address, regAddress : Address) : Boolean{
                return (resAddress.state == regAddress.state &&
                        resAddress.locality == regAddress.locality &&
                        resAddress.street_address == regAddress.street_address)
            }

        }
    }


    class WorkUiModel (
            var id : Long? = null,
            var name : String? = null,
            var address : String? = null,
            var profession : String? = null,
            var wages : String? = null,
            var experience : String? = null,
            var selfEmployed : Boolean = false,
            var pensioner : Boolean = false,
            var workUpdateError : WorkUpdateError? = null
    ): AdditionalInfoModel() {

        var isExpanded: Boolean = false
        /**
         * Fixed positions across subclasses: address 1 or 3, work 4, bank 5.
         */
        override var itemPosition: Long = 4L
        override var itemType: ItemType = ItemType.WORK

        /**
         * Maps place to name and soleProprietor to selfEmployed; id and workUpdateError are left
         * unchanged.
         */
        fun setModel(model: Work) {
            this.name = model.place
            this.address = model.address
            this.profession = model.profession
            this.wages = model.wages
            this.experience = model.experience
            this.selfEmployed = model.soleProprietor
            this.pensioner = model.pensioner
        }


        fun setError(workUpdateError: WorkUpdateError) {
            this.workUpdateError = workUpdateError
        }

    }


    class PayAccountUIModel(
            var id : Long? = null,
            var bank : Long? = null,
            var bankName : String? = null,
            var accountNumber : String? = null,
            var bvn : String? = null,
            var payAccountUpdateError : PayAccountUpdateError? = null ) : AdditionalInfoModel() {

        override var itemPosition = 5L
        override var itemType = ItemType.BANK
        var isExpanded = false

        /**
         * Sets id, bank, accountNumber and bvn, and bankName from the bank in bankList.
         */
        fun setModel(model : PayAccount, bankList : List<BankModel>) {
            this.id = model.id
            this.bank = model.bank
            // Stays null when the account has no bank id or when no entry in bankList has that id.
            this.bankName = model.bank?.let { findBankNameByBankId(it, bankList) }
            this.accountNumber = model.accountNumber
            this.bvn = model.bvn
        }


        fun setError(payAccountUpdateError : PayAccountUpdateError) {
            this.payAccountUpdateError = payAccountUpdateError
        }


        private fun findBankNameByBankId(selectedBankId : Long, bankList : List<BankModel>) : String? {
            // Takes the first entry whose id matches, so a duplicate id later in the list is
            // ignored.
            return bankList.find {
                it.id == selectedBankId
            }?.name
        }
    }
}
