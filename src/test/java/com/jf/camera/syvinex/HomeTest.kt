/*
 * Drives the app's screens under Robolectric. Each test launches the launcher activity as a
 * launcher would, clicks views and runs the main looper. It then checks started activities and
 * their type extras, dialogs, analytics log lines and permission requests. Each click is idled
 * before next or open pops the started intent, so every assertion sees only new starts.
 */
package com.jf.camera.syvinex

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jf.camera.syvinex.dialog.ZDPermissionsTipDialog
import com.jf.camera.syvinex.ui.camera.*
import com.jf.camera.syvinex.ui.home.*
import com.jf.camera.syvinex.ui.huoshan.page.FunctionalDisplayActivity
import com.jf.camera.syvinex.ui.mine.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: FragmentActivity

    /** Starts the app as a launcher does: the manifest's launcher activity. */
    @Before
    fun start() {
        // Uses the manifest's launcher intent rather than naming a class, so the test follows
        // whatever activity the manifest launches.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        // setup runs create, start, resume and visible, so the views and the home fragment exist
        // before any test runs.
        home = Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Runs tasks posted to the paused main looper, such as fragment commits.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(id: Int) {
        home.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Pops a recorded start; gives null when none is left.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    private fun <T : Activity> open(type: Class<T>, extra: Int = -1): T {
        val intent = next()
        assertEquals(type.name, intent.component!!.className)
        // A missing type extra reads as -1, the default for callers that pass none.
        assertEquals(extra, intent.getIntExtra("type", -1))
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun startShowsHome() {
        assertTrue(app is ZDApplication)
        assertTrue(home.supportFragmentManager.fragments.single() is ZDHomeFragment)
        assertTrue(home.findViewById<View>(R.id.home_camera_ll_bg).paddingTop > 0)
    }

    @Test
    fun settingLogsEventAndLeadsToAbout() {
        click(R.id.home_camera_image_mine)
        // The analytics stub turns each event into one log line under the tag MobclickAgent, so
        // exactly one event, setting, was sent.
        assertEquals("setting", ShadowLog.getLogsForTag("MobclickAgent").single().msg)
        open(ZDSettingActivity::class.java).findViewById<View>(R.id.rl_about).performClick()
        val about = open(ZDAboutUsActivity::class.java)
        assertEquals("关于我们", about.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("V1.0.0", about.findViewById<TextView>(R.id.tv_version).text)
        about.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun takePhotoOpensCamera() {
        click(R.id.tv_take_photo)
        // Both the take-photo text and the icon open the camera, with no type extra.
        open(ZDHomeCameraActivity::class.java)
        click(R.id.iv_take_photo)
        open(ZDHomeCameraActivity::class.java)
    }

    @Test
    fun tilesOpenFunctionalDisplay() {
        // Each tile passes its own type, which open checks; for example, home_btn_tkfg sends 24.
        mapOf(R.id.home_btn_xqkk to 9, R.id.home_btn_rxkt to 6, R.id.home_btn_tpcfbl to 23,
            R.id.home_btn_tkfg to 24, R.id.home_btn_tppf to 25).forEach { (id, type) ->
            click(id)
            open(FunctionalDisplayActivity::class.java, type)
        }
    }

    @Test
    fun grantedEditingTilesOpenEditors() {
        // With both permissions granted, each tile's click starts its editor straight away.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        mapOf(R.id.rl_cj to 11, R.id.rl_cj9 to 12, R.id.rl_wz to 13, R.id.rl_tz to 14, R.id.rl_hb to 15)
            .forEach { (id, type) ->
                click(id)
                open(ZDSelectPictureBaseVMActivity::class.java, type)
            }
        click(R.id.rl_pj)
        open(ZDChoosePictureBaseActivity::class.java)
        assertNull(next())
    }

    @Test
    fun refusalOffersSettingsAndLaterTapsDoNotAskAgain() {
        click(R.id.rl_cj)
        // The tile's click asked for permissions, and the test answers with both denied.
        val request = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        idle()
        next() // the system's prompt
        assertNull(next())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        val settings = next()
        // Confirming the dialog opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)
        click(R.id.rl_wz)
        // The second tile asks the system nothing new and only shows the tip dialog again.
        assertSame(request, shadowOf(home).lastRequestedPermission)
        assertTrue(ShadowDialog.getLatestDialog() is ZDPermissionsTipDialog)
        assertNull(next())
    }

    @Test
    fun doubleTapRunsOnce() {
        click(R.id.tv_take_photo)
        click(R.id.tv_take_photo)
        // The second click came within a second of the first and started nothing.
        assertNotNull(next())
        assertNull(next())
        // Robolectric's clock advances by a second without real waiting, which reaches the 1000 ms
        // gap that accepts the next click.
        SystemClock.sleep(1000)
        click(R.id.tv_take_photo)
        assertNotNull(next())
    }

    @Test
    fun loadingDialogShowsItsText() {
        val manager = home.supportFragmentManager
        val dialog = ZDDiaFragment.newInstance()
        dialog.show(manager, R.string.take_photo)
        idle()
        // Repeated shows, with or without the third argument, and a cancel between them must leave
        // the dialog reusable.
        dialog.show(manager, R.string.take_photo, true)
        idle()
        dialog.requireDialog().cancel()
        idle()
        dialog.show(manager, R.string.take_photo)
        idle()
        assertEquals("拍照", dialog.requireView().findViewById<TextView>(R.id.tvMessage).text)
        dialog.dismiss()
        idle()
        assertFalse(dialog.isAdded)
        val fallback = ZDDiaFragment()
        fallback.show(manager, "plain")
        idle()
        // Built without newInstance and shown by tag, the dialog falls back to its default text.
        assertEquals("加载中…", fallback.requireView().findViewById<TextView>(R.id.tvMessage).text)
    }
}
