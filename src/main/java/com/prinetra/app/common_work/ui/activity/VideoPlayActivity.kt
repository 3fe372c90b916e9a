/*
 * Hosts video playback. goHere packs the source type, the path and a flag for skipping the
 * no-Wi-Fi check into the intent, and initViews unpacks them into the arguments of a
 * VideoPlayFragment placed in R.id.layout_video. PolyvScreenUtils.controlStatus is a shared static
 * switch: it is set to false while this activity lives and restored to true in onDestroy. The back
 * key, back press and the close icon all ask the fragment's onGoBack first. The activity handles
 * back itself only when that returns false.
 */
package com.prinetra.app.common_work.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import com.easefun.polyvsdk.fragment.VideoPlayFragment
import com.easefun.polyvsdk.util.PolyvScreenUtils
import com.prinetra.app.common_work.R
import com.prinetra.app.common_work.base.kt.BaseMvpActivity
import com.prinetra.app.common_work.ui.present.VideoPlayPresent
import com.prinetra.app.common_work.ui.view.VideoPlayView
import com.prinetra.app.common_work.widget.HtToolbar
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil

class VideoPlayActivity : BaseMvpActivity<VideoPlayView, VideoPlayPresent>(), VideoPlayView {
    companion object {
        /**
         * The "type", "path" and "ignoreNoWifi" keys must match those read in initViews. path may
         * be null and is passed on as is, and ignoreNoWifi defaults to false.
         */
        fun goHere(context: Context, type: VideoPlayFragment.SourceType, path: String?, ignoreNoWifi: Boolean = false) {
            var bundle = Bundle()
            bundle.putSerializable("type", type)
            bundle.putString("path", path)
            bundle.putBoolean("ignoreNoWifi", ignoreNoWifi)
            var intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getCreateViewLayoutId(): Int {
        return R.layout.common_activity_video_play
    }

    override fun initPresenter(): VideoPlayPresent {
        return VideoPlayPresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Any other reader of this static sees false only between here and onDestroy.
        PolyvScreenUtils.controlStatus = false
        FragmentUtil.replace(
                supportFragmentManager,
                R.id.layout_video,
                VideoPlayFragment::class.java,
                VideoPlayFragment.createArgs(intent.getSerializableExtra("type") as VideoPlayFragment.SourceType, intent.getStringExtra("path"),intent.getBooleanExtra("ignoreNoWifi",false)),
                null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored after the base teardown, so the switch is back on even if the fragment was
        // still active.
        PolyvScreenUtils.controlStatus = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A hardware back key also goes to the fragment first; a true from onGoBack consumes the
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            var fragment = FragmentUtil.findFragment(supportFragmentManager, R.id.layout_video, null)
            if (fragment is VideoPlayFragment) {
                if (fragment.onGoBack()) {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        var fragment = FragmentUtil.findFragment(supportFragmentManager, R.id.layout_video, null)
        if (fragment is VideoPlayFragment) {
            // A true result means the fragment took the back action, and the activity is not
            // finished.
            if (fragment.onGoBack()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Goes through onBackPressed so the close icon follows the same fragment-first
                // rule.
                onBackPressed()
            }

        })
    }

    override fun initData() {

    }

    override fun setToolbar(builder: HtToolbar.Builder): HtToolbar.Builder? {
        return null
    }


}
