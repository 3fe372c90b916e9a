// LOCAL TEMP (h14, not committed)
package com.easefun.polyvsdk.fragment
import android.os.Bundle
import android.support.v4.app.Fragment
class VideoPlayFragment : Fragment() {
    companion object {
        fun createArgs(type: SourceType, path: String?, ignoreNoWifi: Boolean = false): Bundle = Bundle()
    }
    enum class SourceType { VID, HTTP, FILE }
    fun onGoBack(): Boolean = false
}
