/*
 * Groups parameter objects for component navigation; the nested one targets the message
 * component's talk entry and packs its three arguments into the inherited bundle.
 */
package com.prinetra.app.common_work_parents.component

import com.prinetra.app.common_work.utils.ComponentParameter
import com.prinetra.app.library_im.bean.IMUserInfo

class ComponentParentParameter {

    class GoToTalkingParameter(isGroup: Boolean, toUser: IMUserInfo, hid: String) : ComponentParameter("message_component", "message_component_talk") {
        init {
            bundle.putBoolean("isGroup", isGroup)
            bundle.putSerializable("toUser", toUser)
            bundle.putString("hid", hid)
        }
    }

}
