/** RxPermissions stand-in (README): asks the system, one Permission per name from its answer. */
package com.tbruyelle.rxpermissions2

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)

class RxPermissions(private val fragment: Fragment) {
    /**
     * This stub requests every name from the system, even names already granted; RxPermissions
     * reports those as granted without asking.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val request = RequestFragment()
        request.permissions = arrayOf(*permissions)
        request.emitter = emitter
        fragment.childFragmentManager.beginTransaction().add(request, null).commitNow()
    }

    fun requestEachCombined(vararg permissions: String): Observable<Permission> = requestEach(*permissions)
        .reduce { a, b -> Permission(a.name + ", " + b.name, a.granted && b.granted,
            a.shouldShowRequestPermissionRationale || b.shouldShowRequestPermissionRationale) }.toObservable()
}

class RequestFragment : Fragment() {
    var permissions = arrayOf<String>()
    var emitter: ObservableEmitter<Permission>? = null

    private val launcher = registerForActivityResult(RequestMultiplePermissions()) { grants ->
        for (name in permissions) {
            emitter?.onNext(Permission(name, grants[name] == true, shouldShowRequestPermissionRationale(name)))
        }
        emitter?.onComplete()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launcher.launch(permissions)
    }
}
