/*
 * Shows a dialog with a message taken from a string resource, and stops one instance from being
 * added twice while it is up. show() stores the message id and cancelability, then adds the
 * fragment under a fixed tag and sets isShown. dismiss() and onCancel() clear isShown so the next
 * show() can add it again. Both show() and dismiss() hold DIALOG_LOCK. The message is read only
 * when the view is built in onViewCreated.
 */
package com.jf.camera.syvinex.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.jf.camera.syvinex.R

class ZDDiaFragment : DialogFragment() {

    /**
     * Read only in onViewCreated, so a value set by show() takes effect when the view is built;
     * null falls back to R.string.loading.
     */
    private var messageResId: Int? = null
    /**
     * A monitor for each instance, shared by show() and dismiss(), so the isShown check and its
     * update happen together.
     */
    private val DIALOG_LOCK = Any()
    /**
     * 是否已经显示
     */
    private var isShown = false
    companion object {
        fun newInstance(): ZDDiaFragment {
            val fragment = ZDDiaFragment()
            return fragment
        }
    }

    /**
     * The message id and cancelable are applied before the isShown check, so a repeat call while
     * shown still changes them but adds nothing.
     */
    fun show(manager: FragmentManager,  @StringRes resid:Int, cancelable: Boolean = false) {
        messageResId=resid
        setCancelable(cancelable)
        synchronized(DIALOG_LOCK) {
            if (isShown) {
                return
            }
            // Clears any pending copy of this fragment before adding it again; every commit here
            // allows state loss, so it still goes through after the state has been saved.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            try {
                if (isAdded) {
                    dismiss()
                }
                if (!isAdded) {
                    val transaction = manager.beginTransaction()
                    transaction.add(this, "progressDialogFragment")
                    transaction.commitAllowingStateLoss()
                    isShown = true
                }
            } catch (e: Exception) {
                // A failed add leaves the flag false, so a later call can try again.
                isShown = false
            }

        }
    }

    override fun dismiss() {
        synchronized(DIALOG_LOCK) {
            try {
                // dismissAllowingStateLoss lets dismissal proceed after the state is saved; if it
                // throws, the dialog is still treated as shown.
                super.dismissAllowingStateLoss()
                isShown = false
            } catch (e: Exception) {
                isShown = true
            }

        }
    }

    /**
     * Cancelling closes the dialog without going through dismiss(), so the flag is cleared here as
     * well.
     */
    override fun onCancel(dialog: DialogInterface) {
        isShown = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_zhengfu,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvMessage).text= getString(messageResId ?: R.string.loading) }

}
