package com.prinetra.app.library_im.bean.eventbus

import com.prinetra.app.library_im.bean.MemberBean

/**
 * Posted when a group changed: toDel when the group is gone for this user, toRemove with the
 * members taken out.
 */
class GroupEvent(val toDel: Boolean = false, val toRemove: Boolean = false, val members: List<MemberBean>? = null)
