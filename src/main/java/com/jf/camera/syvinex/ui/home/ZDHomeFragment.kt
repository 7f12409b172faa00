/*
 * Home screen that connects each tappable view to a navigation target. initFView wraps every
 * handler in ZDRxUtils.doubleClick. The camera and settings buttons open activities directly, and
 * five home_btn_ rows open FunctionalDisplayActivity with a fixed "type" number. Six rl_ rows
 * first pass through checkAndRequestPermission. That method asks for the storage permissions
 * through RxPermissions only while a flag stored through ZDMmkvUtil is unset, and after that only
 * tests them. On a grant, toEditType chooses the activity for the number; otherwise a tip dialog
 * offers ZDPermissionUtil.GoToSetting.
 */
package com.jf.camera.syvinex.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.jf.camera.syvinex.R
import com.jf.camera.syvinex.dialog.WnUseSpecialEffectDialog
import com.jf.camera.syvinex.dialog.ZDPermissionsTipDialog
import com.jf.camera.syvinex.dialog.ZDUseSpecialEffectDialog
import com.jf.camera.syvinex.ui.base.ZDBaseFragment
import com.jf.camera.syvinex.ui.camera.ZDChoosePictureBaseActivity
import com.jf.camera.syvinex.ui.camera.ZDHomeCameraActivity
import com.jf.camera.syvinex.ui.camera.ZDSelectPictureBaseVMActivity
import com.jf.camera.syvinex.ui.huoshan.page.FunctionalDisplayActivity
import com.jf.camera.syvinex.ui.mine.ZDSettingActivity
import com.jf.camera.syvinex.util.ZDMmkvUtil
import com.jf.camera.syvinex.util.ZDPermissionUtil
import com.jf.camera.syvinex.util.ZDRxUtils
import com.jf.camera.syvinex.util.ZDStatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent

open class ZDHomeFragment : ZDBaseFragment() {

    var wmUseSpecialEffectDialog: ZDUseSpecialEffectDialog?=null
    /**
     * Replaced by a new instance on each showPermissionDialog call, so it holds the last dialog
     * built.
     */
    var wmPermissionsDialog: ZDPermissionsTipDialog?=null
    var useSpecialEffectDialog: WnUseSpecialEffectDialog?=null

