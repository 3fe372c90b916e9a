/*
 * Static wrappers around the instant-messaging server API, each sending a single asynchronous OkGo
 * request to an address read from IMUrlConfig. A call attaches the caller's tag, copies its
 * arguments into request parameters under the server's field names, and passes the reply to the
 * given callback; the callback's generic type fixes what the response is parsed into. getCode and
 * getFileUrl send GET requests, so their parameters go in the query string, while every other
 * method posts them. The class keeps no state, so calls are independent and need no particular
 * order; getCommonIDs is a local string helper.
 */
package com.prinetra.app.library_im.http;

import com.prinetra.app.library_im.bean.GroupBean;
import com.prinetra.app.library_im.bean.IMMsgRecordBean;
import com.prinetra.app.library_im.bean.IMWarnBean;
import com.prinetra.app.library_im.bean.MemberBean;
import com.prinetra.baselibrary.bean.BaseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields; each request method returns as soon as the request is queued, and the outcome
 * arrives later through the callback, so callers must not expect data on return.
 */
public class IMHttpSet {
    /**
     * Joins the IDs in iteration order with str between them, then drops the final character. With
     * ["a","b"] and "," the builder holds "a,b," and returns "a,b". Only one character is dropped,
     * so the trimming assumes a one-character separator. Iterating a null collection throws
     * NullPointerException.
     */
    public static String getCommonIDs(Collection<String> userIDs, String str) {
        StringBuilder sb = new StringBuilder();
        for (String uid : userIDs) {
            sb.append(uid);
            sb.append(str);
        }
        // Guards the trim: an empty collection leaves the builder empty, and deleting at index -1
        // would throw, so an empty input returns "".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 聊天会话列表
     *
     * @param tag
     * @param fromId
     * @param kw
     * @param hid
     * @param page
     * @param callback
     */
    public static void getFriendlist(Object tag, String fromId, String kw, String hid, int page, Callback<BaseBean<IMMsgRecordBean>> callback) {
        // page is an int, so OkGo's int overload sends it as a decimal string; kw and hid travel
        // alongside it, so each page is fetched with the same filter.
        OkGo.<BaseBean<IMMsgRecordBean>>post(IMUrlConfig.Companion.getURL_IM_CHATLIST())
                .tag(tag)
                .params("fromId", fromId)
                .params("kw", kw)
                .params("hid", hid)

                .params("page", page)
                .execute(callback);
    }

    /**
     * 查消息的推送
     *
     * @param tag
     * @param uid
     * @param toid
     * @param ts_id
     * @param type
     * @param sch_guid
     * @param callback
     */
    public static void getCode(Object tag, String uid, String toid, String ts_id, String type, String sch_guid, Callback<Map<String, Object>> callback) {
        // Uses GET, unlike the neighbouring calls, so all five values are sent in the URL query
        // string rather than in the request body.
        OkGo.<Map<String, Object>>get(IMUrlConfig.Companion.getURL_IM_GETCODE())
                .tag(tag)
                .params("uid", uid)
                .params("toid", toid)
                .params("ts_id", ts_id)
                .params("type", type)
                .params("sch_guid", sch_guid)

                .execute(callback);
    }


    /**
     * 消息列表
     *
     * @param tag
     * @param fromId
     * @param toId
     * @param key
     * @param hid
     * @param callback
     */
    public static void getMsgList(Object tag, String fromId, String toId, String key, String hid, Callback<BaseBean<IMMsgRecordBean>> callback) {
        // The reply is parsed as the same BaseBean<IMMsgRecordBean> type as getFriendlist, so one
        // callback type serves both the conversation list and a single conversation's messages.
        OkGo.<BaseBean<IMMsgRecordBean>>post(IMUrlConfig.Companion.getURL_IM_MSGLIST())
                .tag(tag)
                .params("fromId", fromId)
                .params("toId", toId)
                .params("key", key)
                .params("hid", hid)

                .execute(callback);
    }

    /**
     * 群发消息列表
     *
     * @param tag
     * @param groupId
     * @param key
     * @param callback
     */
    public static void getMsgListGroup(Object tag, String groupId, String key, Callback<BaseBean<IMMsgRecordBean>> callback) {
        // The groupId argument is sent under the server field name "group_num", the name every
        // group call here uses.
        OkGo.<BaseBean<IMMsgRecordBean>>post(IMUrlConfig.Companion.getURL_IM_MSGLIST_GROUP())
                .tag(tag)
                .params("group_num", groupId)
                .params("key", key)

                .execute(callback);
    }

    /**
     * 建立会话
     *
     * @param tag
     * @param fromId
     * @param callback
     */
    public static void addfriend(Object tag, String fromId, String username, String pic, String fromTeacher, String is_gd,
                                 String to, String to_user_name, String to_head_pic, String to_isteacher, String to_is_gd,
                                 String sch_guid, String from_hid, String to_hid,
                                 Callback<BaseBean<Void>> callback) {
        // Sends fourteen fields describing both sides of the conversation: the from_ fields for
        // the current user and the to_ fields for the other party, plus sch_guid. The Void payload
        // means the callback only learns success or failure from BaseBean.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_ADDFRIEND())
                .tag(tag)
                .params("fromId", fromId)
                .params("user_name", username)
                .params("head_pic", pic)
                .params("from_isteacher", fromTeacher)
                .params("from_is_gd", is_gd)
                .params("to", to)
                .params("to_user_name", to_user_name)
                .params("to_head_pic", to_head_pic)
                .params("to_isteacher", to_isteacher)
                .params("to_is_gd", to_is_gd)
                .params("sch_guid", sch_guid)
                .params("from_hid", from_hid)
                .params("to_hid", to_hid)

                .execute(callback);
    }

    /**
     * 撤回消息
     *
     * @param tag
     * @param id
     * @param fromId
     * @param callback
     */
    public static void revoke(Object tag, String id, String fromId, Callback<BaseBean<Void>> callback) {
        // Identifies the message by id and sends fromId with it, so the server receives both the
        // message and the user making the request.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_REVOKE())
                .tag(tag)
                .params("id", id)
                .params("fromId", fromId)

                .execute(callback);
    }


    /**
     * 检测非法信息
     *
     * @param tag
     * @param content
     * @param callback
     */
    public static void checkNR(Object tag, String content, Callback<BaseBean<IMWarnBean>> callback) {
        // Posts only the raw text; the verdict comes back as an IMWarnBean inside BaseBean, and
        // the caller decides what to do with the message from that result.
        OkGo.<BaseBean<IMWarnBean>>post(IMUrlConfig.Companion.getURL_IM_CHERKNR())
                .tag(tag)
                .params("content", content)

                .execute(callback);
    }


    /**
     * 更新未读消息数量
     *
     * @param tag
     * @param fromID
     * @param toID
     * @param isGroup
     * @param callback
     */
    public static void setread_chatlist(Object tag, String fromID, String toID, String isGroup, String hid, Callback<BaseBean<Void>> callback) {
        // isGroup is passed as a String, so the caller must supply it in the exact form the server
        // expects for the "is_group" field.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_CHATLIST_SETREAD())
                .tag(tag)
                .params("fromId", fromID)
                .params("toId", toID)
                .params("is_group", isGroup)
                .params("hid", hid)

                .execute(callback);
    }

    /**
     * 更新消息的已读未读
     *
     * @param tag
     * @param id
     * @param fromID
     * @param callback
     */
    public static void setread(Object tag, String id, String fromID, Callback<BaseBean<Void>> callback) {
        // Works on one message id, whereas setread_chatlist works on a whole conversation
        // identified by fromId and toId.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_SETREAD())
                .tag(tag)
                .params("id", id)
                .params("fromId", fromID)

                .execute(callback);
    }

    /**
     * 获取文件地址
     *
     * @param tag
     * @param fid
     * @param callback
     */
    public static void getFileUrl(Object tag, String fid, Callback<BaseBean<Map<String, String>>> callback) {
        // Second GET call: fid goes in the query string and the reply is a string-to-string map
        // inside BaseBean.
        OkGo.<BaseBean<Map<String, String>>>get(IMUrlConfig.Companion.getURL_IM_FILEURL())
                .tag(tag)
                .params("fid", fid)

                .execute(callback);
    }


    /**
     * 群聊创建群组
     *
     * @param tag
     * @param guid
     * @param name
     * @param isTeacher
     * @param head
     * @param is_gd
     * @param schGUID
     * @param callback
     */
    public static void createGroup(Object tag, String guid, String name, String isTeacher, String head, String is_gd, String schGUID, String hid, Callback<BaseBean<GroupBean>> callback) {
        // The reply is parsed into a GroupBean, so the caller receives the new group's details in
        // the same type groupInfo returns.
        OkGo.<BaseBean<GroupBean>>post(IMUrlConfig.Companion.getURL_IM_CREATEGROUP())
                .tag(tag)
                .params("guid", guid)
                .params("name", name)
                .params("isteacher", isTeacher)
                .params("head", head)
                .params("is_gd", is_gd)
                .params("sch_guid", schGUID)
                .params("hid", hid)

                .execute(callback);
    }

    /**
     * 群组成员
     *
     * @param tag
     * @param groupNum
     * @param kw
     * @param callback
     */
    public static void groupMembers(Object tag, String groupNum, String kw, String hid, Callback<BaseBean<List<MemberBean>>> callback) {
        // The only call whose payload is a List, one MemberBean per member.
        OkGo.<BaseBean<List<MemberBean>>>post(IMUrlConfig.Companion.getURL_IM_GROUP_MEMBERS())
                .tag(tag)
                .params("group_num", groupNum)
                .params("kw", kw)
                .params("hid", hid)

                .execute(callback);
    }


    /**
     * 群成员添加/删除操作
     *
     * @param tag
     * @param groupNum
     * @param type
     * @param callback
     */
    public static void groupMembersAddDelete(Object tag, String groupNum, String type, String guid, String name, String teacher, String schGuid,String hid, String isGd, Callback<BaseBean<Void>> callback) {
        // One endpoint handles both adding and removing; the type argument selects which. Each
        // call carries the details of a single member (guid, name, isteacher, sch_guid, hid,
        // is_gd).
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_GROUP_ADDDELETE())
                .tag(tag)
                .params("group_num", groupNum)
                .params("type", type)
                .params("guid", guid)
                .params("name", name)
                .params("isteacher", teacher)
                .params("sch_guid", schGuid)
                .params("hid", hid)
                .params("is_gd", isGd)

                .execute(callback);
    }


