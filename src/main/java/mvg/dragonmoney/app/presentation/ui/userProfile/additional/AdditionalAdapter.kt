/*
 * Shows the profile's additional-info items (addresses, work and pay account) in a RecyclerView,
 * and writes their edited values back into a UserModel. Each item's itemType value becomes the
 * view type, which picks one of three view holders. All holders share the phrases map and a
 * callback that redraws a row by its index, and the address and pay-account holders also get the
 * listener for picker dialogs. The error setters and bindUserModelForUpdated read currentList, so
 * they see whatever list was last submitted.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.HashMap

import mvg.dragonmoney.app.data.models.http.Address
import mvg.dragonmoney.app.data.models.http.AddressUpdateError
import mvg.dragonmoney.app.data.models.http.PayAccount
import mvg.dragonmoney.app.data.models.http.PayAccountUpdateError
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.models.http.Work
import mvg.dragonmoney.app.data.models.http.WorkUpdateError
import mvg.dragonmoney.app.databinding.ItemAddressBinding
import mvg.dragonmoney.app.databinding.ItemPayAccountBinding
import mvg.dragonmoney.app.databinding.ItemWorkBinding
import mvg.dragonmoney.app.models.AdditionalDiffUtil
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.models.AdditionalInfoModel.AddressUiModel
import mvg.dragonmoney.app.models.AdditionalInfoModel.PayAccountUIModel
import mvg.dragonmoney.app.models.AdditionalInfoModel.WorkUiModel

/**
 * Submitted lists are compared with AdditionalDiffUtil, so only rows whose items differ are
 * redrawn.
 */
class AdditionalAdapter(
    private val phrases: HashMap<String, String>,
    private val listener: AdditionalAdapterListener
) :
    ListAdapter<AdditionalInfoModel, RecyclerView.ViewHolder>(AdditionalDiffUtil()) {

    /**
     * These are fixed row indexes used by the error setters. They hold only if the submitted list
     * keeps the address, work and bank items in this order.
     */
    companion object {
        const val ADDRESS_POSITION = 0
        const val WORK_POSITION = 1
        const val BANK_POSITION = 2
    }

    /**
     * This is passed to every view holder. A holder calls it with its row index to have that row
     * rebound, for example after toggling its expanded state.
     */
    private val expandOrCollapseListener: (Int) -> Unit = { notifyItemChanged(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it maps back to the item's ItemType. Both
        // address kinds share one layout and holder, and the work holder is the only one built
        // without the dialog listener.
        return when (AdditionalInfoModel.ItemType.getByValue(viewType)) {
            AdditionalInfoModel.ItemType.REG_ADDRESS, AdditionalInfoModel.ItemType.RES_ADDRESS -> {
                AddressViewHolder(
                    ItemAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    phrases,
                    expandOrCollapseListener,
                    listener
                )
            }
            AdditionalInfoModel.ItemType.WORK -> {
                WorkViewHolder(
                    ItemWorkBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    phrases,
                    expandOrCollapseListener
                )
            }
            AdditionalInfoModel.ItemType.BANK -> {
                PayAccountViewHolder(
                    ItemPayAccountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    listener,
                    phrases,
                    expandOrCollapseListener
                )
            }
            else -> {
                // An ItemType with no branch here fails when its holder is created, instead of
                // showing an empty row.
                throw Exception("Type not implemented")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items are cast according to the holder's class, and a holder type not listed here is
        // left unbound.
        when (holder) {
            is AddressViewHolder -> holder.bind(getItem(position) as AddressUiModel)
            is WorkViewHolder -> holder.bind(getItem(position) as WorkUiModel)
            is PayAccountViewHolder -> holder.bind(getItem(position) as PayAccountUIModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].itemType.value
    }

    /**
     * Stores the error on the model at index 0 and rebinds that row so its holder can show the
     * error. The cast throws if that row is not an address item.
     */
    fun setAddressError(error: AddressUpdateError) {
        val data = getUiModelByType<AddressUiModel>(ADDRESS_POSITION)
        data.setError(error)
        notifyItemChanged(ADDRESS_POSITION)
    }

    fun setWorkError(error: WorkUpdateError) {
        val data = getUiModelByType<WorkUiModel>(WORK_POSITION)
        data.setError(error)
        notifyItemChanged(WORK_POSITION)
    }

    fun setPayAccountError(error: PayAccountUpdateError) {
        val data = getUiModelByType<PayAccountUIModel>(BANK_POSITION)
        data.setError(error)
        notifyItemChanged(BANK_POSITION)
    }

    /**
     * Because T is reified, the cast checks the real class at runtime, so a mismatch throws
     * ClassCastException here rather than later.
     */
    private inline fun <reified T : AdditionalInfoModel> getUiModelByType(
        position: Int
    ): T {
        return currentList[position] as T
    }

    /**
     * Copies every item of the current list into userModel, changing it in place. Each address
     * item overwrites userModel.address, so with two address items the later one in the list wins.
     * livingAddress is set only by address items whose guidBpm is not null. Work and pay account
     * are rebuilt from their UI models and replace any earlier values.
     */
    fun bindUserModelForUpdated(userModel: UserModel) {
        currentList.forEach {
            when (it) {
                is AdditionalInfoModel.AddressUiModel -> {
                    if (it.guidBpm != null) {
                        userModel.livingAddress = Address(
                            null,
                            it.state,
                            it.locality,
                            street_address = it.street,
                            other_address = it.guidBpm
                        )
                    }
                    userModel.address = Address(
                        null,
                        it.state,
                        it.locality,
                        street_address = it.street,
                        other_address = it.guidBpm
                    )
                }
                is AdditionalInfoModel.WorkUiModel -> {
                    userModel.work =
                        Work(
                            it.id,
                            it.name,
                            it.address,
                            it.profession,
                            it.wages,
                            it.experience,
                            it.selfEmployed,
                            it.pensioner
                        )
                }
                is AdditionalInfoModel.PayAccountUIModel -> {
                    userModel.payAccount = PayAccount(
                        id = it.id,
                        bank = it.bank,
                        accountNumber = it.accountNumber,
                        bvn = it.bvn
                    )
                }
            }
        }
    }
}
