/*
 * Carries one push message across an in-app broadcast as a Parcelable: the vendor, title, content,
 * extra data and the vendor's Intent. writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order, or each later field is read from the wrong slot. CREATOR is
 * the hook the framework uses to rebuild instances from a Parcel.
 */
package com.pridavio.thirdpushmodule.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送消息，由各厂商的接收处转换后以广播传给 BasePushReceiver
 */
public class ReceiverInfo implements Parcelable {
    private PushTargetEnum pushTarget;
    private String title;
    private String content;
    /** 透传的附加数据（JSON），注册回调时为注册 ID */
    private String extra;
    /** 厂商原始的 Intent */
    private Intent rawData;

    public ReceiverInfo() {
    }

    protected ReceiverInfo(Parcel in) {
        // -1 stands for a null vendor, and any other value is an ordinal into PushTargetEnum, so
        // both sides must share one enum order.
        int target = in.readInt();
        pushTarget = target < 0 ? null : PushTargetEnum.values()[target];
        title = in.readString();
        content = in.readString();
        extra = in.readString();
        // The Intent class loader lets the nested Parcelable be unmarshalled; it is read last
        // because writeToParcel writes it last.
        rawData = in.readParcelable(Intent.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes null as -1 because ordinals start at 0; for example, HUAWEI is written as 1.
        dest.writeInt(pushTarget == null ? -1 : pushTarget.ordinal());
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(extra);
        dest.writeParcelable(rawData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static field to recreate objects, for example when getParcelableExtra
     * reads one back.
     */
    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel in) {
            return new ReceiverInfo(in);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };

    public void setPushTarget(PushTargetEnum pushTarget) {
        this.pushTarget = pushTarget;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRawData(Intent rawData) {
        this.rawData = rawData;
    }
}