    /**
     * 群信息
     *
     * @param tag
     * @param groupNum
     * @param guid
     * @param callback
     */
    public static void groupInfo(Object tag, String groupNum, String guid, Callback<BaseBean<GroupBean>> callback) {
        OkGo.<BaseBean<GroupBean>>post(IMUrlConfig.Companion.getURL_IM_GROUP_INFO())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)

                .execute(callback);
    }


    /**
     * 群聊设置-设置 群聊名称
     *
     * @param tag
     * @param groupNum
     * @param name
     * @param callback
     */
    public static void groupNameSet(Object tag, String groupNum, String guid, String name, Callback<BaseBean<Void>> callback) {
        // The name argument is posted as "group_name", while guid identifies the user making the
        // change.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_GROUP_NAMESET())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("group_name", name)

                .execute(callback);
    }

    /**
     * 群聊设置 -设置 群聊置顶
     *
     * @param tag
     * @param groupNum
     * @param is_top
     * @param callback
     */
    public static void topSet(Object tag, String groupNum, String guid, String is_top, String hid, Callback<BaseBean<Void>> callback) {
        // is_top is sent as a String together with hid, so the caller supplies the setting value
        // in the form the server expects.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_TOPSET())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("is_top", is_top)
                .params("hid", hid)

                .execute(callback);
    }

    /**
     * 群设置 群内显示群成员的名字
     *
     * @param tag
     * @param groupNum
     * @param is_show
     * @param callback
     */
    public static void nameShowSet(Object tag, String groupNum, String guid, String is_show, String sch_guid, Callback<BaseBean<Void>> callback) {
        // Unlike topSet, this sends sch_guid instead of hid alongside the group and user.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_NAMESHOWSET())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("is_show", is_show)
                .params("sch_guid", sch_guid)

                .execute(callback);
    }

    /**
     * 群设置  本人删除群
     *
     * @param tag
     * @param groupNum
     * @param callback
     */
    public static void groupDelete(Object tag, String groupNum, String guid, String hid, Callback<BaseBean<Void>> callback) {
        // Sends the group, the user's guid and hid; the Void payload means only the status in
        // BaseBean comes back.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_GROUPDELETE())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("hid", hid)

                .execute(callback);
    }


    /**
     * Queries the state for guid in the group; the answer arrives as a string-to-string map inside
     * BaseBean, and the keys it contains are defined by the server.
     */
    public static void checkForbidden(Object tag, String groupNum, String guid, String hid, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>post(IMUrlConfig.Companion.getURL_IM_CHECKFORBIDDEN())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("hid", hid)

                .execute(callback);
    }

    /**
     * 禁言
     *
     * @param tag
     * @param groupNum
     * @param guid
     * @param type
     * @param callback
     */
    public static void forbidden(Object tag, String groupNum, String guid, String m_guid, String type, Callback<BaseBean<Void>> callback) {
        // guid and m_guid are both sent, so the call carries two user identifiers, and type is
        // passed through to the server unchanged.
        OkGo.<BaseBean<Void>>post(IMUrlConfig.Companion.getURL_IM_FORBIDDEN())
                .tag(tag)
                .params("group_num", groupNum)
                .params("guid", guid)
                .params("m_guid", m_guid)
                .params("type", type)

                .execute(callback);
    }
}
