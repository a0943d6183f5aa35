/*
 * Shows contact-book entries in a RecyclerView with a name search. The adapter keeps every
 * submitted contact in data and renders only filteredList, which filter rebuilds from data.
 * Tapping a row hands its model to the constructor callback.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.myContacts

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.databinding.ItemContactBookBinding
import mvg.dragonmoney.app.models.ContactBookModel
import mvg.dragonmoney.app.shared.forWhileDisable

class ContactsBookAdapter(val clickListener: (data: ContactBookModel) -> Unit) :
    RecyclerView.Adapter<ContactsBookAdapter.ContactBookViewHolder>() {

    /**
     * Holds every contact received through submitData; filter reads it but never changes it.
     */
    private var data = ArrayList<ContactBookModel>()
    /**
     * Holds the rows actually displayed. getItemCount and onBindViewHolder index into it, so
     * adapter positions refer to this list, not to data.
     */
    private var filteredList = ArrayList<ContactBookModel>()

    inner class ContactBookViewHolder(val binding: ItemContactBookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: ContactBookModel) {
            with(binding) {
                displayedNameTextView.text = model.fullName
                numberTextView.text = model.phone
                // The listener is set again on each bind so that, when a holder is recycled, it
                // captures the model now at that position.
                root.setOnClickListener {
                    it.forWhileDisable()
                    clickListener.invoke(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactBookViewHolder {
        val binding =
            ItemContactBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactBookViewHolder(binding)
    }

    /**
     * Adds the list to both collections without clearing either one, so the new items appear
     * whatever filter is currently active.
     */
    fun submitData(list: List<ContactBookModel>) {
        data.addAll(list)
        filteredList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactBookViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int = filteredList.size

    @SuppressLint("NotifyDataSetChanged")
    fun filter(filteredText: String) {
        filteredList.clear()
        // An empty query restores the whole list.
        if (filteredText.isEmpty()) {
            filteredList.addAll(data)
        } else {
            data.forEach {
                // This is a case-insensitive substring match on the name only. For example, the
                // query "AN" keeps "Anna Smith" because "anna smith" contains "an". The phone
                // number is never searched.
                if (it.fullName.lowercase().contains(filteredText.lowercase())) {
                    filteredList.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

}
