/*
 * Shows a share dialog for a link after checking that the current account may share, then sends
 * the link to the chosen social platform through ShareSDK. showShare builds the link for a
 * class-circle post and calls showSharePop. showSharePop asks the server for account limits, and
 * showSharePopFinal runs only when the stored phone is not in range. showSharePopFinal first saves
 * the app logo as a PNG once, then opens a DialogSharePopup. The dialog's click handlers build
 * platform-specific ShareParams and report the outcome through one shared listener.
 */
package com.prinetra.app.common_work_parents.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.prinetra.app.common_work.dialog.DialogSharePopup
import com.prinetra.app.common_work_parents.R
import com.prinetra.app.common_work_parents.bean.ChildBean
import com.prinetra.app.common_work_parents.constants.HttpConstants
import com.prinetra.app.common_work_parents.http.HttpSet
import com.prinetra.app.common_work.bean.AccountLimitBean
import com.prinetra.baselibrary.bean.BaseBean
import com.prinetra.baselibrary.http.base.JsonDialogCallback
import com.prinetra.baselibrary.utils.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tornetec.besttimer.commonutil.utils.FileUtil
import com.lzy.okgo.model.Response

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class ShareUtils() {

    companion object {
        fun showShare(context: Context, content: String, uid: String, id: String) {
            // With uid "7" and id "42", the link becomes SHARE_URL followed by "?uid=7&xid=42".
            // The values are appended as given, so they must already be URL-safe.
            showSharePop(context, "班级圈", content, HttpConstants.SHARE_URL + "?uid=" + uid + "&xid=" + id)
        }

        fun showSharePop(context: Context, title: String, content: String, url: String) {
            // Sharing waits for this request, and the dialog is opened only from onSimpleSuccess.
            HttpSet.accountLimit(context, ChildBean.getSchIds(), "1", object : JsonDialogCallback<BaseBean<Map<String, List<AccountLimitBean>>>>(context) {
                override fun onSimpleSuccess(response: Response<BaseBean<Map<String, List<AccountLimitBean>>>>?) {
                    super.onSimpleSuccess(response)
                    // The phone saved in shared preferences is matched against the returned
                    // limits; a null extraData is treated as an empty map.
                    val phone = SPUtils.getInstance().getString("phone")
                    if (AccountLimitBean.inRange(phone, response?.body()?.extraData as Map<String, Any>?
                                    ?: emptyMap())) {
                        // A blocked account gets a toast saying sharing is forbidden, and no
                        // dialog opens.
                        ToastUtils.showShort("分享失败，您的账号已被禁止进行分享操作")
                    } else {
                        showSharePopFinal(context, title, content, url)
                    }
                }
            })
        }

        private fun showSharePopFinal(context: Context, title: String, content: String, url: String) {
            //1.先保存一张图片
            val dir = FileUtil.getDir(context, context.packageName)
            // Creates the directory if needed so that the FileOutputStream below can open the
            // file.
            dir.mkdirs()
            val file = File(dir, "${context.getString(R.string.app_name)}_share.png")
            val shareImgPath = file.absolutePath
            // The logo is written only when the file is absent, so later shares reuse the same
            // file.
            if (!file.exists()) {
                val data = BitmapFactory.decodeResource(context.resources, R.mipmap.logo)
                try {
                    // use closes the stream even on failure. written holds the result of compress,
                    // and either a false result or an exception deletes the partial file.
                    val written = BufferedOutputStream(FileOutputStream(file)).use { bos ->
                        data.compress(Bitmap.CompressFormat.PNG, 100, bos).also { bos.flush() }
                    }
                    if (!written) file.delete()
                } catch (ignored: Exception) {
                    file.delete()
                }
            }
            //2.显示弹框
            val listener = object : PlatformActionListener {
                override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
                    ToastUtils.showShort("分享成功")
                }

                override fun onCancel(p0: Platform?, p1: Int) {
                    ToastUtils.showShort("分享已取消")
                }

                override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
                    ToastUtils.showShort("分享出错")
                    LogUtils.e(p2?.localizedMessage)
                }
            }
            val customDialog = DialogSharePopup(context, title, content, url)
            customDialog.setOnShareListener(object : DialogSharePopup.OnShareListener {
                override fun onWechatClick() {
                    // WeChat friends get a webpage share with a separate title and text.
                    val parm = Platform.ShareParams()
                    parm.shareType = Platform.SHARE_WEBPAGE
                    parm.title = title
                    parm.text = content
                    parm.url = url
                    parm.imagePath = shareImgPath
                    val wechat = ShareSDK.getPlatform(Wechat.NAME)
                    wechat.platformActionListener = listener
                    wechat.share(parm)
                }

                override fun onMomentClick() {
                    val parm = Platform.ShareParams()
                    parm.shareType = Platform.SHARE_WEBPAGE
                    // Moments receives the content as its title and no separate text.
                    parm.title = content
                    parm.url = url
                    parm.imagePath = shareImgPath
                    val moment = ShareSDK.getPlatform(WechatMoments.NAME)
                    moment.platformActionListener = listener
                    moment.share(parm)
                }

                override fun onQQClick() {
                    // QQ and QZone take the link as titleUrl and set no shareType.
                    val parm = Platform.ShareParams()
                    parm.title = title
                    parm.text = content
                    parm.titleUrl = url
                    parm.imagePath = shareImgPath
                    val qq = ShareSDK.getPlatform(QQ.NAME)
                    qq.platformActionListener = listener
                    qq.share(parm)
                }

                override fun onQzoneClick() {
                    val parm = Platform.ShareParams()
                    parm.title = title
                    parm.text = content
                    parm.titleUrl = url
                    parm.imagePath = shareImgPath
                    val qzone = ShareSDK.getPlatform(QZone.NAME)
                    qzone.platformActionListener = listener
                    qzone.share(parm)
                }

                override fun onWeiboClick() {
                    val parm = Platform.ShareParams()
                    // Weibo gets only text, made of the content and the link joined by a space,
                    // with no image.
                    parm.text = "$content $url"
                    val weibo = ShareSDK.getPlatform(SinaWeibo.NAME)
                    weibo.platformActionListener = listener
                    weibo.share(parm)
                }
            })
            // XPopup hosts the custom dialog; a share runs only when the user taps a platform in
            // it.
            XPopup.Builder(context).asCustom(customDialog).show()
        }
    }
}