    override fun setLayoutResId(): Int {
        return R.layout.wm_fragment_home
    }
    override fun initFData() {
    }
    /**
     * Every lookup uses view with !!, so this must run after the fragment's view exists; an id
     * missing from the inflated layout throws NullPointerException.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initFView() {
        //设置首页状态栏高度
        ZDStatusBarUtil.setPaddingSmart(requireActivity(), view?.findViewById<RelativeLayout>(R.id.home_camera_ll_bg)!!)
        //点击了设置页面
        ZDRxUtils.doubleClick(view?.findViewById<ImageView>(R.id.home_camera_image_mine)!!, object :
                ZDRxUtils.OnEvent {
            override fun onEventClick() {
                MobclickAgent.onEvent(requireActivity(), "setting")

                startActivity(Intent(requireActivity(), ZDSettingActivity::class.java))
            }
        })
        // tv_take_photo here and iv_take_photo below both open ZDHomeCameraActivity.
        ZDRxUtils.doubleClick(view?.findViewById<TextView>(R.id.tv_take_photo)!!, object :
                ZDRxUtils.OnEvent {
            override fun onEventClick() {
                startActivity(Intent(requireActivity(), ZDHomeCameraActivity::class.java))
            }
        })


        // The five home_btn_ rows send the fixed numbers 9, 6, 23, 24 and 25 with no permission
        // check.
        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.home_btn_xqkk)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                toFunctionalDisplayActivity(9)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.home_btn_rxkt)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                toFunctionalDisplayActivity(6)
            }
        })
        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.home_btn_tpcfbl)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                toFunctionalDisplayActivity(23)
            }
        })
        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.home_btn_tkfg)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                toFunctionalDisplayActivity(24)
            }
        })
        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.home_btn_tppf)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                toFunctionalDisplayActivity(25)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<ImageView>(R.id.iv_take_photo)!!, object :
                ZDRxUtils.OnEvent {
            override fun onEventClick() {
                startActivity(Intent(requireActivity(), ZDHomeCameraActivity::class.java))
            }
        })

        // The rl_ rows go through the storage check: rl_cj, rl_cj9, rl_wz, rl_tz and rl_hb map to
        // 11 to 15, and rl_pj maps to 10.
        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_cj)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(11)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_cj9)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(12)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_wz)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(13)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_tz)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(14)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_hb)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(15)
            }
        })

        ZDRxUtils.doubleClick(view?.findViewById<RelativeLayout>(R.id.rl_pj)!!, object : ZDRxUtils.OnEvent {
            override fun onEventClick() {
                checkAndRequestPermission(10)
            }
        })
    }



    //判断是否有权限，有直接进入，没有申请
    @SuppressLint("CheckResult")
    private fun checkAndRequestPermission(type:Int) {
        // The flag is written before the request, so the prompt runs only on the first call in
        // which the stored flag is unset. For example, after a first tap that was denied, a later
        // tap on rl_wz with no grant goes straight to showPermissionDialog.
        val isHomeFragmentReqPer: Boolean = ZDMmkvUtil.getBoolean("isHomeFragmentReqPer")
        if (!isHomeFragmentReqPer) {
            ZDMmkvUtil.set("isHomeFragmentReqPer", true)
            // requestEachCombined emits a single result for both permissions, granted only when
            // each one is granted; both denial branches show the same dialog.
            RxPermissions(this)
                    .requestEachCombined(*storagePermissions)
                    .subscribe { permission ->
                        if (permission.granted) {
                            toEditType(type)
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            showPermissionDialog()
                        } else {
                            showPermissionDialog()
                        }
                    }
        } else {
            // Tests both storagePermissions against the activity without prompting.
            if (ZDPermissionUtil.isGran(storagePermissions, requireActivity())) {
                toEditType(type)
            } else {
                showPermissionDialog()
            }
        }
    }
    private fun showPermissionDialog() {
        // Confirming the dialog calls ZDPermissionUtil.GoToSetting; the value 2 is passed to the
        // dialog unchanged.
        wmPermissionsDialog = ZDPermissionsTipDialog(requireActivity(), 2)
        wmPermissionsDialog!!.setOnSelectButtonListener(object :
                ZDPermissionsTipDialog.OnSelectQuitListener {
            override fun sure() {
                ZDPermissionUtil.GoToSetting(requireActivity())
            }
        })
        wmPermissionsDialog!!.show()
    }
    /**
     * Initialised when the fragment is constructed, so it is set before any click handler reads
     * it, even though it is declared below the methods.
     */
    val storagePermissions = arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    );
    var pos = 1
    private fun toEditType(type:Int){
        // 10 opens ZDChoosePictureBaseActivity with no extra; 11 to 15 open
        // ZDSelectPictureBaseVMActivity with the same number as "type", so rl_tz sends 14; any
        // other value does nothing.
        when (type) {
            10 -> {
                startActivity(Intent(requireActivity(), ZDChoosePictureBaseActivity::class.java))
            }
            11 -> {
                    val intent = Intent(requireActivity(), ZDSelectPictureBaseVMActivity::class.java)
                    intent.putExtra("type",11)
                    startActivity(intent)
            }
            12 -> {
                val intent = Intent(requireActivity(), ZDSelectPictureBaseVMActivity::class.java)
                intent.putExtra("type",12)
                startActivity(intent)
            }
            13 -> {
                val intent = Intent(requireActivity(), ZDSelectPictureBaseVMActivity::class.java)
                intent.putExtra("type",13)
                startActivity(intent)
            }
            14 -> {
                val intent = Intent(requireActivity(), ZDSelectPictureBaseVMActivity::class.java)
                intent.putExtra("type",14)
                startActivity(intent)
            }
            15 -> {
                val intent = Intent(requireActivity(), ZDSelectPictureBaseVMActivity::class.java)
                intent.putExtra("type",15)
                startActivity(intent)
            }
        }
    }

    /**
     * Passes the number through toNext.
     */
    private fun toFunctionalDisplayActivity(pos: Int) {
        toNext(pos, false)
    }
    private fun toNext(pos:Int,iscj:Boolean){
        // Only pos reaches the Intent, as the "type" extra; for example, home_btn_tppf sends 25.
        startActivity(
            Intent(
                requireActivity(),
                FunctionalDisplayActivity::class.java
            ).putExtra(
                "type",
                pos
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every callback and message still queued on handler, so none of them runs after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * The no-argument constructor binds this Handler to the looper of the thread that constructs
     * the fragment.
     */
    val handler: Handler = Handler()

}
