/*
 * Shows a modal that lists contact options and reports which one the user tapped. The companion's
 * show puts the title, button text, options and a result receiver into the fragment's arguments,
 * then displays the fragment. Once the view exists, the options fill a ListView inside
 * customLayout, and each tap is sent to the receiver read back from the arguments.
 */
package com.bravelio.sprk.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.FragmentManager
import com.bravelio.sprk.R
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.widget.AlertModalWithReceiver

class ContactDialogFragment : AlertModalWithReceiver() {

    companion object {
        @JvmField
        val TAG = ContactDialogFragment::class.java.name
        private const val KEY_CONTACT_OPTIONS = "key-contact-options"

        @JvmStatic
        fun show(
            fm: FragmentManager,
            title: String,
            positiveButton: String,
            options: ArrayList<String>,
            receiver: AlertDialogResultReceiver
        ): ContactDialogFragment {
            val dialog = ContactDialogFragment()

            val bundle = Bundle()
            bundle.putString("key-title", title)
            bundle.putString("key-positive-button", positiveButton)
            bundle.putStringArrayList(KEY_CONTACT_OPTIONS, options)
            bundle.putParcelable("key-receiver", receiver)
            dialog.arguments = bundle
            dialog.show(fm, TAG)
            return dialog
        }
    }

    /**
     * Reads the receiver from the arguments each time it is used, and gives null when the key is
     * absent or holds null. On API 33 and later it uses the typed getParcelable overload.
     */
    private val alertDialogReceiver: AlertDialogResultReceiver?
        private get() = if (Build.VERSION.SDK_INT
            >= 33
        ) {
            if (!args.containsKey("key-receiver") || args.getParcelable(
                    "key-receiver",
                    AlertDialogResultReceiver::class.java
                ) == null
            ) {
                null
            } else if (args.getParcelable(
                    "key-receiver",
                    AlertDialogResultReceiver::class.java
                ) == null
            ) {
                null
            } else {
                args.getParcelable(
                    "key-receiver",
                    AlertDialogResultReceiver::class.java
                )
            }
        } else {
            // Older APIs use the untyped lookup, and the safe cast gives null if the stored value
            // is not an AlertDialogResultReceiver.
            args["key-receiver"] as? AlertDialogResultReceiver
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactOptions: ArrayList<String>? = arguments?.getStringArrayList(KEY_CONTACT_OPTIONS)

        val contactList = ListView(activity)
        // The list is attached and the container made visible only when the fragment has an
        // activity.
        activity?.let {
            // Each option becomes one row using list_item_contact, and a missing options list
            // gives an empty list.
            contactList.adapter = ArrayAdapter(
                it, R.layout.list_item_contact,
                contactOptions ?: ArrayList()
            )
            contactList.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long ->
                    val bundle = Bundle()
                    // Sends result code 11 with the zero-based row, so tapping the third option
                    // sends POSITION = 2; nothing is sent if no receiver is stored.
                    bundle.putInt("POSITION", position)
                    val alertDialogReceiver = alertDialogReceiver
                    alertDialogReceiver?.onReceiveResult(11, bundle)
                }
            customLayout.addView(contactList)
            customLayout.visibility = View.VISIBLE
        }


    }
}
